/*
 * Lets the user pick a city from a server list or use the city of the current location. onCreate
 * builds SelectCityView, calls onReload to request permission and a fix, and loads the city list;
 * both update the view as they complete. A tap on a row or on the current-city label finishes with
 * a City in "KEY_DATA", which SelectAddressActivity reads for request 2. Clicks on iv_left_back
 * call onReload again.
 */
package com.synovia.crm.app.store.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.City;
import com.synovia.crm.app.store.entity.CityWrapper;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.location.SimpleLocation;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.address.AddressUtils;
import app.store.address.CityBaseView;
import app.store.address.CityListener;
import app.util.holder.ValueHolder;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.List;

/**
 * <p>Filename： SelectCityActivity <br/>
 * <p>Description：城市选择器 Activity
 */
public class SelectCityActivity extends BaseActivity implements CityListener {

    public CityBaseView presenter;
    /**
     * Cities in the order given to the view; onCitySelected indexes it by adapter position. Null
     * until the request succeeds.
     */
    public List<ValueHolder<City>> cities;

    public SimpleLocation locator;
    public LoadingDialog dialog;

    /**
     * Latest fix; also set to null when a fix fails, because locateAndLoad stores whatever
     * arrives.
     */
    public AMapLocation location;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_city_select);

        presenter = new SelectCityView(this, this);
        // Both permission outcomes reach locateAndLoad, so a fix is attempted whether or not
        // permission is granted.
        onReload();

        //加载指定的分组城市
        loadCities();
    }

    public void loadCities() {
        Request.Api request = Kalle.get(ApiUrls.CITY_LIST);
        request.tag(this);
        ((com.yanzhenjie.kalle.simple.SimpleUrlRequest.Api) request).perform(new DialogCallback<CityWrapper>(this) {
            @Override
            public void onResponse(SimpleResponse<CityWrapper, String> response) {
                // On success AddressUtils.toCities turns the wrapper into value holders for the
                // adapter; on failure the error is passed to showError.
                if (response.isSucceed()) {
                    cities = AddressUtils.toCities(response.succeed());
                    presenter.setCities(cities);
                } else {
                    presenter.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void onCurrentCityClick() {
        if (location == null) {
            return;
        }
        // The id comes from the fix's city code rather than from the server list.
        City city = new City();
        // Built from the latest fix; the tap is ignored until a fix has arrived.
        city.setId(location.getCityCode());
        city.setName(location.getCity());

        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCitySelected(int position) {
        // The adapter position indexes cities directly, because the adapter holds the same list
        // set in loadCities.
        City city = cities.get(position).getValue();
        Intent intent = new Intent();
        intent.putExtra("KEY_DATA", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onReload() {
        // Both the denied and granted branches call locateAndLoad.
        AndPermission.with(this).runtime().permission(Group.LOCATION).onDenied(list -> locateAndLoad()).onGranted(list -> locateAndLoad()).start();
    }

    /**
     * 请求定位
     */
    public final void locateAndLoad() {
        requestLocation(aMapLocation -> {
            //保存定位结果
            location = aMapLocation;
            // A failed fix leaves the label with its last text, while location becomes null so the
            // current-city tap is ignored.
            if (location != null) {
                presenter.setCurrentCity(location.getCity());
            }
        });
    }

    /**
     * 发起定位请求
     *
     * @param listener 定位请求监听器
     */
    public final void requestLocation(AMapLocationListener listener) {
        showLoadingDialog();

        // Created once; only the listener passed on the first call receives fixes, and later calls
        // just restart the locator.
        if (locator == null) {
            locator = new SimpleLocation(this, true);
            locator.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    dismissLoadingDialog();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoadingDialog();
                    listener.onLocationChanged(null);
                }
            });
        }

        locator.start();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super so a dialog still waiting on a fix is not left showing.
        dismissLoadingDialog();
        super.onDestroy();
    }

    public final void showLoadingDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
            dialog.setMessage(R.string.message_location_hold_on);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
