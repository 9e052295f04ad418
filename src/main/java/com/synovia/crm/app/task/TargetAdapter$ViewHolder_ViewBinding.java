/*
 * Butter Knife binding for the target row holder, run when the holder's constructor calls
 * ButterKnife.bind. It fills the title, subtitle, content and arrow fields from the row view, and
 * throws on a missing id or a wrong type. unbind clears the four fields and throws if the bindings
 * were already cleared.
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
 * @see TargetAdapter.ViewHolder
 */
public class TargetAdapter$ViewHolder_ViewBinding implements Unbinder {

    public TargetAdapter.ViewHolder mTarget;

    @UiThread
    public TargetAdapter$ViewHolder_ViewBinding(TargetAdapter.ViewHolder target, View source) {
        this.mTarget = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.mTvSubTitle, "field 'mTvSubTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mIvNext = Utils.findRequiredViewAsType(source, R.id.mIvNext, "field 'mIvNext'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling mTarget first makes a repeated unbind throw instead of clearing the
        // fields again.
        TargetAdapter.ViewHolder target = this.mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.mTarget = null;

        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTvContent = null;
        target.mIvNext = null;
    }
}
