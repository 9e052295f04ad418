/*
 * Connects RecordItemAdapter.ViewHolder's title, hint, content and remarks icon to one
 * task_item_item row. Taps on the icon are routed to the holder's onClickView. The icon view is
 * kept so that unbind can remove its click listener after nulling the holder's fields.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * @see RecordItemAdapter.ViewHolder
 */
public class RecordItemAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value makes a repeated unbind throw.
     */
    private RecordItemAdapter.ViewHolder target;

    /**
     * Remarks icon whose click listener is removed again in unbind.
     */
    private View remarksView;

    @UiThread
    public RecordItemAdapter$ViewHolder_ViewBinding(final RecordItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The icon is looked up once as a View for the listener, then cast to ImageView for the
        // field.
        View view = Utils.findRequiredView(source, R.id.iv_remarks, "field 'mIvRemarks' and method 'onClickView'");
        target.mIvRemarks = Utils.castView(view, R.id.iv_remarks, "field 'mIvRemarks'", ImageView.class);
        this.remarksView = view;
        // DebouncingOnClickListener ignores further taps until the main thread re-enables it after
        // the first, so a rapid double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClickView(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvHint = null;
        target.mTvContent = null;
        target.mIvRemarks = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        remarksView.setOnClickListener(null);
        remarksView = null;
    }
}
