/*
 * Shows the launcher's store tab, whose two tabs need the device location. After asking for
 * location permission, whatever the answer, loadTabs requests a fix. A loading dialog shows while
 * one SimpleLocation helper reports either a fix or a failure. On a fix the location is stored and
 * passed to the nearby-visit and store-list tabs; on a failure the presenter shows an error. The
 * helper and the dialog are torn down in onDestroy.
 */
package app.launcher.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import app.base.BaseFragment;
import com.synovia.crm.R;
import app.launcher.LauncherFragment;
import app.store.auth.StoreAuthHelper;
import app.store.auth.StoreListFragment;
import app.store.visit.map.VisitTabFragment;
import app.tools.ToolsDialogHelper;
import com.synovia.crm.app.launcher.store.StoreView;
import com.synovia.http.LoadingDialog;
import com.synovia.location.SimpleLocation;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends LauncherFragment implements StoreContract2 {

    public StorePresenter presenter;
    public List<BaseFragment> tabFragments;
    public SimpleLocation locationHelper;
    public LoadingDialog loadingDialog;

    /**
     * Last location received; it is null until the first fix and is passed as is when the hold
     * search opens.
     */
    public AMapLocation currentLocation;

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    /**
     * 当前界面不显示返回
     */
    @Override
    public void showBackButton() {

    }

    @Override
    public void refreshData() {
        // The presenter is created in onViewCreated, so a refresh before that does nothing;
        // otherwise it returns to the first tab.
        if (presenter != null) {
            presenter.selectTab(0);
        }
    }

    @Override
    public void loadStores() {
        // Tabs load on both outcomes, so a denial does not stop the location request;
        // onActivityCreated runs the same sequence.
        AndPermission.with(this)
                .runtime().permission(Group.LOCATION)
                .onDenied(permissions -> loadTabs())
                .onGranted(permissions -> loadTabs())
                .start();
    }

    public void openUserCenter() {
        ToolsDialogHelper.showBlurredDialog(getLauncherActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 权限
        AndPermission.with(this)
                .runtime().permission(Group.LOCATION)
                .onDenied(permissions -> loadTabs())
                .onGranted(permissions -> loadTabs())
                .start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launcher_store, container, false);
    }

    @Override
    public void onDestroy() {
        // Stops location updates and hides the dialog before the fragment's own teardown.
        stopLocation();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = new StoreView(view, this);
    }

    @Override
    public void openAddStore() {
        StoreAuthHelper.getInstance().checkStore(getContext(), () -> com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/add/pre").navigation());
    }

    @Override
    public void openHoldSearch(int index) {
        // The mapping is crossed: index 0 opens the search with KEY_INDEX 1 and index 1 with
        // KEY_INDEX 0; other indexes do nothing.
        switch (index) {
            case 0:
                com.alibaba.android.arouter.facade.Postcard postcard0 = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/hold/search");
                postcard0.withParcelable("KEY_OBJECT", currentLocation);
                postcard0.withInt("KEY_INDEX", 1);
                postcard0.navigation();
                break;
            case 1:
                com.alibaba.android.arouter.facade.Postcard postcard2 = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/hold/search");
                postcard2.withParcelable("KEY_OBJECT", currentLocation);
                postcard2.withInt("KEY_INDEX", 0);
                postcard2.navigation();
                break;
        }
    }

    /**
     * Stop location
     */
    public final void stopLocation() {
        if (locationHelper != null) {
            locationHelper.destroy();
            // Nulling it makes the next requestLocation build a fresh helper with a new listener.
            locationHelper = null;
        }
    }

    public final void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Setup tabs once the location is known.
     */
    public final void loadTabs() {
        // 获取地址位置信息
        requestLocation(location -> {
            currentLocation = location;

            Bundle args = new Bundle();
            // Both tabs receive the same Bundle, which holds the location under KEY_OBJECT.
            args.putParcelable("KEY_OBJECT", location);

            tabFragments = new ArrayList<>();

            BaseFragment nearbyFragment = BaseFragment.createFragmentWithArgs(VisitTabFragment.class, args);
            tabFragments.add(nearbyFragment);

            BaseFragment listFragment = BaseFragment.createFragmentWithArgs(StoreListFragment.class, args);
            tabFragments.add(listFragment);

            // Tab order is nearby visits first, store list second; selectTab(0) in refreshData
            // targets the first.
            presenter.setupTabs(getChildFragmentManager(), tabFragments);
        });
    }

    /**
     * 显示加载动画
     */
    public final void showLoading() {
        // The dialog is created once and reused; the visibility check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setMessage(R.string.text_dialog_msg_loading);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 获取地址位置信息
     */
    public final void requestLocation(AMapLocationListener listener) {
        showLoading();

        // While the helper exists it keeps the listener from the call that created it, so fixes go
        // to that call's listener argument; later calls just restart the helper.
        if (locationHelper == null) {
            locationHelper = new SimpleLocation(getContext(), true);
            locationHelper.addListener(new SimpleLocation.LocationListener() {

                @Override
                public void onLocationReceived(AMapLocation location) {
                    presenter.setErrorVisible(false);
                    dismissLoading();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoading();
                    // On failure no tabs are built; only the error is shown.
                    presenter.setErrorVisible(true);
                }
            });
        }
        locationHelper.start();
    }
}
