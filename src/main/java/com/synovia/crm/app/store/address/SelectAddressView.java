/*
 * Builds the address screen's map and POI list on top of AddressBaseView and relays user actions
 * to an AddressListener. The constructor sets up the SwipeRecyclerView with a divider, a load-more
 * footer and a click handler that reports adapter positions. initMap creates mapController, so it
 * must run before moveMapTo or the locate button; each camera change is forwarded as coordinates
 * to the listener, which searches and sends results back through setPoiItems.
 */
package com.synovia.crm.app.store.address;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.store.address.AddressBaseView;
import app.store.address.AddressListener;
import app.store.address.MapController;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.ArrayList;

/**
 * <p>Filename： SelectAddressView <br/>
 * <p>Description：地址选择器 MVP.View
 */
public class SelectAddressView extends AddressBaseView {

    public ViewGroup mContainerMap;

    public SwipeRecyclerView mRecyclerView;

    public TextView mTvPopTitle;

    public TextView mTvCurrentCity;

    public MapController mapController;
    public PointAdapter adapter;

    public SelectAddressView(Activity activity, AddressListener listener) {
        // The view fields are used right after this call, so they must already be bound when it
        // returns.
        super(activity, listener);

        //Poi 选择列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加分隔线
        int margin = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.app_divider_default),
                0, margin));
        //关联加载更多
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view serves as footer and load-more view, so loadMoreFinish in setPoiItems can
        // close it once results arrive.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        //Poi 列表项点击适配
        adapter = new PointAdapter(getContext());
        // Positions go straight to onPoiSelected, which indexes the activity's poiItems, so the
        // adapter rows must match that list one for one.
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getListener().onPoiSelected(adapterPosition));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initMap(double latitude, double longitude) {
        // Each call builds a new controller; the listener reports every onCameraChange, not only
        // the finish, so the activity starts a search for every reported position.
        mapController = new MapController(getContext(), mContainerMap, new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //地图移动时，搜索附近 Poi
                LatLng target = cameraPosition.target;
                getListener().onCameraChanged(target.latitude, target.longitude);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        }, latitude, longitude);
    }

    @Override
    public void moveMapTo(double latitude, double longitude) {
        // Requires initMap to have run, since mapController is created there.
        mapController.moveTo(latitude, longitude);
    }

    @Override
    public void setPoiItems(ArrayList<PoiItem> poiItems) {
        //填充搜索结果
        adapter.setPoints(poiItems);

        //以首个 POI 设置顶部标题
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(poiItems)) {
            // The first POI is the preselected one on the first search when one exists, so the
            // title shows that POI's name.
            PoiItem poi = poiItems.get(0);
            mTvPopTitle.setText(poi.toString());
        }

        //结束加载更多
        mRecyclerView.loadMoreFinish(org.apache.commons.collections4.CollectionUtils.isEmpty(poiItems), false);
    }

    @Override
    public void setCurrentCity(String city) {
        mTvCurrentCity.setText(city);
    }

    /**
     * 事件分发
     *
     * @param view 被点击的视图
     */
    public void dispatchActionView(View view) {
        // Routes the three clickable views wired in SelectAddressView_ViewBinding; other ids are
        // ignored.
        switch (view.getId()) {
            case R.id.search:
                //打开城市内的 POI 搜索
                getListener().openSearch();
                break;
            case R.id.iv_last:
                //移动地图到定位点
                CameraUpdate updater = CameraUpdateFactory.changeLatLng(new LatLng(
                        getListener().getLatitude(), getListener().getLongitude()));
                // Targets the device fix rather than the preselected POI, so on arrival
                // onCameraChanged sees the fix coordinates and restores the fix city.
                mapController.animateCamera(updater);
                break;
            case R.id.tv_current_city:
                //打开城市选择面板
                getListener().openCitySelector();
                break;
        }
    }
}
