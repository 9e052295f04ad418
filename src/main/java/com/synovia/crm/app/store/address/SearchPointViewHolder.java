/*
 * Shows one POI search result row: the constructor binds the row's views through ButterKnife and
 * hides the status icon, and bindPoi fills in the address, distance and name from a PoiItem,
 * measuring distance against a center point the caller supplies. The four view fields are assigned
 * by SearchPointViewHolder_ViewBinding during ButterKnife.bind, so they are only usable after that
 * call.
 */
package com.synovia.crm.app.store.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;

import app.store.address.AddressUtils;

/**
 * <p>Filename： SearchPointViewHolder <br/>
 * <p>Description：地址搜索结果项 ViewHolder
 */
public class SearchPointViewHolder extends RecyclerView.ViewHolder {

    /**
     * Status icon, hidden for every row built by this holder because these rows show a distance
     * instead.
     */
    public ImageView mIvPoiStatus;

    public TextView mTvPoiDistance;

    public TextView mTvPoiName;

    public TextView mTvPoiAddress;

    public SearchPointViewHolder(View itemView) {
        super(itemView);
        // Must run before any view field is touched; it assigns all four fields from the item
        // layout.
        ButterKnife.bind(this, itemView);
        //显示距离，不显示状态
        mIvPoiStatus.setVisibility(View.GONE);
    }

    /**
     * 关联 PoiItem, 显示 POI 详细信息
     *
     * @param item      {@link PoiItem}
     * @param latitude  用于计算距离的纬度（中心）
     * @param longitude 用于计算距离的经度（中心）
     */
    public void bindPoi(PoiItem item, double latitude, double longitude) {
        //地址
        String address = item.getProvinceName() + item.getCityName()
                + item.getAdName() + item.getSnippet();
        // The address is province, city, getAdName and snippet joined with no separator between
        // them.
        mTvPoiAddress.setText(address);

        //距离
        LatLonPoint POI = item.getLatLonPoint();
        // The integer returned here is fed to the meter string below, so it is handled as meters.
        int distance = AddressUtils.calculateDistance(POI.getLatitude(), POI.getLongitude(),
                latitude, longitude);
        // Under 1000 the value is shown with label_distance_meter; otherwise it is divided by
        // 1000.0, so 2350 becomes 2.35 for label_distance_kilometer.
        if (distance < 1000) {
            //米级单位
            mTvPoiDistance.setText(
                    itemView.getContext().getString(R.string.label_distance_meter, distance));
        } else {
            //公里级单位
            mTvPoiDistance.setText(
                    itemView.getContext().getString(R.string.label_distance_kilometer, distance / 1000.0));
        }

        //名称
        mTvPoiName.setText(item.toString());
    }
}
