/*
 * Connects the five view fields of a ProgressViewHolder to views in a row layout, and later
 * releases them. The constructor looks each view up by id through findRequiredViewAsType, which
 * fails when a view is missing or of the wrong type and names the field in its message. unbind
 * sets every field and the held target to null, so the views are no longer held.
 */
package com.synovia.crm.app.store.madian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Binds the progress row's image, tagged name, message, progress bar and progress text.
 */
public class ProgressViewHolder_ViewBinding implements Unbinder {

    public ProgressViewHolder target;

    @UiThread
    public ProgressViewHolder_ViewBinding(ProgressViewHolder target, View source) {
        this.target = target;

        // The name field is looked up as a TagTextView, so the row layout must use that class for
        // tv_name.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TagTextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPbProgress'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvMessage = null;
        target.mPbProgress = null;
        target.mTvProgress = null;
    }
}
