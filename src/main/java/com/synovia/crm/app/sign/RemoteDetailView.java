/*
 * Drives the remote clock-in detail layout. The constructor sets up an AMap inside the map
 * container and links pull-to-refresh to the presenter's loadSignDetail. bindSign fills the shop
 * header, the staff check-in block, the follow-up fields, a photo strip and a map marker from one
 * RemoteSign. Taps on photos and on the authorized-inventory row are routed back through
 * getPresenter to openGallery and openInventoryDetail. bindSign can run again after a refresh, so
 * it reuses the same map and guards the photo decoration with a flag.
 */
package com.synovia.crm.app.sign;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.Transformation;
import com.synovia.base.adapter.ImageAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.sign.entity.LongClock;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.crm.app.sign.entity.ShopData;
import com.synovia.location.widget.MapFrameLayout;
import com.synovia.location.widget.map2d.AMapView;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.Label;

import app.sign.ui.VisitPlanPresenter;
import app.sign.ui.VisitPlanView;
import app.util.ScreenUtils;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Locale;

/**
 * View:远程打卡详情.
 */
public class RemoteDetailView extends VisitPlanPresenter {

    /**
     * initMap and the refresh listener use mMapRoot, mScrollView and mRefreshLayout right after
     * the superclass constructor returns, so these must already be assigned at that point.
     */
    public DefaultRefreshLayout mRefreshLayout;
    public NestedScrollView mScrollView;
    public MapFrameLayout mMapRoot;
    public TextView mTvShopAddress;
    public TextView mTvShopType;
    public TextView mTvStatus;
    public Label mTvColockStatus;
    public TextView mTvShopPone;
    public TextView mTvPercent;
    public TextView mTvName;
    public ImageView mIvAvatar;
    public ImageView mIvTagStar;
    public ImageView mIvTagAuth;
    public ImageView mIvPersonAvatar;
    public TextView mTvCheckName;
    public TextView mTvCheckTime;
    public TextView mTvFollowUpResult;
    public TextView mTvFollowUpTime;
    public TextView mTvFollowPereson;
    public TextView mTvFollowupDetail;
    public TextView mTvCheckAddress;
    public RecyclerView mRvPhotos;
    public Label mLabelPositon;
    public View mLayoutAuthInventory;

    /**
     * Map handle obtained in initMap; bindSign moves its camera and adds the marker.
     */
    public AMap map;

    /**
     * Set after the first bindSign adds the photo spacing, so later binds do not add a second
     * decoration.
     */
    private boolean mPhotoDecorationAdded;

