/*
 * Runs the store selection screen. After a location permission request it locates the device,
 * builds two store-list fragments around that location and hands them to a SelectActivityView. A
 * store chosen on the search screen comes back through onActivityResult and is handled by mode and
 * sourceType: it either opens the clock-in screen or is returned to the caller. The locator and
 * loading dialog are created on first use and torn down in onDestroy. The activity registers with
 * EventBus in onCreate, unregisters in onDestroy, and finishes when a SigningEvent arrives.
 */
package com.synovia.crm.app.store.select.all;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.LoadingDialog;
import com.synovia.location.SimpleLocation;

import app.base.BaseActivity;
import app.base.BaseFragment;
import com.synovia.crm.SigningEvent;
import app.store.select.all.LocationStorePresenter;
import app.store.select.all.LocationStoreView;
import app.store.select.all.SelectStoreFragment;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAreaPresenter extends BaseActivity implements LocationStoreView {

    /**
     * Mode from the intent. 0 opens clock-in for the chosen store and 2 returns the store as the
     * result. It is also passed to the search screen and to both fragments.
     */
    public int mode;
    /**
     * Source type from the intent. In mode 0, type 1 sends KEY_INTEGER 1 to clock-in, type 5 sends
     * 3, and other values do nothing.
     */
    public int sourceType;

    public AMapLocation location;
    /**
     * Pages passed to the view. Each location fix that reaches startLocationAndLoad's listener
     * appends two more.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public SimpleLocation locator;
    public LoadingDialog loadingDialog;

    public LocationStorePresenter view;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 matches navigateToSearch, and the store arrives under KEY_OBJECT.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            StoreInfo store = data.getParcelableExtra("KEY_OBJECT");
            handleStoreSelected(store);
        }
    }

    @Override
    public void navigateToSearch() {
        // Sends the current location and mode under the keys the search screen's injector reads.
        // Request code 1 routes its result back to onActivityResult.
        ARouter.getInstance().build("/app/store/all/search")
                .withParcelable("KEY_OBJECT", location)
                .withInt("KEY_INTEGER", mode)
                .navigation(this, 1);
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        EventBus.getDefault().register(this);

        setContentView(R.layout.store_select_activity);

        // The view is built before injection. The location request below comes after injection, so
        // the fragments get the injected mode and sourceType.
        view = new SelectActivityView(this, this);

        ARouter.getInstance().inject(this);

        // Location is attempted whether permission is granted or denied. A failed fix ends in the
        // retry dialog.
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(permissions -> startLocationAndLoad())
                .onGranted(permissions -> startLocationAndLoad())
                .start();
    }

    @Override
    public void onDestroy() {
        // Stops locating and dismisses the loading dialog before unregistering and handing off to
        // super.
        stopLocation();
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Any SigningEvent closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSigning(SigningEvent event) {
        finish();
    }

    public final void handleStoreSelected(StoreInfo store) {
        // Example: mode 0 with sourceType 5 opens clock-in with KEY_INTEGER 3. Mode 2 returns the
        // store and finishes, and other modes do nothing.
        switch (mode) {
            case 0:
                switch (sourceType) {
                    case 1:
                        ARouter.getInstance().build("/app/sign/clockin")
                                .withString("KEY_STRING", store.getId())
                                .withInt("KEY_OBJECT_TYPE", store.getObjectType())
                                .withInt("KEY_INTEGER", 1)
                                .navigation();
                        break;
                    case 5:
                        ARouter.getInstance().build("/app/sign/clockin")
                                .withString("KEY_STRING", store.getId())
                                .withInt("KEY_OBJECT_TYPE", store.getObjectType())
                                .withInt("KEY_INTEGER", 3)
                                .navigation();
                        break;
                }
                break;
            case 2:
                Intent data = new Intent();
                data.putExtra("KEY_OBJECT", store);
                setResult(RESULT_OK, data);

                finish();
                break;
        }
    }

    /**
     * 定位后显示列表
     */
    public final void startLocationAndLoad() {
        requestLocation(location1 -> {
            // Keeps the fix so navigateToSearch can pass it to the search screen.
            SelectAreaPresenter.this.location = location1;

            // Builds two pages with list types 1 and 2, each given the same mode, source type and
            // fix.
            fragments.add(SelectStoreFragment.newInstance(mode,
                    sourceType, 1, location));
            fragments.add(SelectStoreFragment.newInstance(mode,
                    sourceType, 2, location));

            view.setupPages(getSupportFragmentManager(), fragments);
        });
    }

    /**
     * 显示加载框
     */
    public final void showLoadingDialog() {
        // The dialog is created once and then reused. show is skipped while it is already showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.location_loading_message);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public final void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 定位失败
     */
    public final void showLocationFailedDialog() {
        // The dialog is not cancelable, so the user must either retry locating through
        // startLocationAndLoad or finish the screen.
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.store_location_failed)
                .setMessage(R.string.store_refresh_x)
                .setPositiveButton(R.string.app_enter, (dialog, which) -> startLocationAndLoad())
                .setNegativeButton(R.string.app_ignore, (dialog, which) -> finish())
                .show();
    }

    public final void requestLocation(AMapLocationListener listener) {
        showLoadingDialog();
        // The locator and its callback are made only once. Later calls restart the same locator,
        // and fixes go to the listener given on the first call.
        if (locator == null) {
            locator = new SimpleLocation(this, true);
            locator.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    hideLoadingDialog();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {

                    hideLoadingDialog();
                    showLocationFailedDialog();
                }
            });
        }

        locator.start();
    }
    /**
     * 停止sdk的定位
     */
    public final void stopLocation(){
        if (locator != null) {

            // Set to null so a later requestLocation builds a fresh locator.
            locator.destroy();
            locator = null;
        }
    }
}
