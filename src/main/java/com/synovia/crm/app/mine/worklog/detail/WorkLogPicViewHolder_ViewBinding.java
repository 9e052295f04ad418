/*
 * Finds the three image views of a picture row in source and assigns them to the holder's fields;
 * unbind sets them back to null. Each lookup throws if its id is missing or the view is not an
 * ImageView.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class WorkLogPicViewHolder_ViewBinding implements Unbinder {

    private WorkLogPicViewHolder target;

    @UiThread
    public WorkLogPicViewHolder_ViewBinding(WorkLogPicViewHolder target, View source) {
        this.target = target;

        target.mIvPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'mIvPicOne'", ImageView.class);
        target.mIvPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'mIvPicTwo'", ImageView.class);
        target.mIvPicThree = Utils.findRequiredViewAsType(source, R.id.iv_pic_three, "field 'mIvPicThree'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkLogPicViewHolder target = this.target;
        // A second unbind call throws here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPicOne = null;
        target.mIvPicTwo = null;
        target.mIvPicThree = null;
    }
}
