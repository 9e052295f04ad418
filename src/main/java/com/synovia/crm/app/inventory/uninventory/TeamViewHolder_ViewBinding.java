/*
 * Binds eleven child views of a TeamViewHolder's item view to the holder's fields, and later
 * clears them. The constructor looks up each view by id under the given root. unbind drops the
 * holder reference and nulls every field, and it may run only once.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class TeamViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null here to detect a second call.
     */
    public TeamViewHolder target;

    @UiThread
    public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
        this.target = target;

        // Throws if the id is absent under source or the view has another type; the quoted string
        // names the field in that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mIvAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'mIvAuth'", ImageView.class);
        target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", Label.class);
        target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'mTvManagerName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamViewHolder target = this.target;
        // A second unbind fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any later call.
        this.target = null;

        target.mTvName = null;
        target.mIvImage = null;
        target.mIvAuth = null;
        target.mIvStar = null;
        target.mLabel = null;
        target.mTvPercent = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mTvDistance = null;
        target.mTvStatus = null;
        target.mTvManagerName = null;
    }
}
