/*
 * Shows one store's details and turns each action on that screen into a request or a routed
 * navigation. onCreate injects storeId from the intent, builds a DetailsView presenter bound to
 * this activity, and fetches the store. The fetched StoreInfo is cached in storeInfo and handed to
 * showInfo. The view calls back into the StoreDetailsView methods here on clicks, and most of them
 * return early until storeInfo has loaded. Several screens open only through StoreAuthHelper
 * callbacks, and holding the store re-fetches the details so the screen shows the new state.
 */
package com.synovia.crm.app.store.details;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.storage.PreferenceStore;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import app.store.auth.StoreAuthHelper;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import app.util.KeyboardUtils;
import app.store.details.DetailsCallback;
import app.store.details.StoreDetailsPresenter;
import app.store.details.StoreDetailsView;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

public class DetailsActivity extends BaseActivity implements StoreDetailsView {

    /**
     * Set by ARouter injection from the "KEY_STORE_ID" extra; used as the path segment of the info
     * and hold requests and passed on to most routed screens.
     */
    public String storeId;

    /**
     * Null until the first successful refresh and replaced on each later one; the action methods
     * check it so they do nothing before details arrive.
     */
    public StoreInfo storeInfo;
    /**
     * Holds the DetailsView created in onCreate; every screen update goes through it.
     */
    public StoreDetailsPresenter detailsView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_store_details_activity);

        // Must run before refresh(), which appends storeId to the request path; without it storeId
        // stays null.
        ARouter.getInstance().inject(this);

        // The activity is passed both as the Activity and as the StoreDetailsView, so clicks
        // handled by the view call back into methods of this class.
        detailsView = new DetailsView(this, this);
        // Starts the spinner by hand, since this first fetch is not started by a swipe.
        detailsView.setRefreshing(true);
        refresh();
        // Reads the saved flag so the diagnose entry shows its badge from the start.
        refreshDiagnoseBadge();
    }

    /**
     * 获取门店详情刷新界面
     */
    @Override
    public void refresh() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.STORE_INFO);
        // Appends storeId as a path segment, e.g. an id of 42 requests STORE_INFO/42.
        builder.path(storeId);
        com.yanzhenjie.kalle.Request.Api request = (SimpleUrlRequest.Api) builder;
        // Tags the request with this activity so Kalle can identify requests started from this
        // screen.
        request.tag(this);
        ((SimpleUrlRequest.Api) request).perform(new MessageCallback<StoreInfo>(this) {
            @Override
            public void onResponse(SimpleResponse<StoreInfo, String> response) {
                // On success both the cached storeInfo and the screen are updated; on failure the
                // previous storeInfo is kept and only the error text is shown.
                if (response.isSucceed()) {
                    storeInfo = response.succeed();
                    detailsView.showInfo(storeInfo);
                } else {
                    detailsView.toast(response.failed());
                }
                detailsView.setRefreshing(false);
            }
        });
    }

    /**
     * 抢单
     */
    public final void holdStore() {
        // Only reached through onHoldClick, after StoreAuthHelper.checkStoreAccess calls back;
        // POSTs to STORE_HOLD with storeId as a path segment.
        BodyRequest.Api builder = Kalle.post(ApiUrls.STORE_HOLD);
        builder.path(storeId);
        ((SimpleBodyRequest.Api) builder).perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    detailsView.showMessage(R.string.app_common_hold_store_successfully);

                    // 刷新详情界面
                    detailsView.setRefreshing(true);
                    // Re-fetching replaces storeInfo so that showInfo can update the hold button
                    // and person blocks to match the new assignment.
                    DetailsActivity.this.refresh();
                } else {
                    detailsView.toast(response.failed());
                }
            }
        });
    }

    /**
     * 查看门店更多信息
     */
    @Override
    public void openProfile() {
        // Like most actions here, this has no effect until details have loaded.
        if (storeInfo == null) return;

        // The navigation is passed as a callback, so it happens only if StoreAuthHelper invokes
        // it. The same pattern with the same arguments guards the other protected screens below.
        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/store/profile")
                .withString("KEY_STORE_ID", storeId)
                .navigation());
    }

    /**
     * 复制门店名称
     */
    @Override
    public void copyStoreName() {
        if (storeInfo == null) return;

        KeyboardUtils.copyToClipboard(this, storeInfo.getDisplayName());
        detailsView.toast(R.string.app_common_copy_to_clipboard);
    }

    /**
     * 跟踪记录列表
     */
    @Override
    public void openTraceList() {
        if (storeInfo == null) return;

        // Sends the display name along with the id so the target screen gets both.
        ARouter.getInstance().build("/app/store/trace/list")
                .withString("KEY_STORE_ID", storeId)
                .withString("KEY_STORE_NAME", storeInfo.getDisplayName())
                .navigation();
    }

    /**
     * 拨打门店电话
     */
    @Override
    public void callStore() {
        if (storeInfo == null) return;

        showCallDialog(storeInfo.getTelphone());
    }

    /**
     * 签到打卡地图
     */
    @Override
    public void openClockInMap() {
        if (storeInfo == null) return;

        // This route takes the id from the loaded StoreInfo rather than storeId and fixes the
        // object type extra at 1.
        ARouter.getInstance().build("/app/sign/clockin/map")
                .withString("KEY_STORE_ID", storeInfo.getId())
                .withInt("KEY_OBJECT_TYPE", 1)
                .navigation();
    }

    /**
     * 活动列表
     */
    @Override
    public void openActivities() {
        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/store/activity/list")
                .withString("KEY_STORE_ID", storeId)
                .navigation());
    }

    /**
     * 拨打服务人电话
     */
    @Override
    public void callServicePerson() {
        if (storeInfo == null) return;

        requestCallPermission(storeInfo.getService().getMobile());
    }

    /**
     * 店员列表
     */
    @Override
    public void openEmployees() {
        if (storeInfo == null) return;

        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/store/employee/list")
                .withString("KEY_STORE_ID", storeId)
                .navigation());
    }

    public final void refreshDiagnoseBadge() {
        // The flag defaults to true, so the badge reads "new" until openDiagnose first stores
        // false.
        boolean isNew = PreferenceStore.getInstance().getBoolean("APP_STORE_DIAGNOSE", true);
        detailsView.showDiagnoseBadge(isNew);
    }

    /**
     * 门店诊断
     */
    @Override
    public void openDiagnose() {
        // Clearing the flag before refreshDiagnoseBadge() is what makes the badge disappear; in
        // the reverse order the refresh would still read true.
        PreferenceStore.getInstance().saveBoolean("APP_STORE_DIAGNOSE", false);
        ARouter.getInstance().build("/app/store/diagnose/list").withString("KEY_STORE_ID", storeId).navigation();
        refreshDiagnoseBadge();
    }

    /**
     * 复制门店电话
     */
    @Override
    public void copyStorePhone() {
        if (storeInfo != null) {
            KeyboardUtils.copyToClipboard(this, storeInfo.getTelphone());
            detailsView.toast(R.string.app_common_copy_to_clipboard);
        }
    }

    /**
     * 商品列表
     */
    @Override
    public void openGoods() {
        if (storeInfo == null) return;

        // The display name is read when the callback runs, not when the click happens.
        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/store/goods/list")
                .withString("KEY_STORE_ID", storeId)
                .withString("KEY_STORE_NAME", storeInfo.getDisplayName()).navigation());
    }

    /**
     * 拨打负责人电话
     */
    @Override
    public void callManager() {
        if (storeInfo == null) return;

        showCallDialog(storeInfo.getMaterial().getMobile());
    }

    /**
     * 门店活动采购分析
     */
    @Override
    public void openPurchaseAnalysis() {
        if (storeInfo == null) return;

        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/store/activity/purchyase/analy")
                .withString("KEY_STORE_ID", storeId)
                .navigation());
    }

    /**
     * 门店合同
     */
    @Override
    public void openContracts() {
        if (storeInfo == null) return;

        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/store/contract")
                .withString("KEY_STORE_ID", storeId).navigation());
    }

    /**
     * 码店统计
     */
    @Override
    public void openCodeStatistics() {
        if (storeInfo == null) return;

        // Captured before the check; the target screen receives this value under KEY_STORE_ID, not
        // storeId.
        String shopId = storeInfo.getGwShopId();
        String code = storeInfo.getHashCode();
        // isNotEmpty treats null and "" alike, so the codes null, "" and "0" all stop here with a
        // toast, while e.g. "A1" goes on to the auth check.
        if (!org.apache.commons.lang3.StringUtils.isNotEmpty(code) || "0".equals(code)) {
            // 门店码为空或为 0 时只做提示
            detailsView.toast(R.string.app_store_pay_58);
            return;
        }

        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/store/madian/statistics")
                .withString("KEY_STORE_ID", shopId)
                .withString("KEY_STORE_NAME", storeInfo.getDisplayName())
                .withString("KEY_STORE_CODE", storeInfo.getHashCode())
                .withString("KEY_STRING", storeInfo.getPicUrl())
                .withString("KEY_URL", storeInfo.getQrcode())
                .navigation());
    }

    /**
     * 门店明星
     */
    @Override
    public void openStar() {
        if (storeInfo == null) return;

        // Only a star flag of exactly 1 opens the star screen; any other value shows the
        // insufficient-authority message without calling StoreAuthHelper.
        if (storeInfo.getIsStar() == 1) {
            StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> ARouter.getInstance().build("/app/star")
                    .withString("KEY_STORE_ID", storeId)
                    .navigation());
        } else {
            detailsView.showMessage(R.string.common_insufficient_authority);
        }
    }

    /**
     * 门店授权
     */
    @Override
    public void openAuth() {
        if (storeInfo == null) return;

        StoreAuthHelper.getInstance().checkShopByType(this, storeId, 2, () -> {
            // The auth flag is read inside the callback, so it reflects storeInfo at the moment
            // the helper calls back; either branch passes the whole StoreInfo as a Parcelable.
            if (storeInfo.getIsAuth() == 1) {
                ARouter.getInstance().build("/app/auth/open/inventory")
                        .withParcelable("KEY_DATA", storeInfo)
                        .navigation();
            } else {
                ARouter.getInstance().build("/app/auth/unopen")
                        .withParcelable("KEY_DATA", storeInfo)
                        .navigation();
            }
        });
    }

    /**
     * 抢单按钮
     */
    @Override
    public void onHoldClick() {
        if (storeInfo == null) return;

        // holdStore is passed as a method reference, so the POST is sent only if checkStoreAccess
        // calls it.
        StoreAuthHelper.getInstance().checkStoreAccess(this, this::holdStore);
    }

    /**
     * 放弃店面
     */
    @Override
    public void giveUpStore() {
        if (storeInfo == null) return;

        // The give-up request is sent only from the confirm listener of this dialog.
        detailsView.showConfirmDialog(R.string.app_common_confirm, R.string.app_common_give_up_store, dialog -> {
            // 确定
            UrlRequest.Api builder = Kalle.get(ApiUrls.STORE_GIVE_UP);
            // Here the id goes as a shop_id query parameter on a GET, not as a path segment, and
            // DetailsCallback handles the result.
            builder.param("shop_id", storeId);
            ((SimpleUrlRequest.Api) builder).perform(new DetailsCallback(this, this));
        }, null);
    }

    /**
     * Returns the presenter field, which is null before onCreate has run.
     */
    public static StoreDetailsPresenter getDetailsView(DetailsActivity activity) {
        return activity.detailsView;
    }

}
