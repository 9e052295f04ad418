/*
 * Fills the four view fields of a PointViewHolder from its row layout, throwing if a required view
 * is missing or of the wrong type, and nulls them again in unbind. PointViewHolder's constructor
 * depends on this running first, since it hides the distance view right after binding.
 */
package com.synovia.crm.app.store.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PointViewHolder_ViewBinding implements Unbinder {
    public PointViewHolder target;

    @UiThread
    public PointViewHolder_ViewBinding(PointViewHolder target, View source) {
        this.target = target;

        target.mIvPoiStatus = Utils.findRequiredViewAsType(source, R.id.iv_poi_status, "field 'mIvPoiStatus'", ImageView.class);
        target.mTvPoiDistance = Utils.findRequiredViewAsType(source, R.id.tv_poi_distance, "field 'mTvPoiDistance'", TextView.class);
        target.mTvPoiName = Utils.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'mTvPoiName'", TextView.class);
        target.mTvPoiAddress = Utils.findRequiredViewAsType(source, R.id.tv_poi_address, "field 'mTvPoiAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointViewHolder target = this.target;
        // unbind clears target first, so a second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPoiStatus = null;
        target.mTvPoiDistance = null;
        target.mTvPoiName = null;
        target.mTvPoiAddress = null;
    }
}
