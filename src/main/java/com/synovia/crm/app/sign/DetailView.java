/*
 * Shows one remote sign in detail: the avatar, staff name, clock time, address, a marker on a map
 * at the clock point, and a three-column grid of the clock's pictures. The constructor sets up the
 * grid, builds an AMapView inside mMapRoot and limits its controls. It uses the view fields
 * straight after super returns, so they must already be bound; DetailView_ViewBinding fills them.
 * onPause, onResume and onDestroy pass the host's lifecycle on to the map view. showRemoteSign
 * then fills every part from one RemoteSign.
 */
package com.synovia.crm.app.sign;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.synovia.base.adapter.ImageAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.app.sign.entity.RemoteSign;
import com.synovia.crm.app.sign.entity.WorkClock;
import com.synovia.location.widget.MapFrameLayout;
import com.synovia.location.widget.map2d.AMapView;

import app.sign.ui.RemoteSignPresenter;
import app.sign.ui.TalentInfoView;
import app.util.ScreenUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;
import java.util.Locale;

public class DetailView extends RemoteSignPresenter {

    public NestedScrollView mScrollView;

    public ImageView mIvAvatar;

    public TextView mTvStaff;

    public TextView mTvTime;

    public TextView mTvAddress;

    public RecyclerView mRvImages;

    public MapFrameLayout mMapRoot;

    public ImageAdapter mAdapter;

    public AMapView mMapView;

    public AMap mAMap;

    public DetailView(Activity activity, TalentInfoView talentInfoView) {
        super(activity, talentInfoView);

        // Nested scrolling is turned off so the grid moves with the outer NestedScrollView instead
        // of scrolling on its own.
        mRvImages.setNestedScrollingEnabled(false);
        mRvImages.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // The same dp_10 size is used for the transparent horizontal and vertical gaps.
        // showRemoteSign reads it again to size each image.
        mRvImages.addItemDecoration(new DefaultItemDecoration(getColor(R.color.transparent), space, space));
        mAdapter = new ImageAdapter(getContext());
        // A tap on an image only passes that image's position to the presenter's setPosition.
        mAdapter.setClickListener((view1, position) -> getPresenter().setPosition(position));
        mRvImages.setAdapter(mAdapter);

        mMapRoot.setScrollView(mScrollView);

        AMapOptions options = AMapView.defaultOptions(17);
        mMapView = new AMapView(getContext(), options);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mMapView.setLayoutParams(params);
        mMapRoot.addView(mMapView);

        // The map view gets onCreate before getMap and the settings below use it; null means no
        // saved map state is restored.
        mMapView.onCreate(null);
        mAMap = mMapView.getMap();
        mAMap.setMapLanguage(Locale.CHINESE.getLanguage());
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        // All gestures are switched off first, and zoom and scroll are switched back on further
        // down. Doing these in the other order would leave those two gestures off as well.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        mAMap.setMyLocationEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Each lifecycle callback is passed to the map view, so the host must call these for the
        // map to pause, resume and release.
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
    }

    @Override
    public void showRemoteSign(RemoteSign remoteSign) {
        WorkClock workClock = remoteSign.getWorkClock();

        // The avatar is drawn as a bordered circle. The same default drawable serves as the
        // placeholder and the error image, and dontAnimate stops a fade when it swaps in.
        DrawableTypeRequest request = Glide.with(getContext()).load(remoteSign.getAvatar());
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext())});
        request.placeholder(R.drawable.default_failed_avatar);
        request.error(R.drawable.default_failed_avatar);
        request.dontAnimate();
        request.into(mIvAvatar);

        mTvStaff.setText(remoteSign.getStaffName());
        mTvTime.setText(remoteSign.getClockTime());
        mTvAddress.setText(workClock.getAddress());

        LatLng latLng = new LatLng(Double.valueOf(workClock.getLat()), Double.valueOf(workClock.getLng()));
        // changeLatLng moves only the centre of the camera to the clock point and keeps the
        // current zoom.
        mAMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .draggable(false)
                .setGps(false)
                .visible(true);
        // Each call adds another marker, and nothing here removes earlier ones.
        Marker marker = mAMap.addMarker(markerOption);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_sign_add_from_resource));

        List<String> urls = workClock.getPicUrls();
        // A null or empty picture list hides the grid completely, so no empty space is left.
        if (CollectionUtils.isEmpty(urls)) {
            mRvImages.setVisibility(View.GONE);
        } else {
            mRvImages.setVisibility(View.VISIBLE);
            int space = getResources().getDimensionPixelSize(R.dimen.dp_10);
            // Three images per row share the screen width minus the gaps.
            int imageSize = (ScreenUtils.screenWidth - space * 3) / 3;
            // For example, a screen 1080 px wide with a 30 px gap gives (1080 − 90) / 3 = 330 px
            // per image.
            mAdapter.setImageSize(imageSize);
            mAdapter.setImages(urls);
        }
    }

}
