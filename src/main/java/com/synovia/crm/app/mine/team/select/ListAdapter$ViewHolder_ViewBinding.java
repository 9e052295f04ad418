/*
 * Connects a ListAdapter.ViewHolder to its row view. The title and subtitle text views and the
 * next arrow are assigned to the holder's fields, and clicks on the arrow go to the holder's
 * onClickView. unbind reverses both steps and may be called only once.
 */
package com.synovia.crm.app.mine.team.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ListAdapter.ViewHolder target;

    private View ivNextView;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(final ListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title_text_view, "field 'mTvSubTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next_image_view, "field 'mIvNext' and method 'onClickView'");
        target.mIvNext = Utils.castView(view, R.id.next_image_view, "field 'mIvNext'", ImageView.class);
        // Kept so that unbind can still detach the click listener after the holder's field has
        // been cleared.
        ivNextView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap yields one onClickView call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mIvNext = null;

        // Removing the listener means the view no longer references the holder.
        ivNextView.setOnClickListener(null);
        ivNextView = null;
    }
}
