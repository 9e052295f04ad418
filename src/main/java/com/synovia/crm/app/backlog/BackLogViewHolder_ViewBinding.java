/*
 * Looks up the six views of a backlog row by id and stores them in the holder's fields, failing on
 * a missing or mistyped view; unbind clears them and can run only once.
 */
package com.synovia.crm.app.backlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class BackLogViewHolder_ViewBinding implements Unbinder {
    public BackLogViewHolder target;

    @UiThread
    public BackLogViewHolder_ViewBinding(BackLogViewHolder target, View source) {
        this.target = target;

        // Runs when the holder constructor calls ButterKnife.bind, so the click listeners set
        // right after can use the buttons.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
        target.mBtnFinishCancel = Utils.findRequiredViewAsType(source, R.id.btn_finish_cancel, "field 'mBtnFinishCancel'", Button.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BackLogViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields means a repeated call hits the check above and throws.
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mBtnFinish = null;
        target.mBtnFinishCancel = null;
        target.mTvContent = null;
    }
}
