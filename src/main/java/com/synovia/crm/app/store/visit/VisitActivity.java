/*
 * Hosts the store-visit screen: it creates VisitView as its presenter and requests location
 * permission, then gets a location fix and opens a map fragment and a list fragment that both
 * receive that location. Filter and label choices are broadcast over EventBus as holder objects
 * and then a RefreshListEvent. Filter options are fetched from the server once and cached in
 * checkableList, while the category tree is built locally once and cached in typeTree. A loading
 * dialog covers each location request, and if locating fails a non-cancelable dialog offers retry
 * or closing the screen.
 */
package com.synovia.crm.app.store.visit;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.R;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.location.SimpleLocation;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.entity.CodeHolder;
import app.entity.LabelHolder;
import com.mobile.crm.RefreshListEvent;
import app.entity.TagHolder;
import store.category.CategoryItem;
import app.store.visit.map.StoreMapFragment;
import app.store.visit.map.VisitFilterPresenter;
import app.store.visit.map.VisitFilterView;
import app.store.visit.map.VisitListFragment;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VisitActivity extends BaseActivity implements VisitFilterView {

    public VisitFilterPresenter presenter;

    public List<CategoryItem> typeTree;
    public List<BaseFragment> fragments;
    public List<CheckableIdName> checkableList;

    public LoadingDialog loadingDialog;

    public SimpleLocation locator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_visit);

        // VisitView is the VisitFilterPresenter and is given this activity both as the Activity
        // and as the filter view.
        presenter = new VisitView(this, this);

        //处理定位。
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(permissions -> openTypeFragments())
                .onGranted(permissions -> openTypeFragments())
                .start();
    }

    @Override
    public void onDestroy() {
        // Destroys the locator and closes any loading dialog that is showing before the activity
        // itself is torn down.
        releaseLocation();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onFilterSelected(String typeId) {
        // Each category id posts a CodeHolder and then a TagHolder; e.g. "22" posts code "1" with
        // tag "10". Ids with no case, such as "2", post neither.
        switch (typeId) {
            case "0":
                // "0" posts null for both values, while "1" and "20" post an empty tag string.
                EventBus.getDefault().post(new CodeHolder(null));
                EventBus.getDefault().post(new TagHolder(null));
                break;
            case "1":
                EventBus.getDefault().post(new CodeHolder("2"));
                EventBus.getDefault().post(new TagHolder(""));
                break;
            case "20":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder(""));
                break;
            case "21":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder("0"));
                break;
            case "22":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder("10"));
                break;
            case "23":
                EventBus.getDefault().post(new CodeHolder("1"));
                EventBus.getDefault().post(new TagHolder("20"));
                break;
        }

        // This is sent for every typeId, including ids that matched no case above.
        EventBus.getDefault().post(new RefreshListEvent());
    }

    @Override
    public void onLabelSelected(String itemGroupIds) {
        EventBus.getDefault().post(new LabelHolder(itemGroupIds));
        EventBus.getDefault().post(new RefreshListEvent());
    }

    @Override
    public void loadFilters() {
        // Only the first successful call uses the network and later calls reuse the cached list; a
        // failed response leaves checkableList null, so the next call retries.
        if (checkableList == null) {
            Kalle.get(ApiUrls.CHECKABLE_LIST)
                    .perform(new DialogCallback<List<CheckableIdName>>(this) {
                        @Override
                        public void onResponse(SimpleResponse<List<CheckableIdName>, String> response) {
                            if (response.isSucceed()) {
                                checkableList = response.succeed();

                                presenter.showFilters(checkableList);
                            } else {
                                presenter.showMessage(response.failed());
                            }
                        }
                    });

        } else {
            presenter.showFilters(checkableList);
        }
    }

    @Override
    public void loadCategories() {
        // The tree is built once: top-level ids "0", "1" and "2", and only "2" has children, "20"
        // to "23". These ids are the values onFilterSelected switches on.
        if (typeTree == null) {
            typeTree = new ArrayList<>();
            CategoryItem if0 = new CategoryItem();
            if0.setName(getString(R.string.text_all));
            if0.setId("0");
            typeTree.add(if0);

            CategoryItem if1 = new CategoryItem();
            if1.setName(getString(R.string.text_i_visit));
            if1.setId("1");
            typeTree.add(if1);

            CategoryItem if2 = new CategoryItem();
            if2.setName(getString(R.string.text_all_cust));
            if2.setId("2");
            if2.setChildren(new ArrayList<>());
            typeTree.add(if2);
            // Index 2 is the item added just above, so adding or reordering top-level items before
            // it would attach these children to the wrong item.
            ArrayList<CategoryItem> children2 = typeTree.get(2).getChildren();

            CategoryItem iff0 = new CategoryItem();
            iff0.setName(getString(R.string.text_all_cust2));
            iff0.setId("20");
            children2.add(iff0);

            CategoryItem iff1 = new CategoryItem();
            iff1.setName(getString(R.string.text_cause_heigh_cust));
            iff1.setId("21");
            children2.add(iff1);

            CategoryItem iff2 = new CategoryItem();
            iff2.setName(getString(R.string.text_cause_middle_cust));
            iff2.setId("22");
            children2.add(iff2);

            CategoryItem iff3 = new CategoryItem();
            iff3.setName(getString(R.string.text_cause_low_cust));
            iff3.setId("23");
            children2.add(iff3);
        }
        presenter.showCategories(typeTree);
    }

    public final void openTypeFragments() {
        // The fragments list is replaced on each delivered fix, e.g. after a retry from the
        // failure dialog.
        requestLocation(location -> {
            Bundle args = new Bundle();
            // Both fragment factory calls are passed this same Bundle instance.
            args.putParcelable("KEY_OBJECT", location);

            fragments = new ArrayList<>();

            BaseFragment mapScreen = BaseFragment.createFragmentWithArgs(StoreMapFragment.class, args);
            fragments.add(mapScreen);
            BaseFragment listScreen = BaseFragment.createFragmentWithArgs(VisitListFragment.class, args);
            fragments.add(listScreen);
            presenter.showTabs(getSupportFragmentManager(), fragments);
        });
    }

    public final void requestLocation(AMapLocationListener listener) {
        // The dialog is shown before locating starts, and both callbacks below dismiss it.
        showLoading();

        // The locator and its callback are created only on the first call, so every later fix,
        // including one after a retry, goes to the listener passed on that first call.
        if (locator == null) {
            locator = new SimpleLocation(this, true);
            locator.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(AMapLocation amapLocation) {
                    dismissLoading();
                    listener.onLocationChanged(amapLocation);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoading();
                    showConfirmDialog();
                }
            });
        }
        locator.start();
    }

    public final void releaseLocation() {
        if (locator != null) {
            locator.destroy();
            locator = null;
        }
    }

    public final void showLoading() {
        // Created lazily, and its message is set only at creation.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.loading_locating);
        }

        // The isShowing check keeps repeated requestLocation calls from showing the dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void showConfirmDialog() {
        // The dialog cannot be cancelled, so the user must either retry, which runs
        // openTypeFragments again and restarts the locator, or cancel, which finishes the
        // activity.
        AlertDialog.newBuilder(this).setCancelable(false).setTitle(R.string.dialog_locating_failed_title)
                .setMessage(R.string.dialog_locating_failed_message)
                .setPositiveButton(R.string.btn_retry, (dialog, which) -> openTypeFragments())
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> finish())
                .show();
    }

}
