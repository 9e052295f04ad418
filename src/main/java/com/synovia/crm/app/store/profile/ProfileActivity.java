/*
 * Shows one store's profile and handles the actions its view reports. storeId comes from the route
 * extras. refresh fetches the store by that id and hands it to the view. Each action method
 * returns without doing anything until a fetch has succeeded and set storeInfo. hold posts to the
 * server and fetches the profile again on success. deleteStore requires a synchronized store, asks
 * for confirmation, then closes the screen with RESULT_OK once the server accepts.
 */
package com.synovia.crm.app.store.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.ApiConstants;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import app.base.BaseActivity;
import com.synovia.crm.base.http.HttpCallback;
import com.synovia.crm.base.http.HttpCallback2;
import com.synovia.crm.base.mvp.MvpDialogs;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

public class ProfileActivity extends BaseActivity implements ProfileContract.ActionListener {

    String storeId;

    private ProfileContract.View2 view;
    /**
     * Set only by a successful fetch. It stays null until then and gates every action below.
     */
    private StoreInfo storeInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_details);
        // Must run before refresh, because the request path is built from storeId.
        ARouter.getInstance().inject(this);

        view = new ProfileView(this, this);
        // The loading state stays on until the fetch callback clears it, whether the fetch
        // succeeds or fails.
        view.setLoading(true);

        refresh();
    }

    @Override
    public void refresh() {
        // storeId is appended as a path segment of the profile endpoint.
        Kalle.get(ApiConstants.STORE_PROFILE)
                .path(storeId)
                .tag(this)
                .a(new HttpCallback2<StoreInfo>(this) {
                    @Override
                    public void onResult(SimpleResponse<StoreInfo, String> result) {
                        // On failure storeInfo keeps any earlier value, so the actions still work
                        // with the last loaded store after a failed refresh.
                        if (result.isSucceed()) {
                            storeInfo = result.succeed();
                            view.showStoreInfo(storeInfo);
                        } else {
                            view.showError(result.failed());
                        }
                        view.setLoading(false);
                    }
                });
    }

    @Override
    public void openLocation() {
        if (storeInfo == null) return;

        final double lat = storeInfo.getLat();
        final double lng = storeInfo.getLng();
        // A latitude or longitude of zero or below counts as no location. For example, (0, 116.4)
        // shows the tip, and so does any negative coordinate.
        if (lat <= 0 || lng <= 0) {
            view.showTip(R.string.app_store_location_null_tip);
        } else {
            // Longitude is passed before latitude, both as decimal strings from Double.toString.
            final String url = ApiConstants.buildMapUrl(this,
                    storeInfo.getDisplayName(),
                    Double.toString(lng),
                    Double.toString(lat));
            // The map URL opens through the browser route.
            ARouter.getInstance().build("/app/browser")
                    .withString("KEY_URL", url)
                    .navigation();
        }
    }

    @Override
    public void callStore() {
        if (storeInfo == null) return;
        showCallDialog(storeInfo.getTelphone());
    }

    @Override
    public void callMaterialContact() {
        if (storeInfo == null) return;
        showCallDialog(storeInfo.getMaterial().getMobile());
    }

    @Override
    public void callServiceContact() {
        if (storeInfo == null) return;
        callMobile(storeInfo.getService().getMobile());
    }

    @Override
    public void hold() {
        if (storeInfo == null) return;
        // Unlike refresh, this request is posted without a tag, with storeId as a path segment.
        Kalle.post(ApiConstants.STORE_HOLD)
                .path(storeId)
                .a(new HttpCallback<String>(this) {
                    @Override
                    public void onResult(SimpleResponse<String, String> result) {
                        if (result.isSucceed()) {
                            // After the success tip, loading turns on again and refresh refetches
                            // so the view shows the new hold state. refresh's callback then clears
                            // loading.
                            view.showSucceed(R.string.app_store_hold_succeed_tip);
                            // Refresh.
                            view.setLoading(true);
                            refresh();
                        } else {
                            view.showError(result.failed());
                        }
                    }
                });
    }

    @Override
    public void openTraceList() {
        if (storeInfo == null) return;
        // The trace list and goods list routes receive the display name as well as the id. The
        // other routes get only the id.
        ARouter.getInstance().build("/app/store/trace/list")
                .withString("KEY_STORE_ID", storeId)
                .withString("KEY_STORE_NAME", storeInfo.getDisplayName())
                .navigation();
    }

    @Override
    public void openStock() {
        if (storeInfo == null) return;
        ARouter.getInstance().build("/app/store/stock")
                .withString("KEY_STORE_ID", storeId)
                .navigation();
    }

    @Override
    public void openDetails() {
        if (storeInfo == null) return;
        ARouter.getInstance().build("/app/store/details")
                .withString("KEY_STORE_ID", storeId)
                .navigation();
    }

    @Override
    public void openGoodsList() {
        if (storeInfo == null) return;
        ARouter.getInstance().build("/app/store/goods/list")
                .withString("KEY_STORE_ID", storeId)
                .withString("KEY_STORE_NAME", storeInfo.getDisplayName())
                .navigation();
    }

    @Override
    public void openEmployeeList() {
        if (storeInfo == null) return;
        ARouter.getInstance().build("/app/store/employee/list")
                .withString("KEY_STORE_ID", storeId)
                .navigation();
    }

    @Override
    public void openContract() {
        if (storeInfo == null) return;
        ARouter.getInstance().build("/app/store/contract")
                .withString("KEY_STORE_ID", storeId)
                .navigation();
    }

    @Override
    public void deleteStore() {
        if (storeInfo == null) return;

        // Can't be deleted when not synchronize.
        if (storeInfo.getSynchro() != 1) {
            // Any synchro value other than 1 stops here, before the confirmation dialog is shown.
            view.showTip(R.string.app_store_delete_hold_sync);
            return;
        }

        view.showConfirmDialog(R.string.title_dialog,
                R.string.app_store_delete_hold_confirm,
                new MvpDialogs.ConfirmListener() {
                    @Override
                    public void onConfirm(int which) {
                        // Runs only after the user confirms. This request is a GET with the id as
                        // the "shop_id" query parameter, not as a path segment.
                        Kalle.get(ApiConstants.STORE_DELETE_HOLD)
                                .param("shop_id", storeId)
                                .a(new HttpCallback<String>(ProfileActivity.this) {
                                    @Override
                                    public void onResult(SimpleResponse<String, String> result) {
                                        if (result.isSucceed()) {
                                            view.showSucceed(R.string.app_store_delete_hold_succeed);
                                            // RESULT_OK tells the launching screen the store was
                                            // removed, and finish then closes this profile.
                                            setResult(RESULT_OK);
                                            finish();
                                        } else {
                                            view.showError(result.failed());
                                        }
                                    }
                                });
                    }
                },
                null);
    }
}
