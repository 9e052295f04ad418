/*
 * Fills the four view fields of an UnMemberAdapter.UnMemberViewHolder from a row layout and clears
 * them again on unbind. Each lookup throws if its id is missing or the view has another type, and
 * mTvWorlArea must be a MarketTextView. target is set to null on the first unbind, so a second
 * call throws IllegalStateException.
 */
package com.synovia.crm.app.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.widget.MarketTextView;

public class UnMemberAdapter$UnMemberViewHolder_ViewBinding implements Unbinder {

    public UnMemberAdapter.UnMemberViewHolder target;

    @UiThread
    public UnMemberAdapter$UnMemberViewHolder_ViewBinding(UnMemberAdapter.UnMemberViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvWorlArea = Utils.findRequiredViewAsType(source, R.id.tv_work_area, "field 'mTvWorlArea'", MarketTextView.class);
        target.mTvSuperior = Utils.findRequiredViewAsType(source, R.id.tv_superior, "field 'mTvSuperior'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnMemberAdapter.UnMemberViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvWorlArea = null;
        target.mTvSuperior = null;
        target.mTvUserName = null;
    }
}