    public RemoteDetailView(Activity activity, VisitPlanView planView) {
        super(activity, planView);
        initMap();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadSignDetail();
            }
        });
    }

    public void bindSign(RemoteSign sign) {
        ShopData shopData = sign.getShopData();
        mTvShopPone.setText(shopData.getTelphone());
        mTvName.setText(shopData.getShopName());
        // The completion text is the label, then the rate, then a percent sign; a rate of 80 gives
        // the label followed by 80%.
        mTvPercent.setText(getString(R.string.user_complete_degree) + shopData.getCompleteRate() + "%");

        //头像
        DrawableTypeRequest<String> builder = Glide.with(getContext()).load(shopData.getPicUrl());
        // The shop avatar is cropped to a circle with the default border. The default head image
        // shows while loading and on error, and dontAnimate skips the fade-in.
        builder.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext())});
        builder.placeholder(R.drawable.m_head_default);
        builder.error(R.drawable.m_head_default);
        builder.dontAnimate();
        builder.into(mIvAvatar);

        // A flag equal to 1 shows its tag, and any other value hides it.
        mIvTagStar.setVisibility(shopData.getIsNebulas() == 1 ? View.VISIBLE : View.GONE);
        mIvTagAuth.setVisibility(shopData.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
        mTvShopAddress.setText(shopData.getAreaName() + shopData.getAddress());

        // Object type 1 hides the type label and type 2 shows the delegate label; other types
        // leave the label as it was.
        switch (shopData.getObjectType()) {
            case 1:
                mTvShopType.setVisibility(View.GONE);
                break;
            case 2:
                mTvShopType.setVisibility(View.VISIBLE);
                mTvShopType.setText(getString(R.string.m_sign_delegate));
                break;
            default:
                break;
        }

        // Status codes 0, 10, 20 and 30 map to the potential, deal, follow and general-merchant
        // texts; any other code leaves the previous text.
        switch (shopData.getStatus()) {
            case 0:
                mTvStatus.setText(R.string.m_workday_store_tab_potential);
                break;
            case 10:
                mTvStatus.setText(R.string.m_workday_store_tab_deal);
                break;
            case 20:
                mTvStatus.setText(R.string.m_workday_store_tab_follow);
                break;
            case 30:
                mTvStatus.setText(R.string.m_workday_store_tab_general_merchant);
                break;
            default:
                break;
        }

        LongClock longClock = sign.getLongClock();

        Trace trace = longClock.getTrace();

        // The inventory row is updated only for object type 1, where it shows only if the list has
        // items; for other types it keeps its current visibility.
        if (shopData.getObjectType() == 1) {
            mLayoutAuthInventory.setVisibility(CollectionUtils.isEmpty(longClock.getAuthInventoryList()) ? View.GONE : View.VISIBLE);
        }

        builder = Glide.with(getContext()).load(sign.getAvatar());
        // The staff avatar gets a 1 dp white circular border, with the width converted to pixels.
        builder.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext(), ScreenUtils.dpToPx(1.0F), ContextCompat.getColor(getContext(), R.color.m_white))});
        builder.placeholder(R.drawable.m_head_default);
        builder.error(R.drawable.m_head_default);
        builder.into(mIvPersonAvatar);

        mTvCheckName.setText(sign.getStaffName());
        mTvCheckTime.setText(sign.getClockTime());
        mTvFollowUpTime.setText(sign.getStoreTime());

        // Name and mobile are joined with no separator; an empty name shows the no text whatever
        // the mobile is.
        if (TextUtils.isEmpty(trace.getObjectName())) {
            mTvFollowPereson.setText(getString(R.string.no));
        } else {
            mTvFollowPereson.setText(trace.getObjectName() + trace.getMobile());
        }

        // For this text, result 10 counts as success and every other value as failure, while the
        // coloured label below changes only for 10 or 20.
        mTvFollowUpResult.setText(sign.getResult() == 10 ? getString(R.string.m_workday_sign_success) : getString(R.string.m_workday_sign_fail));
        switch (sign.getResult()) {
            case 10:
                mTvColockStatus.setText(getString(R.string.m_workday_sign_success));
                mTvColockStatus.setColorValue(getColor(R.color.m_text_main_inflow));
                break;
            case 20:
                mTvColockStatus.setText(getString(R.string.m_workday_sign_fail));
                mTvColockStatus.setColorValue(getColor(R.color.m_blue));
                break;
            default:
                break;
        }

        mLabelPositon.setVisibility(TextUtils.isEmpty(trace.getPosition()) ? View.GONE : View.VISIBLE);
        mLabelPositon.setText(trace.getPosition());

        mTvFollowupDetail.setText(trace.getContent());

        mTvCheckAddress.setText(longClock.getAddress());
        // A new layout manager and a new adapter are set on each bind, replacing the previous
        // ones.
        mRvPhotos.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        int spacingSize = getResources().getDimensionPixelSize(R.dimen.m_space_item);
        if (!mPhotoDecorationAdded) {
            mRvPhotos.addItemDecoration(new DefaultItemDecoration(getColor(R.color.app_white), spacingSize, spacingSize));
            mPhotoDecorationAdded = true;
        }
        final ImageAdapter adapter = new ImageAdapter(getContext());
        // A photo tap passes its index to openGallery, which opens the same picture URL list at
        // that position.
        adapter.setClickListener((view, index) -> getPresenter().openGallery(index));
        mRvPhotos.setAdapter(adapter);
        if (CollectionUtils.isEmpty(longClock.getPicUrls())) {
            mRvPhotos.setVisibility(View.GONE);
        } else {
            mRvPhotos.setVisibility(View.VISIBLE);
            int spaceSize = getResources().getDimensionPixelSize(R.dimen.m_space_item);
            // The cell size fits three photos across the screen after three spacings; a 1080 px
            // wide screen with 20 px spacing gives (1080 - 60) / 3 = 340 px.
            adapter.setImageSize((ScreenUtils.screenWidth - spaceSize * 3) / 3);
            adapter.setImages(longClock.getPicUrls());
        }

        LatLng latLng = new LatLng(Double.valueOf(longClock.getLat()), Double.valueOf(longClock.getLng()));
        // The camera pans to the clock-in point and keeps the zoom level set in initMap.
        map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));

        MarkerOptions options = new MarkerOptions().position(latLng)
                .draggable(false)
                .setGps(false)
                .visible(true);

        // The marker uses the location icon resource and cannot be dragged.
        map.addMarker(options).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.am_map_location_icon));
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Only the authorized-inventory row is handled; other ids do nothing.
     */
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.layout_auth_inventory:
                getPresenter().openInventoryDetail();
                break;
            default:
                break;
        }
    }

    public final void initMap() {
        // The options start at zoom level 17.
        AMapOptions options = AMapView.defaultOptions(17.0F);
        AMapView view = new AMapView(getContext(), options);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);

        // The map view is created in code and fills the container; the container is also given the
        // scroll view.
        mMapRoot.addView(view);
        mMapRoot.setScrollView(mScrollView);

        // The map view's onCreate has to run before getMap, so the map is initialised before it is
        // used.
        view.onCreate(null);
        map = view.getMap();

        map.setMapLanguage(Locale.CHINESE.getLanguage()); //选择地图语言

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setScaleControlsEnabled(false); //是否显示比例尺控件
        // Order matters here: all gestures are switched off first, then zoom and scroll gestures
        // are switched back on below, leaving the rest off.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false); //定位按钮
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false); //控制指南针控件显示
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);

        map.setMyLocationEnabled(false);
    }
}
