/*
 * Shows stores near a location on a map tab and reloads them when the filters, the camera or the
 * device location change. The starting coordinates and city code come from the location in the
 * arguments. loadStores sends them with the three filter fields and hands the result to the
 * presenter, which onViewCreated creates before onActivityCreated runs the first load. Filter
 * fields are set by EventBus messages, and a RefreshEvent reloads with whatever they hold at that
 * moment. Selecting a marker swaps icons between normal and selected variants and keeps that
 * marker for info-window navigation.
 */
package app.store.visit.map;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.visit.MapView;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.location.SimpleLocation;
import com.synovia.location.widget.map2d.AMapView;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.entity.CodeHolder;
import app.entity.LabelHolder;
import com.synovia.crm.app.entity.RefreshEvent;
import app.entity.TagHolder;
import store.category.StoreHolder;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图Tab
 */
public class StoreMapFragment extends BaseFragment implements StoreMapView {

    /**
     * Created in onViewCreated; every later call on it, including the first load, depends on that.
     */
    public StoreMapPresenter mPresenter;

    /**
     * Created lazily by showLoading and reused; it shows only while a location request is pending.
     */
    public LoadingDialog mLoadingDialog;
    /**
     * Created by the first requestLocation; stopLocation destroys it and nulls it, so a later
     * request builds a new one.
     */
    public SimpleLocation mLocationHelper;

    /**
     * Last successful result of loadStores; a failed response leaves the previous list in place.
     */
    public List<StoreInfo> mStores;
    /**
     * Most recently selected marker, null until the first selection; onMarkerSelected resets its
     * icon before replacing it, and onInfoWindowClick reads it.
     */
    public Marker mMarker;

    /**
     * Center of the last store query, seeded from the argument location and moved only when the
     * camera drifts more than 500 m from it.
     */
    public double mLatitude;
    public double mLongitude;
    public String mAdCode;
    /**
     * The filter fields stay null until their EventBus messages arrive; the "all" category posts
     * null, and some categories post an empty status.
     */
    public String mObjectType;
    public String mStatus;
    public String mItemGroupId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must carry a location under KEY_OBJECT, as VisitTabFragment supplies.
        AMapLocation location = getArguments().getParcelable("KEY_OBJECT");
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        mAdCode = toCityCode(location.getAdCode());

        // 创建 AMapView 对象
        AMapOptions options = AMapView.optionsForLocation(mLatitude, mLongitude);
        // The map view is built in code from the argument coordinates and inserted at index 0 of
        // fl_container, so it is drawn beneath the views the layout already holds there.
        AMapView mapView = new AMapView(container.getContext(), options);

        // MapId
        mapView.setId(R.id.id_map_view);

        // 加入地图
        View root = inflater.inflate(R.layout.app_fragment_store_map, container, false);
        ((ViewGroup) root.findViewById(R.id.fl_container)).addView(mapView, 0);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter gets the root view, this fragment as its view interface, and the saved
        // state.
        mPresenter = new MapView(view, this, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here because onViewCreated has already created the presenter that
        // draws the markers.
        loadStores();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        mPresenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Location updates and the loading dialog are released before the fragment is torn down.
        stopLocation();
        dismissLoading();
        super.onDestroy();
    }

    public final void stopLocation() {
        if (mLocationHelper != null) {
            mLocationHelper.destroy();
            mLocationHelper = null;
        }
    }

