/*
 * Drives the sign-in form: a grid of picked photos, a small embedded map of the current location,
 * a status line and a wrap of visit-purpose chips. The constructor wires adapter clicks to
 * getPresenter(), sets up the grid and the map, and shows a zero image count. State comes back in
 * through the overridden setters, and the bound relocate view calls locationAgain. The view fields
 * are written by InView_ViewBinding and must be set before the constructor body runs.
 */
package com.synovia.crm.app.sign.clockin;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.google.android.flexbox.FlexboxLayout;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPurpose;
import com.synovia.location.widget.MapFrameLayout;
import com.synovia.location.widget.map2d.AMapView;

import app.core.base.adapter.ImageAdapter2;
import app.sign.clockin.ui.ClockRecordView;
import app.sign.clockin.ui.ClockRecordPresenter;
import app.util.ScreenUtils;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InView extends ClockRecordPresenter {

    public NestedScrollView mScrollView;
    public TextView mTvImageTitle;
    public RecyclerView mRvLogo;
    public View mViewLocationAgain;
    public TextView mTvLocation;
    public MapFrameLayout mMapRoot;
    public FlexboxLayout mFlContent;

    /**
     * Field initializers run after super(...) returns, so getContext() here depends on the
     * superclass constructor having set up the context. The 5 passed in is the same number shown
     * as "/5" by showImageCount.
     */
    public ImageAdapter2 adapter = new ImageAdapter2(getContext(), 5);

    public AMapView mapView;

    public InView(View contentView, ClockRecordView uiView) {
        super(contentView, uiView);

        // Add, preview and delete are delegated to the presenter by position. This class holds no
        // image list apart from the adapter's and redraws only through showImages and
        // showImageCount.
        adapter.setAddClickListener(v -> getPresenter().addImages());
        adapter.setItemClickListener((v, position) -> getPresenter().previewImages(position));
        adapter.setDeleteClickListener((v, position) -> getPresenter().removeImage(position));

        int space = getResources().getDimensionPixelSize(R.dimen.dimen_8_dp);
        // With nested scrolling off, the grid moves with the outer NestedScrollView instead of
        // scrolling on its own.
        mRvLogo.setNestedScrollingEnabled(false);
        mRvLogo.addItemDecoration(new Api21ItemDivider(0, space, space));
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvLogo.setAdapter(adapter);
        mMapRoot.setScrollView(mScrollView);
        // 处理手势及地图显示
        AMapOptions aMapOptions = AMapView.defaultOptions(17.0f);
        mapView = new AMapView(getContext(), aMapOptions);
        // 设置在中心
        FrameLayout.LayoutParams aMapParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        aMapParams.gravity = Gravity.CENTER;
        mapView.setLayoutParams(aMapParams);
        mMapRoot.addView(mapView);
        // onCreate must run before getMap so the map object exists; passing null restores no saved
        // map state.
        mapView.onCreate(null);
        AMap map = mapView.getMap();
        // 设置语言
        map.setMapLanguage(Locale.CHINESE.getLanguage());
        // 设置地图缩放控件
        final UiSettings uiSettings = map.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        // The blanket disable comes first, and the later zoom and scroll calls turn only those two
        // gestures back on. Swapping the order would leave every gesture off.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        // 定位风格
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.strokeWidth(2.0f);
        myLocationStyle.strokeColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        myLocationStyle.radiusFillColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_menu_location));
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        // Starts the title at "0/5" before any images arrive.
        showImageCount(0);
    }

    @Override
    public void setLoading(boolean loading) {
        // The relocate view is shown only while loading is true. Otherwise it is GONE, which also
        // removes its space from the layout.
        mViewLocationAgain.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImageCount(int size) {
        // For example, size 2 formats sign_upload_image with "2/5".
        mTvImageTitle.setText(getString(R.string.sign_upload_image, size + "/5"));
    }

    @Override
    public void showStatus(String message) {
        mTvLocation.setText(message);
    }

    @Override
    public void showImages(ArrayList<String> images) {
        adapter.setImages(images);
    }

    public void locationAgain() {
        getPresenter().refreshLocation();
    }

    @Override
    public void setPurposes(List<VisitPurpose> purposes) {
        // Rebuilds the chips from scratch, so child index i matches purposes.get(i); an empty list
        // leaves the container empty.
        mFlContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (VisitPurpose purpose : purposes) {
            final TextView view = (TextView) inflater.inflate(R.layout.item_employee_purpose, mFlContent, false);
            view.setText(purpose.getName());
            view.setSelected(purpose.getSelected() == 1);
            ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, ScreenUtils.dpToPx(20.0F), ScreenUtils.dpToPx(20.0F));
            view.setLayoutParams(layoutParams);
            // A tap flips only this purpose's flag, stored as 1 or 0, so several purposes can be
            // selected at once. Every chip is then re-synced from the list by index, so purposes
            // must keep its size and order while these chips are shown.
            view.setOnClickListener(v -> {
                boolean selected = !view.isSelected();
                purpose.setSelected(selected ? 1 : 0);
                for (int index = 0; index < mFlContent.getChildCount(); index++) {
                    mFlContent.getChildAt(index).setSelected(purposes.get(index).getSelected() == 1);
                }
            });
            mFlContent.addView(view);
        }
    }
}
