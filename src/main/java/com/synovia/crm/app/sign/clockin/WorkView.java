/*
 * Builds the work clock-in screen on its layout: a three-column image grid, a location text, a
 * re-locate control, an embedded map and a submit button. The constructor sends the image
 * adapter's add, delete and item-click events and the two click handlers to the WorkClockView
 * presenter, so user actions flow out to the presenter. The overridden show and set methods are
 * how the presenter pushes state back in. The constructor uses the bound view fields right away,
 * so they must already be set when super() returns. The map is created in code, added to its
 * container, started and then configured, and the image title starts at a count of zero.
 */
package com.synovia.crm.app.sign.clockin;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.synovia.crm.R;
import com.synovia.location.widget.MapFrameLayout;
import com.synovia.location.widget.map2d.AMapView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.base.adapter.ImageAdapter2;
import app.sign.clockin.ui.BaseClockView;
import app.sign.clockin.ui.WorkClockView;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.ArrayList;
import java.util.Locale;

public class WorkView extends BaseClockView {

    @BindView(R.id.sv_content)
    public NestedScrollView mScrollView;
    @BindView(R.id.tv_image_title)
    public TextView mTvImageTitle;
    @BindView(R.id.rv_logo)
    public RecyclerView mRvLogo;
    @BindView(R.id.view_location_again)
    public View mViewLocationAgain;
    @BindView(R.id.tv_location)
    public TextView mTvLocation;
    @BindView(R.id.map_root)
    public MapFrameLayout mMapRoot;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;

    public AMapView mapView;
    /**
     * Runs after super() returns and before the constructor body, so getContext() here depends on
     * state the base constructor has already set. The same literal 5 appears in the "/5" text of
     * showImageCount.
     */
    public ImageAdapter2 adapter = new ImageAdapter2(getContext(), 5);

    public WorkView(View view, WorkClockView presenter) {
        super(view, presenter);

        // Each adapter event goes to the presenter: add asks for new images, while delete and item
        // click pass the tapped position along.
        adapter.setAddClickListener(v -> getPresenter().addImages());
        adapter.setDeleteClickListener((v, position) -> getPresenter().removeImage(position));
        adapter.setItemClickListener((v, position) -> getPresenter().previewImages(position));

        int space = getResources().getDimensionPixelSize(R.dimen.mqn_padding_default);

        // Nested scrolling is off so the grid does not scroll on its own inside the
        // NestedScrollView, and its rows move with the outer scroll instead.
        mRvLogo.setNestedScrollingEnabled(false);
        mRvLogo.addItemDecoration(new Api21ItemDivider(0, space, space));
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvLogo.setAdapter(adapter);

        mMapRoot.setScrollView(mScrollView);

        // The map is built from options in code rather than declared in the layout, and 17f is
        // handed to AMapView.defaultOptions.
        AMapOptions options = AMapView.defaultOptions(17f);
        mapView = new AMapView(getContext(), options);

        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fl.gravity = Gravity.CENTER;
        mapView.setLayoutParams(fl);
        mMapRoot.addView(mapView);

        // Started with a null bundle, so no saved map state is passed in. This runs after the view
        // is attached to its container and before getMap() is used below.
        mapView.onCreate(null);

        AMap aMap = mapView.getMap();
        // Locale.CHINESE.getLanguage() yields "zh", so map labels are requested in Chinese.
        aMap.setMapLanguage(Locale.CHINESE.getLanguage());

        // All gestures off first, then only zoom and scroll are enabled again
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);

        // The accuracy circle's stroke and fill use one color resource, and the position marker
        // uses a local drawable.
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(1);
        style.strokeWidth(2.0f);
        style.strokeColor(ContextCompat.getColor(getContext(), R.color.mqnMapRound));
        style.radiusFillColor(ContextCompat.getColor(getContext(), R.color.mqnMapRound));
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_mine));
        style.showMyLocation(true);

        aMap.setMyLocationStyle(style);

        aMap.setMyLocationEnabled(true);

        // Puts a count of "0/5" into the image title before the presenter reports any images.
        showImageCount(0);
    }

    @OnClick(R.id.view_location_again)
    public void locationAgain() {
        getPresenter().refreshLocation();
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        getPresenter().submitWorkClock();
    }

    @Override
    public void showStatus(boolean enable, String status) {
        mBtnSubmit.setEnabled(enable);
        mBtnSubmit.setText(status);
    }

    @Override
    public void showImageCount(int length) {
        // Builds the format argument as a string, e.g. a length of 3 gives "3/5", which is passed
        // to the mqn_hint_text_image_count resource.
        mTvImageTitle.setText(getString(R.string.mqn_hint_text_image_count, length + "/5"));
    }

    @Override
    public void showStatus(String address) {
        mTvLocation.setText(address);
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the re-locate control, and false sets it GONE so it takes no layout space.
        mViewLocationAgain.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImages(ArrayList<String> images) {
        // The list goes to the adapter as given; the title count is updated separately through
        // showImageCount.
        adapter.setImages(images);
    }

}
