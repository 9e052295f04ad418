/*
 * Runs the screen for one store chance. onCreate reads storeId through router injection, builds a
 * DetailsView bound to this activity, registers on the EventBus and loads the record.
 * refreshDetail fetches the chance, copies its extend values onto the top-level StoreInfo and
 * hands it to view; that store field is the shared state the action handlers read. Taps and menu
 * choices in DetailsView come back through the StoreDetailView methods here, which open other
 * routes, copy text, place calls, delete, or run the submit chain submitChance, checkTelphone,
 * submitStoreInfo. Any RefreshEvent on the bus closes the screen.
 */
package com.synovia.crm.app.store.chance.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreExtend;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.crm.app.entity.RefreshEvent;
import app.store.auth.StoreAuthHelper;
import app.store.detail2.StoreDetailCallback;
import app.store.detail2.StoreDetailPresenter;
import app.store.detail2.StoreDetailView;
import app.util.KeyboardUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsPresenter extends BaseActivity implements StoreDetailView {

    /**
     * Filled from the "KEY_STORE_ID" extra by the inject call in onCreate. It is used as the path
     * and "id" parameter for loading and deleting, and is passed on to the trace, employee and
     * profile routes.
     */
    public String storeId;

    /**
     * The DetailsView built in onCreate. Refresh state, messages, dialogs and the loaded store are
     * all shown through it, and getView hands it out.
     */
    public StoreDetailPresenter view;

    /**
     * Null until the first detail response takes its response.isSucceed() branch. The action handlers
     * check it before use.
     */
    public StoreInfo store;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        // Must run before refreshDetail, which puts storeId into the request path and params.
        ARouter.getInstance().inject(this);
        // This activity is passed twice: once as the Activity and once as the StoreDetailView
        // delegate.
        view = new DetailsView(this, this);
        // Registered so that chanceToStore receives RefreshEvent. The matching unregister in
        // onDestroy runs before super.onDestroy.
        EventBus.getDefault().register(this);
        // The spinner is turned on by hand for the first load. The refreshDetail callback turns it
        // off on both success and failure.
        view.setRefreshing(true);
        refreshDetail();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only the request code is checked; resultCode and data are ignored, so the detail reloads
     * however the profile screen closed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is the one passed when the chance profile is opened in openProfile.
        if (requestCode == 1) {
            // 刷新详情
            refreshDetail();
        }
    }

    @Override
    public void refreshDetail() {
        // Loads by storeId, sent both as a path segment and as the "id" param. tag(this) labels
        // the request with this activity. The expand value names the related parts to include in
        // the reply.
        Kalle.get(ApiUrls.STORE_CHANCE)
                .path(storeId)
                .tag(this)
                .param("id", storeId)
                .param("expand", "extend,mentou,pic_url,license,environment")
                .perform(new MessageCallback<StoreInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreInfo, String> response) {
                        if (response.isSucceed()) {
                            store = response.succeed();
                            // The extend values are copied onto the top-level StoreInfo so that
                            // setStoreInfo and submitStoreInfo can read them from store directly.
                            // For example, completeRate feeds the percent label and the
                            // "complete_rate" submit param.
                            StoreExtend extend = store.getExtend();
                            store.setArea(extend.getArea());
                            store.setFloor(extend.getFloor());
                            store.setNature(extend.getNature());
                            store.setMonthRent(extend.getMonthRent());
                            store.setDecoration(extend.getDecoration());
                            store.setOpeningTime(extend.getOpeningTime());
                            store.setMonthSale(extend.getMonthSale());
                            store.setYearSale(extend.getYearSale());
                            store.setCompleteRate(extend.getCompleteRate());
                            store.setHasPersonnelNumber(extend.getHasPersonnelNumber());
                            store.setHasChain(extend.getHasChain());
                            store.setHasPostpartumCare(extend.getHasPostpartumCare());
                            store.setHasSwimming(extend.getHasSwimming());
                            store.setHasYearRent(extend.getHasYearRent());
                            store.setHasMonthSale(extend.getHasMonthSale());
                            view.setStoreInfo(store);
                        } else {
                            view.showMessage(response.failed());
                        }
                        // Runs after either branch, so the spinner always stops, whether the load
                        // came from onCreate or a swipe refresh.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void confirmDelete() {
        // The positive button runs removeStore. The negative listener is empty, so cancelling does
        // nothing more.
        view.showDialog(R.string.app_tips, R.string.store_delete, which -> removeStore(), which -> {
        });
    }

    /**
     * Submit flow. A missing phone, a missing owner, or a license list for which CollectionUtils.isEmpty is
     * true leads to the prompt to complete the chance. Otherwise the phone is checked before
     * submitting.
     */
    @Override
    public void submitChance() {
        // Before the first successful load there is nothing to submit, so only a toast is shown.
        if (store == null) {
            view.showToast(R.string.store_default);
            return;
        }

        if (TextUtils.isEmpty(store.getTelphone())) {
            showAddChanceDialog();
            return;
        }

        if (TextUtils.isEmpty(store.getShopOwner())) {
            showAddChanceDialog();
            return;
        }

        if (org.apache.commons.collections4.CollectionUtils.isEmpty(store.getLicenseList())) {
            showAddChanceDialog();
            return;
        }

        // Reached only when phone, owner and licenses are all present. checkTelphone asks the
        // server about the phone before anything is sent.
        checkTelphone();
    }

    @Override
    public void openTraces() {
        if (store == null) {
            return;
        }
        // The trace list gets the store id, its business name, and the chance staff id under
        // "KEY_STRING".
        Postcard postcard = ARouter.getInstance().build("/app/store/trace/list");
        postcard.withString("KEY_STORE_ID", storeId);
        postcard.withString("KEY_STORE_NAME", store.getBusinessName());
        postcard.withString("KEY_STRING", store.getChanceStaffId());
        postcard.navigation();
    }

    @Override
    public void callStaff() {
        if (store == null) {
            return;
        }
        // Passes the chance staff mobile to showCallDialog; callStore below passes the store's own
        // phone instead.
        showCallDialog(store.getChanceStaffMobile());
    }

    @Override
    public void callStore() {
        if (store == null) {
            return;
        }
        showCallDialog(store.getTelphone());
    }

    @Override
    public void openEmployees() {
        if (store == null) {
            return;
        }
        // The employee list opens only from the callback of checkShopByCode, called with storeId
        // and code 1. The same 1 is passed on as "KEY_INTEGER".
        StoreAuthHelper.getInstance().checkShopByCode(this, storeId, 1, () -> {
            // 查看员工
            Postcard postcard = ARouter.getInstance().build("/app/store/employee/list");
            postcard.withString("KEY_STORE_ID", storeId);
            postcard.withString("KEY_STORE_NAME", store.getBusinessName());
            postcard.withInt("KEY_INTEGER", 1);
            postcard.navigation();
        });
    }

    @Override
    public void openClockInMap() {
        if (store == null) {
            return;
        }
        // 地图签到
        Postcard postcard = ARouter.getInstance().build("/app/sign/clockin/map");
        // Unlike the other routes, this one uses store.getId() from the loaded record rather than
        // storeId, together with object type 2.
        postcard.withString("KEY_STORE_ID", store.getId());
        postcard.withInt("KEY_OBJECT_TYPE", 2);
        postcard.navigation();
    }

    @Override
    public void openProfile() {
        if (store == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/app/store/chance/profile");
        postcard.withString("KEY_STORE_ID", storeId);
        // Started for result with request code 1, which onActivityResult answers by reloading.
        postcard.navigation(this, 1);
    }

    @Override
    public void copyPhone() {
        if (store != null) {
            // Reached from the copy popup in DetailsView. While store is null, nothing is copied
            // and no message is shown.
            KeyboardUtils.copyToClipboard(this, store.getTelphone());
            view.showMessage(R.string.app_copied);
        }
    }

    @Override
    public void copyName() {
        if (store != null) {
            KeyboardUtils.copyToClipboard(this, store.getDisplayName());
            view.showMessage(R.string.app_copied);
        }
    }

    /**
     * Confirming opens the add route with the whole loaded StoreInfo as a Parcelable under
     * "KEY_STORE". Only called from submitChance, after store was found non-null.
     */
    public final void showAddChanceDialog() {
        view.showDialog(R.string.app_tips, R.string.store_chance_msg, which -> {
            Postcard postcard = ARouter.getInstance().build("/app/store/chance/add");
            postcard.withParcelable("KEY_STORE", store);
            postcard.navigation();
        }, which -> {
        });
    }

    /**
     * Only reached from submitChance, after store and its phone were found non-empty.
     */
    public final void checkTelphone() {
        String telphone = store.getTelphone();
        // Checks the phone with object_type 1. A false "result" leads to showDetailDialog with the
        // returned "shop_id", and true continues to submitStoreInfo. fastjson's getBooleanValue
        // gives false for a missing key, so a reply without "result" also takes the dialog branch.
        Kalle.get(ApiUrls.CHECK_TELPHONE)
                .param("object_type", 1)
                .param("telphone", telphone)
                .perform(new MessageCallback<JSONObject>(this) {
                    @Override
                    public void onResponse(SimpleResponse<JSONObject, String> response) {
                        if (response.isSucceed()) {
                            JSONObject jsonObject = response.succeed();
                            if (!jsonObject.getBooleanValue("result")) {
                                String shopId = jsonObject.getString("shop_id");
                                showDetailDialog(shopId);
                            } else {
                                submitStoreInfo();
                            }
                        } else {
                            // Failure here is a toast, whereas refreshDetail reports failure
                            // through showMessage.
                            view.showToast(response.failed());
                        }
                    }
                });
    }

    /**
     * The storeId parameter shadows the field. The route opens the shop id returned by the phone
     * check, not this chance.
     */
    public final void showDetailDialog(String storeId) {
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setTitle(R.string.app_tips)
                .setMessage(R.string.app_telphone_regist)
                .setPositiveButton(R.string.app_ok, (dialog, which) -> {
                    Postcard postcard = ARouter.getInstance().build("/app/store/details");
                    postcard.withString("KEY_STORE_ID", storeId);
                    postcard.navigation();
                })
                .setNegativeButton(R.string.app_cancel, (dialog, which) -> {
                })
                .show();
    }

    /**
     * After the user confirms, sends the loaded store with "application_in" set to 1. The extend
     * values copied in refreshDetail are read from store here. When CollectionUtils.isEmpty(licenseList) is
     * true, "license" is sent as an empty string; otherwise the entries are comma-joined, e.g.
     * ["x", "y"] gives "x,y".
     */
    public final void submitStoreInfo() {
        view.showDialog(R.string.app_tips, R.string.store_submit_msg, which -> {
            // Values are read when the user confirms, not when the dialog opens. A refresh that
            // finishes in between replaces store and changes what is sent.
            String id = store.getId();
            ArrayList<String> licenseList = store.getLicenseList();
            // Uses store.getId() for both the path and "id", not storeId. The "has_area" key
            // carries getArea(). StoreDetailCallback receives this activity for both of its
            // constructor arguments.
            Kalle.put(ApiUrls.STORE_CHANCE)
                    .path(id)
                    .param("shop_owner", store.getShopOwner())
                    .param("id", id)
                    .param("application_in", 1)
                    .param("telphone", store.getTelphone())
                    .param("business_name", store.getBusinessName())
                    .param("pic_url", store.getPicUrl())
                    .param("province", store.getProvince())
                    .param("city", store.getCity())
                    .param("district", store.getDistrict())
                    .param("area_name", store.getAreaName())
                    .param("address", store.getAddress())
                    .param("license", org.apache.commons.collections4.CollectionUtils.isEmpty(licenseList) ? "" : TextUtils.join(",", licenseList))
                    .param("lat", store.getLat())
                    .param("lng", store.getLng())
                    .param("has_area", store.getArea())
                    .param("floor", store.getFloor())
                    .param("nature", store.getNature())
                    .param("month_rent", store.getMonthRent())
                    .param("decoration", store.getDecoration())
                    .param("month_sale", store.getMonthSale())
                    .param("year_sale", store.getYearSale())
                    .param("complete_rate", store.getCompleteRate())
                    .param("opening_time", store.getOpeningTime())
                    .param("has_month_sale", store.getHasMonthSale())
                    .param("has_year_rent", store.getHasYearRent())
                    .param("has_personnel_number", store.getHasPersonnelNumber())
                    .param("has_chain", store.getHasChain())
                    .param("has_swimming", store.getHasSwimming())
                    .param("has_postpartum_care", store.getHasPostpartumCare())
                    .perform(new StoreDetailCallback(this, this));
        });
    }

    public final void removeStore() {
        // Deletes by storeId. On the response.isSucceed() branch, RESULT_OK is set for the caller before
        // this screen finishes.
        Kalle.delete(ApiUrls.STORE_CHANCE)
                .path(storeId)
                .param("id", storeId)
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            view.showToast(R.string.app_deleted);
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // On failure the screen stays open and the error is shown through
                            // view.
                            view.showMessage(response.failed());
                        }
                    }
                });
    }

    /**
     * Runs on the main thread for any RefreshEvent posted while registered. The isFinishing check
     * skips a second finish when the screen is already closing, e.g. after removeStore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chanceToStore(RefreshEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Static accessor for presenter.view. It returns null before that presenter's onCreate has
     * run.
     */
    public static StoreDetailPresenter getView(DetailsPresenter presenter) {
        return presenter.view;
    }
}
