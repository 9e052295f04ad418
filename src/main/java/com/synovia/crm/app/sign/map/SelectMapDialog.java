/*
 * Bottom-sheet dialog that lets the user open a location in an installed map app. onCreate
 * inflates the layout, binds the views with ButterKnife and hides each app entry whose package is
 * not installed. Tapping an entry opens that app at the stored coordinates and closes the sheet.
 * setLocation should be called before an entry is tapped, since the coordinates are read only at
 * that point.
 */
package com.synovia.crm.app.sign.map;

import com.synovia.crm.R;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.synovia.widget.dialog.BottomSheetDialog;

import core.app.util.map.MapAppHelper;

/**
 * 选择地图弹窗.
 */

public class SelectMapDialog extends BottomSheetDialog implements DialogInterface.OnShowListener {

    public View mViewGaode;
    public View mViewBaidu;
    public View mViewTengXun;
    public View mViewSouGou;
    public View mViewGoogle;

    /**
     * Latitude and longitude stay 0.0 until setLocation is called.
     */
    public double latitude;

    public double longitude;

    public SelectMapDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    public static SelectMapDialog create(Context context) {
        return new SelectMapDialog(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_dialog_select_map);

        // Binding must follow setContentView so that the views exist, and it must come before the
        // visibility checks below, which use the bound fields.
        ButterKnife.bind(this);

        // Five package names are checked, one per entry, and an entry is visible only when its app
        // is installed.
        boolean isGaodeMapInstalled = MapAppHelper.isAppInstalled(getContext(), "com.autonavi.minimap");
        mViewGaode.setVisibility(isGaodeMapInstalled ? View.VISIBLE : View.GONE);

        boolean isBaiduMapInstalled = MapAppHelper.isAppInstalled(getContext(), "com.baidu.BaiduMap");
        mViewBaidu.setVisibility(isBaiduMapInstalled ? View.VISIBLE : View.GONE);

        boolean isGoogleMapInstalled = MapAppHelper.isAppInstalled(getContext(), "com.google.android.apps.maps");
        mViewGoogle.setVisibility(isGoogleMapInstalled ? View.VISIBLE : View.GONE);

        boolean isTencentMapInstalled = MapAppHelper.isAppInstalled(getContext(), "com.tencent.map");
        mViewTengXun.setVisibility(isTencentMapInstalled ? View.VISIBLE : View.GONE);

        boolean isSogouMapInstalled = MapAppHelper.isAppInstalled(getContext(), "com.sogou.map.android.maps");
        mViewSouGou.setVisibility(isSogouMapInstalled ? View.VISIBLE : View.GONE);

        // Registering itself means onShow expands the sheet whenever the dialog appears.
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        expand();
    }

    /**
     * Each app entry opens its app at latitude and longitude and then dismisses;
     * select_map_select_images only dismisses, and unknown ids are ignored.
     */
    public void selectImages(View view) {
        switch (view.getId()) {
            case R.id.view_gaode:
                MapAppHelper.openGaodeMap(getContext(), latitude, longitude);
                dismiss();
                break;
            case R.id.view_baidu:
                MapAppHelper.openBaiduMap(getContext(), latitude, longitude);
                dismiss();
                break;
            case R.id.view_teng_xun:
                MapAppHelper.openTencentMap(getContext(), latitude, longitude);
                dismiss();
                break;
            case R.id.view_sou_gou:
                MapAppHelper.openSogouMap(getContext(), latitude, longitude);
                dismiss();
                break;
            case R.id.view_google:
                MapAppHelper.openGoogleMap(getContext(), latitude, longitude);
                dismiss();
                break;
            case R.id.select_map_select_images:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns this so that the call can be chained after create.
     */
    public SelectMapDialog setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }
}
