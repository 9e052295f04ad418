/*
 * Connects SearchPointViewHolder's four view fields to the views with matching ids in an item
 * layout, and unbind reverses this by nulling them. findRequiredViewAsType fails with an exception
 * if a view is missing or has the wrong type, and the description strings name the field for that
 * message. A binding can be unbound only once.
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

/**
 * 地址搜索结果项 ViewHolder 的视图绑定
 *
 * @see SearchPointViewHolder
 */
public class SearchPointViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind sets it to null, which marks the binding as cleared.
     */
    public SearchPointViewHolder target;

    @UiThread
    public SearchPointViewHolder_ViewBinding(SearchPointViewHolder target, View view) {
        this.target = target;

        target.mIvPoiStatus = Utils.findRequiredViewAsType(view, R.id.iv_poi_status, "field 'mIvPoiStatus'", ImageView.class);
        target.mTvPoiDistance = Utils.findRequiredViewAsType(view, R.id.tv_poi_distance, "field 'mTvPoiDistance'", TextView.class);
        target.mTvPoiName = Utils.findRequiredViewAsType(view, R.id.tv_poi_name, "field 'mTvPoiName'", TextView.class);
        target.mTvPoiAddress = Utils.findRequiredViewAsType(view, R.id.tv_poi_address, "field 'mTvPoiAddress'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchPointViewHolder target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that a repeated call reaches the check above.
        this.target = null;

        target.mIvPoiStatus = null;
        target.mTvPoiDistance = null;
        target.mTvPoiName = null;
        target.mTvPoiAddress = null;
    }
}
