/*
 * Connects a PostAdapter.ViewHolder to its row view: the title, hint, content field and remarks
 * icon go into the holder's fields, and taps on the remarks icon reach the holder's onClickView.
 * unbind clears the fields and the icon's listener, and may be called only once.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PostAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PostAdapter.ViewHolder target;

    public View remarksView;

    @UiThread
    public PostAdapter$ViewHolder_ViewBinding(final PostAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        // This field must be set here, because the ViewHolder constructor attaches its text
        // watcher to mEdtContent right after binding.
        target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_remarks, "field 'mIvRemarks' and method 'onClickView'");
        target.mIvRemarks = Utils.castView(view, R.id.iv_remarks, "field 'mIvRemarks'", ImageView.class);
        remarksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PostAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvHint = null;
        target.mEdtContent = null;
        target.mIvRemarks = null;

        // remarksView and target.mIvRemarks are the same view; this separate reference is still
        // available after the target fields are nulled above.
        remarksView.setOnClickListener(null);
        remarksView = null;
    }
}
