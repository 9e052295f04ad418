/*
 * Butter Knife binding for the member row holder, triggered by ButterKnife.bind in the holder's
 * constructor. It fills the name, status label and check icon fields from the row view. unbind
 * nulls them and throws if called a second time.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * @see SelectSubordinatesAdapter.ViewHolder
 */
public class SelectSubordinatesAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SelectSubordinatesAdapter.ViewHolder mTarget;

    @UiThread
    public SelectSubordinatesAdapter$ViewHolder_ViewBinding(SelectSubordinatesAdapter.ViewHolder target, View source) {
        this.mTarget = target;

        // Each lookup throws if the row layout lacks the id or holds a different view type there.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.mIvStatus, "field 'mIvStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectSubordinatesAdapter.ViewHolder target = this.mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.mTarget = null;

        target.mTvName = null;
        target.mTvStatus = null;
        target.mIvStatus = null;
    }
}
