/*
 * Renders one store visit record: a shop header, the visiting staff member, and separate check-in
 * and check-out sections, each with time, address, photos and a small map pinned at the recorded
 * coordinates. The constructor looks up the views of each section inside its own container and
 * then builds both maps. The presenter pushes data in through showSign and the refresh state
 * through setRefreshing. Refresh gestures, photo taps, back clicks and auth-inventory clicks are
 * handed back to the presenter.
 */
package com.synovia.crm.app.store.activity;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.LongClock;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.crm.app.sign.entity.ShopData;
import com.synovia.location.widget.MapFrameLayout;
import com.synovia.location.widget.map2d.AMapView;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.Label;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.store.activity.CheckRecordPresenter;
import app.store.activity.BaseCheckRecordView;
import app.util.DateUtils;
import app.util.ScreenUtils;

import common.widget.recycler.decoration.DividerItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;
import java.util.Locale;

public class StoreCheckRecordView extends BaseCheckRecordView {

    /**
     * Entry in the check-out section that leads to the auth-inventory list; showSign decides
     * whether it is shown.
     */
    public final View viewAuthInventory;
    /**
     * Map controllers for the two sections. They are taken from their map views in initCheckInMap
     * and initCheckoutMap, and showSign uses them to center the map and place a marker.
     */
    public AMap checkInMap;
    public AMap checkoutMap;

    /**
     * Header and shared views. StoreCheckRecordView_ViewBinding assigns them from outside this
     * class, and its unbind sets them back to null.
     */
    public ImageView mIvShopAvatar;
    public ImageView mIvTagAuth;
    public ImageView mIvTagStar;
    public TextView mTvShopName;
    public TextView mTvShopStatus;
    public TextView mTvPercentTop;
    public TextView mTvShopAddress;
    public TextView mTvShopPhone;
    public LinearLayout mLLCheckIn;
    public LinearLayout mLLCheckout;
    public DefaultRefreshLayout mRefreshLayout;
    public ImageView mIvPersonAvatar;
    public TextView mTvCheckName;
    public TextView mTvCheckTime;
    public NestedScrollView mScrollView;
    public TextView mTvShopType;
    public Label mTvFollowStatus;
    public TextView mTvShopVisitTime;

    /**
     * Check-in section views, each looked up inside mLLCheckIn so that ids repeated in both
     * sections resolve to the check-in copy.
     */
    public final TextView tvCheckInTime;
    public final TextView tvCheckInRemark;
    public final TextView tvCheckInAddress;
    public final SwipeRecyclerView rvCheckInImages;
    public final TextView tvCheckInPurpose;
    /**
     * Created in initCheckInMap and added to mapCheckInContainer; checkInMap is obtained from it.
     */
    public AMapView checkInMapView;
    public final MapFrameLayout mapCheckInContainer;

    /**
     * Check-out section views, looked up inside mLLCheckout with the same ids the check-in section
     * uses.
     */
    public final TextView tvCheckoutTime;
    public final TextView tvCheckoutRemark;
    public final TextView tvCheckoutAddress;
    public final MapFrameLayout mapCheckoutContainer;
    public final TextView tvCheckoutPosition;
    public final SwipeRecyclerView rvCheckoutImages;
    public final TextView tvCheckoutObject;
    public AMapView checkoutMapView;


