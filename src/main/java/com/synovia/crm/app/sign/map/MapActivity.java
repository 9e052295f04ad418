/*
 * Shows one store on a map. The store id and object type come from the intent, a device location
 * is fetched, the store's info is requested with that location, and the MapView presenter draws
 * the result. The fetched StoreInfo is kept in a field, and the three click handlers return early
 * until it is set.
 */
package com.synovia.crm.app.sign.map;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.location.SimpleLocation;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.auth.StoreAuthHelper;
import app.store.follow.detail.FollowDetailPresenter;
import app.store.follow.detail.FollowDetailView;
import core.app.util.map.MapAppHelper;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

/**
 * 地图查看.
 */
public class MapActivity extends BaseActivity implements FollowDetailView {

    public String storeId;

    public int objectType;

    public StoreInfo storeInfo;

    public FollowDetailPresenter presenter;

    public LoadingDialog loadingDialog;

    public SimpleLocation simpleLocation;

    public AMapLocation location;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before requestLocation, because the store request that follows a
        // location fix reads storeId and objectType.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.app_activity_sign_map);

        // The presenter is created as a MapView, and onDestroy casts it back to that type, so it
        // must stay a MapView.
        this.presenter = new MapView(this, this);

        requestLocation();
    }

    @Override
    public void onDestroy() {
        // Releases the store's map before the base class tears down.
        ((MapView) presenter).onDestroy();
        super.onDestroy();
    }

    @Override
    public void openProfile() {
        if (storeInfo == null) {
            return;
        }
        // Hands the check a callback that opens the profile route for this store's id; whether
        // that callback runs is decided inside StoreAuthHelper.
        StoreAuthHelper.getInstance().checkShopByType(this, storeInfo.getId(), 2, () -> {
            Postcard postcard = ARouter.getInstance().build("/app/store/profile");
            postcard.withString("KEY_STORE_ID", storeInfo.getId());
            postcard.navigation();
        });
    }

    @Override
    public void chooseMapApp() {
        if (storeInfo == null) {
            return;
        }
        // With no map app found, a toast is shown instead of the chooser. Otherwise the dialog
        // gets the store's coordinates before it is shown, and it reads them only when an app
        // entry is tapped.
        if (MapAppHelper.hasMapApp(this)) {
            SelectMapDialog selectMapDialog = SelectMapDialog.create(this);
            selectMapDialog.setLocation(storeInfo.getLat(), storeInfo.getLng());
            selectMapDialog.show();
        } else {
            this.presenter.showToast(R.string.map_toast);
        }
    }

    @Override
    public void openDetails() {
        if (storeInfo == null) {
            return;
        }
        // Object type 1 opens the store details route and type 2 opens the chance detail route,
        // both keyed by the store id; any other type does nothing.
        switch (storeInfo.getObjectType()) {
            case 1:
                Postcard storePostcard = ARouter.getInstance().build("/app/store/details");
                storePostcard.withString("KEY_STORE_ID", storeInfo.getId());
                storePostcard.navigation();
                break;
            case 2:
                Postcard chancePostcard = ARouter.getInstance().build("/app/store/chance/detail");
                chancePostcard.withString("KEY_STORE_ID", storeInfo.getId());
                chancePostcard.navigation();
                break;
        }
    }

    /**
     * A null location ends the chain, so no store request is made and storeInfo stays null. A real
     * fix is saved in location before loadStoreInfo reads it.
     */
    public final void requestLocation() {
        locate((aMapLocation) -> {
            this.location = aMapLocation;
            if (aMapLocation == null) {
                return;
            }
            loadStoreInfo();
        });
    }

    /**
     * Shows the loading dialog and then starts locating. The dialog is hidden on either result,
     * and a failure reaches the listener as null. The SimpleLocation and its callback are made
     * only on the first call, so later calls restart the same locator and report to the first
     * listener.
     */
    public final void locate(AMapLocationListener listener) {
        showLoadingDialog();

        if (simpleLocation == null) {
            simpleLocation = new SimpleLocation(this, true);

            simpleLocation.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    hideLoadingDialog();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    hideLoadingDialog();
                    listener.onLocationChanged(null);
                }
            });
        }

        simpleLocation.start();
    }

    /**
     * Creates the dialog once and reuses it; the isShowing check keeps a second call from showing
     * it again.
     */
    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.sign_add_string_8);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Expects location to be non-null, since its latitude and longitude become request parameters;
     * requestLocation calls this only after a non-null fix. The store id goes into both the path
     * and the id parameter.
     */
    public void loadStoreInfo() {
        Kalle.get(ApiUrls.STORE_LOCATION_INFO)
                .path(this.storeId)
                .param("id", this.storeId)
                .param("lat", location.getLatitude())
                .param("lng", location.getLongitude())
                .param("object_type", objectType)
                .perform(new DialogCallback<StoreInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreInfo, String> response) {
                        // On success the result is kept in storeInfo, which the click handlers
                        // read later, and then bound to the view. On failure the toast shows
                        // response.failed().
                        if (response.isSucceed()) {
                            storeInfo = response.succeed();
                            presenter.bindStoreInfo(storeInfo);
                        } else {
                            presenter.showToast(response.failed());
                        }
                    }
                });
    }
}