    /**
     * Queries the endpoint with the filter fields, center and city code as they are at call time,
     * tagging the request with this fragment. Only a succeeded response replaces mStores and
     * redraws the markers.
     */
    public void loadStores() {
        Kalle.get(ApiUrls.STORE_MAP_LIST)
                .tag(this)
                .param("object_type", mObjectType) // 客户类型
                .param("status", mStatus) // 拜访状态
                .param("item_group_id", mItemGroupId)    // 品类ID
                .param("lat", mLatitude)
                .param("lng", mLongitude)
                .param("city", mAdCode)
                .perform(new MessageCallback<List<StoreInfo>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<List<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            mStores = response.succeed();
                            mPresenter.showMarkers(mStores);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so messages posted while stopped are missed and the
        // fields keep their old values.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The filter setters only store the value; nothing reloads until a RefreshEvent arrives, which
     * VisitTabFragment posts after each filter message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthChanged(LabelHolder labelHolder) {
        mItemGroupId = labelHolder.getLabel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterChanged(CodeHolder codeHolder) {
        mObjectType = codeHolder.getCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusChanged(TagHolder tagHolder) {
        mStatus = tagHolder.getTag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVistRefresh(RefreshEvent event) {
        loadStores();
    }

    /**
     * 将 AdCode 的最后两位替换为 "00"
     */
    public final String toCityCode(String adCode) {
        // For example "330106" becomes "330100"; null, empty and values of two characters or
        // fewer, such as "12", come back unchanged.
        return !TextUtils.isEmpty(adCode) && adCode.length() > 2 ? adCode.substring(0, adCode.length() - 2) + "00" : adCode;
    }

    @Override
    public void relocate() {
        // Only the city code is updated here; mLatitude and mLongitude change only through
        // onCameraChange.
        requestLocation((AMapLocation location) -> {
            // 记录当前 AdCode
            mAdCode = toCityCode(location.getAdCode());
            // 移动到指定位置
            mPresenter.moveToLocation(location);
        });
    }

    /**
     * 获取定位信息
     */
    public final void requestLocation(final AMapLocationListener listener) {
        showLoading();

        // The callback is attached only when the client is created, so it wraps the listener from
        // that call; later calls while the client exists just restart it.
        if (mLocationHelper == null) {
            mLocationHelper = new SimpleLocation(getContext(), true);
            mLocationHelper.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    dismissLoading();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoading();
                    showRetryDialog();
                }
            });
        }
        mLocationHelper.start();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Distance is measured from the last query center, not from the previous camera position.
        // For example, a 300 m pan does nothing, but a second 300 m pan the same way is 600 m
        // away, so the center moves to the camera target and the stores reload.
        LatLng destination = new LatLng(mLatitude, mLongitude);
        LatLng target = cameraPosition.target;
        LatLng current = new LatLng(target.latitude, target.longitude);
        // 判断距离
        if (AMapUtils.calculateLineDistance(destination, current) > 500) {
            mLatitude = cameraPosition.target.latitude;
            mLongitude = cameraPosition.target.longitude;

            mPresenter.animateCenterPin();
            loadStores();
        }
    }

    @Override
    public void onInfoWindowClick() {
        // Uses the last selected marker. objectType 1 opens the store details route, 2 opens the
        // chance detail route, and any other type does nothing.
        if (mMarker != null) {
            StoreInfo store = ((StoreHolder) mMarker.getObject()).getStore();
            switch (store.getObjectType()) {
                // 门店
                case 1:
                    ARouter.getInstance().build("/app/store/details")
                            .withString("KEY_STORE_ID", store.getId())
                            .navigation();
                    break;
                // 机会门店
                case 2:
                    ARouter.getInstance().build("/app/store/chance/detail")
                            .withString("KEY_STORE_ID", store.getId())
                            .navigation();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showToolsDialog() {
        // With no parent the request is ignored; otherwise the parent must be a VisitTabFragment,
        // and the request goes to its notifyParentStopLocation.
        VisitTabFragment visitTabFragment = (VisitTabFragment) getParentFragment();
        if (visitTabFragment != null) {
            visitTabFragment.notifyParentStopLocation();
        }
    }

    @Override
    public void onMarkerSelected(Marker marker) {
        // 原先的 Marker
        if (mMarker != null) {
            // Restores the previous marker's normal icon. For objectType 1, statuses 0, 20 and 30
            // use blue and 10 uses red, while any other status keeps its icon; other types use
            // yellow.
            StoreInfo store = ((StoreHolder) mMarker.getObject()).getStore();
            if (store.getObjectType() == 1) {
                switch (store.getStatus()) {
                    case 0:
                        mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_blue_normal));
                        break;
                    case 10:
                        mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_red_normal));
                        break;
                    case 20:
                    case 30:
                        mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_blue_normal));
                        break;
                }
            } else {
                mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_yellow_normal));
            }
        }

        // 更新 Marker
        mMarker = marker;
        // The new marker gets the selected variant by the same rules; reselecting the same marker
        // resets it and then selects it again.
        StoreHolder holder = (StoreHolder) marker.getObject();
        StoreInfo store = holder.getStore();
        if (store.getObjectType() == 1) {
            switch (store.getStatus()) {
                case 0:
                    mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_blue_selected));
                    break;
                case 10:
                    mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_red_selected));
                    break;
                case 20:
                case 30:
                    mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_blue_selected));
                    break;
            }
        } else {
            mMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_info_win_yellow_selected));
        }

        mPresenter.showStoreCard(holder.getStore());
    }

    public final void showLoading() {
        // Created once with the location loading message; the isShowing check stops repeated
        // requests from showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
            mLoadingDialog.setMessage(R.string.app_location_loading);
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public final void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public final void showRetryDialog() {
        // The dialog can't be cancelled, so the user must choose: retry calls relocate again, and
        // cancel only closes it.
        AlertDialog.newBuilder(getContext())
                .setCancelable(false)
                .setTitle(R.string.app_location_failed)
                .setMessage(R.string.app_location_retry)
                .setPositiveButton(R.string.app_location_retry_confirm, (dialog, which) -> relocate())
                .setNegativeButton(R.string.app_location_retry_cancel, (dialog, which) -> {})
                .show();
    }

}