    public StoreCheckRecordView(Activity activity, CheckRecordPresenter presenter) {
        // mLLCheckIn, mLLCheckout, mScrollView and mRefreshLayout are used right after this call.
        // They must already be populated when the base constructor returns, or the lookups below
        // throw NullPointerException.
        super(activity, presenter);
        //加载checkInView
        ((TextView) mLLCheckIn.findViewById(R.id.tv_check_type)).setText(getString(R.string.store_check_in));
        tvCheckInTime = mLLCheckIn.findViewById(R.id.tv_time);
        ((LinearLayout) mLLCheckIn.findViewById(R.id.ll_user_info)).setVisibility(View.GONE);
        tvCheckInRemark = mLLCheckIn.findViewById(R.id.tv_remark);
        tvCheckInAddress = mLLCheckIn.findViewById(R.id.tv_address);
        rvCheckInImages = mLLCheckIn.findViewById(R.id.rv_images);
        mLLCheckIn.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        tvCheckInPurpose = mLLCheckIn.findViewById(R.id.tvPurpose);
        mapCheckInContainer = mLLCheckIn.findViewById(R.id.layoutMap);
        // Both map containers receive the enclosing scroll view, so mScrollView must be bound
        // before this point.
        mapCheckInContainer.setScrollView(mScrollView);
        mLLCheckIn.findViewById(R.id.tv_remark).setVisibility(View.GONE);

        //加载checkoutView
        TextView tvCheckoutType = mLLCheckout.findViewById(R.id.tv_check_type);
        this.viewAuthInventory = mLLCheckout.findViewById(R.id.view_auth_inventory);
        tvCheckoutType.setText(getString(R.string.store_check_out));
        // The check-out header swaps in its own leading icon at the direction-aware start
        // position.
        tvCheckoutType.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.ic_visit_out), null, null, null);
        tvCheckoutTime = mLLCheckout.findViewById(R.id.tv_time);
        mLLCheckout.findViewById(R.id.divider).setVisibility(View.GONE);
        ((LinearLayout) mLLCheckout.findViewById(R.id.ll_user_info)).setVisibility(View.VISIBLE);
        tvCheckoutRemark = mLLCheckout.findViewById(R.id.tv_remark);
        tvCheckoutAddress = mLLCheckout.findViewById(R.id.tv_address);

        mapCheckoutContainer = mLLCheckout.findViewById(R.id.layoutMap);
        mapCheckoutContainer.setScrollView(mScrollView);

        tvCheckoutPosition = mLLCheckout.findViewById(R.id.tvPosition);
        rvCheckoutImages = mLLCheckout.findViewById(R.id.rv_images);
        tvCheckoutObject = mLLCheckout.findViewById(R.id.tvCheckObject);

        //初始化高德地图
        initCheckInMap();
        initCheckoutMap();

        // A pull-to-refresh gesture only asks the presenter to reload; the spinner state is driven
        // separately through setRefreshing.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });

        // viewAuthInventory is final and assigned above, so this listener stays in place through
        // every later visibility change made in showSign.
        viewAuthInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onAuthInventoryClick();
            }
        });

    }

    /**
     * Fills every section from one RemoteSign. getShopData() is dereferenced unconditionally. The
     * check-in and check-out sections are each filled only when their clock object is non-null;
     * otherwise they keep what they showed before. The method can run again on the same views, so
     * item decorations are added only once.
     */
    @Override
    public void showSign(final RemoteSign remoteSign) {
        // Bind data to views.
        ShopData shopData = remoteSign.getShopData();
        LongClock checkInData = remoteSign.getEnterClock();
        LongClock checkoutData = remoteSign.getLeaveClock();

        // The shop picture falls back to the default shop drawable both while loading and when
        // loading fails.
        DrawableTypeRequest shopBuilder = Glide.with(getContext()).load(shopData.getPicUrl());
        shopBuilder.placeholder(R.drawable.ic_checkin_default_shop);
        shopBuilder.error(R.drawable.ic_checkin_default_shop);
        shopBuilder.into(mIvShopAvatar);
        // Area name and street address are concatenated with no separator.
        mTvShopAddress.setText(shopData.getAreaName() + shopData.getAddress());
        mTvShopPhone.setText(shopData.getTelphone());
        mTvShopName.setText(shopData.getShopName());
        // The completion rate is appended after the label with a percent sign, e.g. a rate of 80
        // ends in 80%.
        mTvPercentTop.setText(getString(R.string.store_sign_percent) + shopData.getCompleteRate() + "%");
        // 商铺资料是否认证 0=未认证,1=已认证
        mIvTagAuth.setVisibility(shopData.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
        mIvTagStar.setVisibility(shopData.getIsNebulas() == 1 ? View.VISIBLE : View.GONE);

        mTvShopVisitTime.setText(remoteSign.getStoreTime());
        // Values other than 10 and 20 fall through the switch and leave mTvFollowStatus unchanged.
        int result = remoteSign.getResult();
        //结果 10-有意向 20-无意向
        switch (result) {
            case 10:
                mTvFollowStatus.setText(getString(R.string.follow_has_intenttion));
                mTvFollowStatus.setColorValue(getColor(R.color.color_03ADCD));
                break;
            case 20:
                mTvFollowStatus.setText(getString(R.string.follow_no_intenttion));
                mTvFollowStatus.setColorValue(getColor(R.color.chart_color1));
                break;
        }
        //小票状态0-无效,10-正常,20-过期,30-已回收
        int status = shopData.getStatus();
        // Statuses outside 0, 10, 20 and 30 leave the previous status text in place.
        switch (status) {
            case 0:
                mTvShopStatus.setText(R.string.store_status_invalid);
                break;
            case 10:
                mTvShopStatus.setText(R.string.store_status_normal);
                break;
            case 20:
                mTvShopStatus.setText(R.string.store_visit_inventory_status_overdue);
                break;
            case 30:
                mTvShopStatus.setText(R.string.store_visit_inventory_status_recycle);
                break;
        }
        //对象类型 1-店铺 2-散户
        int objectType = shopData.getObjectType();
        // For shops, the auth-inventory entry ends up visible only when check-out data exists and
        // its auth inventory list is non-empty. Retail customers never show it. Any other type
        // changes none of these views.
        switch (objectType) {
            case 1:
                viewAuthInventory.setVisibility(View.VISIBLE);
                mTvShopType.setVisibility(View.GONE);
                mTvShopStatus.setVisibility(View.VISIBLE);
                viewAuthInventory.setVisibility(checkoutData != null && CollectionUtils.isNotEmpty(checkoutData.getAuthInventoryList()) ? View.VISIBLE : View.GONE);
                break;
            case 2:
                mTvShopType.setText(getString(R.string.store_type_retailer));
                viewAuthInventory.setVisibility(View.GONE);
                mTvShopStatus.setVisibility(View.GONE);
                break;
            default:
        }

        mTvCheckName.setText(remoteSign.getStaffName());
        mTvCheckTime.setText(remoteSign.getClockTime());

        DrawableTypeRequest avatarBuilder = Glide.with(getContext()).load(remoteSign.getAvatar());
        avatarBuilder.placeholder(R.drawable.ic_checkin_default_shop);
        avatarBuilder.error(R.drawable.ic_checkin_default_shop);
        avatarBuilder.into(mIvPersonAvatar);

        // Pixel size of the gap, used both for the photo dividers and for the photo width
        // calculation below.
        int divider = getResources().getDimensionPixelSize(R.dimen.store_check_item_dimension);

        //签到数据
        if (checkInData != null) {
            //签到目的
            List<String> visitPurposes = checkInData.getVisitPurpose();
            // Purposes are joined with commas, e.g. [A, B] shows A,B; an empty or null list shows
            // the unset text.
            if (!CollectionUtils.isEmpty(visitPurposes)) {
                tvCheckInPurpose.setText(TextUtils.join(",", visitPurposes));
            } else {
                tvCheckInPurpose.setText(getString(R.string.common_unset));
            }
            // The timestamp is in seconds and is scaled to milliseconds. The long literal keeps
            // the product in long arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 without
            // int overflow.
            tvCheckInTime.setText(DateUtils.formatDate(checkInData.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm"));
            tvCheckInRemark.setText(checkInData.getRemark());
            tvCheckInAddress.setText(checkInData.getAddress());

            //签到图片
            rvCheckInImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Guarded by the decoration count because showSign can run more than once on the same
            // list, and each extra decoration would widen the gaps again.
            if (rvCheckInImages.getItemDecorationCount() == 0) {
                rvCheckInImages.addItemDecoration(new DividerItemDecoration(getColor(R.color.background), divider, divider));
            }
            // A fresh adapter is created on each call; a tap reports only the photo index, and the
            // presenter works out which check-in photo it is.
            ImageAdapter imageAdapter = new ImageAdapter(getContext());
            imageAdapter.setClickListener((holder, position) ->
                    getPresenter().onCheckInImageClick(position)
            );
            rvCheckInImages.setAdapter(imageAdapter);

            if (CollectionUtils.isEmpty(checkInData.getPicUrls())) {
                rvCheckInImages.setVisibility(View.GONE);
            } else {
                rvCheckInImages.setVisibility(View.VISIBLE);
                // Three photos plus three gaps fill the screen width, e.g. width 1080 and gap 12
                // give (1080 - 36) / 3 = 348 pixels, truncated by integer division.
                int itemSize = (ScreenUtils.screenWidth - ((3 * divider))) / 3;
                imageAdapter.setImageSize(itemSize);
                imageAdapter.setImages(checkInData.getPicUrls());
            }

            // The camera moves to the point without changing its zoom, and a fixed, non-draggable
            // pin with the position icon is placed there.
            LatLng latLng = new LatLng(Double.valueOf(checkInData.getLat()), Double.valueOf(checkInData.getLng()));
            checkInMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .draggable(false)
                    .setGps(false)
                    .visible(true);
            checkInMap.addMarker(markerOptions).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_position));
        }

        //签退数据
        if (checkoutData != null) {

            // The check-out remark is the trace content formatted into the remark template;
            // getTrace() is dereferenced for every field below.
            tvCheckoutRemark.setText(getString(R.string.remark_template, new Object[]{checkoutData.getTrace().getContent()}));
            tvCheckoutAddress.setText(checkoutData.getAddress());
            tvCheckoutTime.setText(DateUtils.formatDate(checkoutData.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm"));

            rvCheckoutImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            if (rvCheckoutImages.getItemDecorationCount() == 0) {
                rvCheckoutImages.addItemDecoration(new DividerItemDecoration(getColor(R.color.background), divider, divider));
            }

            // The position line is hidden when the trace position is null or empty.
            tvCheckoutPosition.setVisibility(
                    TextUtils.isEmpty(checkoutData.getTrace().getPosition()) ?
                            View.GONE : View.VISIBLE);
            tvCheckoutPosition.setText(checkoutData.getTrace().getPosition());

            // A non-empty cause wins: the object line becomes the special-description label, a
            // comma and the cause. Otherwise it shows the object name, followed by a comma and the
            // mobile only when a mobile is present, e.g. name A with mobile 123 gives A,123.
            if (TextUtils.isEmpty(checkoutData.getTrace().getCause())) {
                if (TextUtils.isEmpty(checkoutData.getTrace().getMobile())) {
                    tvCheckoutObject.setText(checkoutData.getTrace().getObjectName());
                } else {
                    tvCheckoutObject.setText(checkoutData.getTrace().getObjectName() + "," + checkoutData.getTrace().getMobile());
                }
            } else {
                tvCheckoutObject.setText(getString(R.string.store_special_description) +
                        "," + checkoutData.getTrace().getCause());
            }

            // Same photo setup as check-in, except that taps go to onCheckoutImageClick.
            ImageAdapter imageAdapter = new ImageAdapter(getContext());
            imageAdapter.setClickListener((holder, position) ->
                    getPresenter().onCheckoutImageClick(position)
            );
            rvCheckoutImages.setAdapter(imageAdapter);

            if (CollectionUtils.isEmpty(checkoutData.getPicUrls())) {
                rvCheckoutImages.setVisibility(View.GONE);
            } else {
                rvCheckoutImages.setVisibility(View.VISIBLE);
                int itemSize = (ScreenUtils.screenWidth - ((3 * divider))) / 3;
                imageAdapter.setImageSize(itemSize);
                imageAdapter.setImages(checkoutData.getPicUrls());
            }

            LatLng latLng = new LatLng(Double.valueOf(checkoutData.getLat()), Double.valueOf(checkoutData.getLng()));
            checkoutMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .draggable(false)
                    .setGps(false)
                    .visible(true);
            checkoutMap.addMarker(markerOptions).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_position));
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Target of the back-button binding in StoreCheckRecordView_ViewBinding; any id other than
     * iv_back is ignored.
     */
    @SuppressWarnings("unused")
    public void onClickListener(View view) {
        // Back按钮
        if (view.getId() == R.id.iv_back) {
            getPresenter().onBackClick();
        }
    }

    /**
     * Builds the check-in map view in code, makes it fill its container, and forwards onCreate
     * with no saved state so the map can be obtained. Gestures are first switched off as a whole,
     * and only zoom and scroll are switched back on, so this order must be kept; the other
     * gestures stay off. Map labels use the Chinese language code, and the location layer and its
     * button are off.
     */
    public final void initCheckInMap() {
        AMapOptions aMapOptions = AMapView.defaultOptions(17.0F);
        checkInMapView = new AMapView(getContext(), aMapOptions);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameParams.gravity = Gravity.CENTER;
        checkInMapView.setLayoutParams(frameParams);
        mapCheckInContainer.addView(checkInMapView);
        checkInMapView.onCreate(null);
        checkInMap = checkInMapView.getMap();
        checkInMap.setMapLanguage(Locale.CHINESE.getLanguage());
        UiSettings uiSettings = checkInMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        checkInMap.setMyLocationEnabled(false);
    }

    /**
     * Same setup as initCheckInMap, applied to the check-out container; keep the two in step so
     * both maps behave alike.
     */
    public final void initCheckoutMap() {
        AMapOptions aMapOptions = AMapView.defaultOptions(17.0F);
        checkoutMapView = new AMapView(getContext(), aMapOptions);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameParams.gravity = Gravity.CENTER;
        checkoutMapView.setLayoutParams(frameParams);
        mapCheckoutContainer.addView(checkoutMapView);
        checkoutMapView.onCreate(null);
        checkoutMap = checkoutMapView.getMap();
        checkoutMap.setMapLanguage(Locale.CHINESE.getLanguage());
        UiSettings uiSettings = checkoutMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        checkoutMap.setMyLocationEnabled(false);
    }
}
