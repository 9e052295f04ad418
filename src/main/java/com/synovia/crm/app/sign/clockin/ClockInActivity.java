/*
 * Runs a sign screen for one store, where signType and objectType from the launch extras pick the
 * title, the first page and the clock page. onCreate injects the extras, builds a ClockInView as
 * the presenter, sets the tab and title, builds the pages, then requests store data. One of the
 * two store requests fills storeInfo, and most handlers return early until then. The presenter's
 * clicks arrive as StoreSignView callbacks, which open ARouter routes, many of them inside the
 * callback handed to a StoreAuthHelper check. onClockRecorded posts a SigningEvent and closes the
 * screen with RESULT_OK.
 */
package com.synovia.crm.app.sign.clockin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import app.base.BaseFragment;
import app.base.HtmlUtils;
import app.entity.ApiUrls;
import app.sign.clockin.ui.BaseClockFragment;
import app.sign.clockin.ui.BaseSignActivity;
import app.sign.clockin.ui.ClockInFragment;
import app.sign.clockin.ui.ClockInFragment2;
import app.sign.clockin.ui.ClockOutFragment;
import app.sign.clockin.ui.StorePresenter;
import app.sign.clockin.ui.StoreSignView;
import app.store.auth.StoreAuthHelper;
import com.synovia.crm.app.store.entity.StoreInfo;
import app.store.profile.StoreProfileFragment;
import app.storage.PreferenceStore;
import store.profile.ProfileFragment;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ClockInActivity extends BaseSignActivity implements StoreSignView {

    public String storeId;

    public int signType;

    public int objectType;

    public String clockId;

    public StorePresenter store;
    public BaseClockFragment pageFragment;
    public StoreInfo storeInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads storeId, signType, objectType or clockId. Without it
        // those fields keep their defaults of null and 0.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.sign_activity_clock_in);
        // The presenter has to exist before selectTab, setTitle, initPages and loadData, because
        // each of them calls into it.
        store = new ClockInView(this, this);
        store.selectTab(this.objectType);
        // Values 1, 2 and 3 choose the clock-in, clock-out and spot-inspection title strings,
        // which also label the main tab. Any other value leaves both unset.
        switch (this.signType) {
            case 1:
                store.setTitle(R.string.store_title_clock_in_main);
                store.selectPage(R.string.store_title_clock_in_main);
                break;

            case 2:
                store.setTitle(R.string.store_title_clock_out_main);
                store.selectPage(R.string.store_title_clock_out_main);
                break;

            case 3:
                store.setTitle(R.string.store_title_spot_inspection_main);
                store.selectPage(R.string.store_title_spot_inspection_main);
                break;
        }
        initPages();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pageFragment is null when signType matched none of 1 to 3, so results are then dropped.
        if (this.pageFragment != null) {
            this.pageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Page order matters. The profile page goes in at index 0 and the clock page at index 1, which
     * is the index ClockInView.selectMainTab opens and its page listener treats as the submit
     * page.
     */
    public final void initPages() {
        List<BaseFragment> pages = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STORE_ID", this.storeId);
        // For objectType 1 the profile page gets storeId through a Bundle under KEY_STORE_ID. Any
        // other type uses StoreProfileFragment.newInstance.
        if (this.objectType == 1) {
            ProfileFragment chanceFragment = new ProfileFragment();
            chanceFragment.setArguments(bundle);
            pages.add(chanceFragment);
        } else {
            pages.add(StoreProfileFragment.newInstance(this.storeId));
        }
        // Only clock-out needs clockId. If signType is not 1 to 3, the list holds just the profile
        // page and pageFragment stays null.
        switch (this.signType) {
            case 1:
                pageFragment = ClockInFragment.newInstance(storeId, objectType);
                pages.add(pageFragment);
                break;

            case 2:
                pageFragment = ClockOutFragment.newInstance(this.storeId, this.objectType, this.clockId);
                pages.add(pageFragment);
                break;

            case 3:
                pageFragment = ClockInFragment2.newInstance(storeId, objectType);
                pages.add(pageFragment);
                break;
        }
        this.store.showPages(getSupportFragmentManager(), pages);
    }

    @Override
    public void onSelected() {
        // ClockInView.submit reaches this through getView().onSelected(). Nothing happens when no
        // clock page was created.
        if (pageFragment != null) {
            pageFragment.submitClock();
        }
    }

    @Override
    public void onClockRecorded() {
        // Tells the screens that wait on a clock (the entry, the store picker) before closing.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.synovia.crm.SigningEvent());
        // Sets RESULT_OK before finish so the caller sees the result when this screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void setLocationStatus(boolean enable, String msg) {
        this.store.setStatus(enable, msg);
    }

    public void loadData() {
        // objectType 1 uses the basic endpoint, which ends in bindStore and its status label.
        // Every other type uses the detail endpoint, which ends in setStore.
        if (this.objectType == 1) {
            requestStoreBasic();
        } else {
            requestStoreDetail();
        }
    }

    @Override
    public void showRefresh() {
        // storeInfo stays null until a store request takes the response.isSucceed() branch. Taps before
        // that are ignored here and in most handlers below.
        if (this.storeInfo == null) {
            return;
        }
        // The contract route opens only from the callback handed to checkShopByType with type 2,
        // not directly.
        StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
            Postcard card = ARouter.getInstance().build("/app/store/contract");
            card.withString("KEY_STORE_ID", this.storeId);
            card.navigation();
        });
    }

    @Override
    public void showContent() {
        // Only storeId is used, and it is known from launch, so this handler does not wait for
        // storeInfo.
        StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
            Postcard card = ARouter.getInstance().build("/app/store/activity/list");
            card.withString("KEY_STORE_ID", this.storeId);
            card.navigation();
        });
    }

    @Override
    public void dismissDialog() {
        if (this.storeInfo == null) {
            return;
        }
        StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
            Postcard card = ARouter.getInstance().build("/app/store/activity/purchyase/analy");
            card.withString("KEY_STORE_ID", this.storeId);
            card.navigation();
        });
    }

    @Override
    public void showFilter() {
        if (this.storeInfo == null) {
            return;
        }
        StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
            Postcard card = ARouter.getInstance().build("/app/store/goods/list");
            card.withString("KEY_STORE_ID", this.storeId);
            // storeInfo.getDisplayName() is read when the callback runs, not when the tap happens.
            card.withString("KEY_STORE_NAME", this.storeInfo.getDisplayName());
            card.navigation();
        });

    }

    @Override
    public void showError() {
        if (this.storeInfo == null) {
            return;
        }
        StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
            Postcard card = ARouter.getInstance().build("/app/store/employee/list");
            card.withString("KEY_STORE_ID", this.storeId);
            card.navigation();
        });
    }

    @Override
    public void hideLoading() {
        // Saves false before opening the diagnose list. loadDiagnoseFlag then reads false back, so
        // the "new" badge is hidden on return.
        PreferenceStore.getInstance().saveBoolean("APP_STORE_DIAGNOSE", false);
        Postcard card = ARouter.getInstance().build("/app/store/diagnose/list");
        card.withString("KEY_STORE_ID", this.storeId);
        card.navigation();
        loadDiagnoseFlag();
    }

    public final void loadDiagnoseFlag() {
        // The default is true, so until hideLoading first saves false the diagnose badge shows
        // "new".
        boolean isLoading = PreferenceStore.getInstance().getBoolean("APP_STORE_DIAGNOSE", true);
        this.store.setLoading(isLoading);
    }

    @Override
    public void showLoading() {
        if (this.storeInfo == null) {
            return;
        }
        Postcard card = ARouter.getInstance().build("/app/store/trace/list");
        card.withString("KEY_STORE_ID", this.storeId);
        card.withString("KEY_STORE_NAME", this.storeInfo.getDisplayName());
        card.navigation();
    }

    @Override
    public void showEmptyState() {
        if (this.storeInfo == null) return;
        double lat = this.storeInfo.getLat();
        double lng = this.storeInfo.getLng();
        // A latitude or longitude of zero or below counts as missing. For example, lat 31.2 with
        // lng 121.5 goes on to the map, while lat 0 shows the empty-location message.
        if (lat <= 0 || lng <= 0) {
            this.store.showMessage(R.string.delivery_label_empty_location);
            return;
        }
        String marker = this.storeInfo.getDisplayName();
        // Longitude is passed before latitude to buildAmapMarkerUrl. The result opens in the
        // in-app browser route.
        String url = HtmlUtils.buildAmapMarkerUrl(this, marker, Double.toString(lng), Double.toString(lat));
        Postcard card = ARouter.getInstance().build("/app/browser");
        card.withString("KEY_URL", url);
        card.navigation();
    }

    @Override
    public void openStoreDetail() {
        if (this.storeInfo == null) return;
        // Uses checkShopByCode with 1, unlike the type-2 checks elsewhere. It passes the business
        // name rather than the display name, and KEY_INTEGER 1.
        StoreAuthHelper.getInstance().checkShopByCode(this, this.storeId, 1, () -> {
            Postcard card = ARouter.getInstance().build("/app/store/employee/list");
            card.withString("KEY_STORE_ID", this.storeId);
            card.withString("KEY_STORE_NAME", this.storeInfo.getBusinessName());
            card.withInt("KEY_INTEGER", 1);
            card.navigation();
        });
    }

    @Override
    public void closeStoreDetail() {
        // Needs only storeId, so it opens the details page even before storeInfo arrives.
        Postcard card = ARouter.getInstance().build("/app/store/details");
        card.withString("KEY_STORE_ID", this.storeId);
        card.navigation();
    }

    @Override
    public void showStores() {
        if (this.storeInfo == null) {
            return;
        }
        this.showCallDialog(this.storeInfo.getTelphone());
    }

    @Override
    public void clearStores() {
        if (this.storeInfo == null) {
            return;
        }
        // Only isStar 1 opens the star page after the type-2 check. Any other value shows a prompt
        // instead.
        if (this.storeInfo.getIsStar() == 1) {
            StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
                Postcard card = ARouter.getInstance().build("/app/star");
                card.withString("KEY_STORE_ID", this.storeId);
                card.navigation();
            });
        } else {
            this.store.showPrompt(R.string.home_sub_title_13);
        }
    }

    @Override
    public void showPlans() {
        if (this.storeInfo == null) {
            return;
        }
        Postcard card = ARouter.getInstance().build("/app/store/trace/list");
        card.withString("KEY_STORE_ID", this.storeId);
        card.withString("KEY_STORE_NAME", this.storeInfo.getBusinessName());
        card.withString("KEY_STRING", this.storeInfo.getChanceStaffId());
        card.navigation();
    }

    @Override
    public void showDialog() {
        if (this.storeInfo == null) {
            return;
        }
        // shopId is captured here and sent as KEY_STORE_ID, so the statistics page gets the
        // store's shop id rather than storeId.
        String shopId = this.storeInfo.getGwShopId();
        String storeCode = this.storeInfo.getHashCode();
        // A code for which StringUtils.isNotEmpty returns false, or the code "0", shows the empty-code message.
        if (!StringUtils.isNotEmpty(storeCode) || "0".equals(storeCode)) {
            this.store.showMessage(R.string.store_label_empty_code);
            return;
        }
        StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
            Postcard card = ARouter.getInstance().build("/app/store/madian/statistics");
            card.withString("KEY_STORE_ID", shopId);
            card.withString("KEY_STORE_NAME", this.storeInfo.getDisplayName());
            card.withString("KEY_STORE_CODE", this.storeInfo.getHashCode());
            card.withString("KEY_STRING", this.storeInfo.getPicUrl());
            card.withString("KEY_URL", this.storeInfo.getQrcode());
            card.navigation();
        });
    }

    @Override
    public void showSuccess() {
        if (this.storeInfo == null) return;
        StoreAuthHelper.getInstance().checkShopByType(this, this.storeId, 2, () -> {
            // isAuth 1 leads to the open-inventory page and any other value to the unopened page.
            // Both receive the whole storeInfo as a parcelable.
            if (this.storeInfo.getIsAuth() == 1) {
                Postcard card = ARouter.getInstance().build("/app/auth/open/inventory");
                card.withParcelable("KEY_DATA", this.storeInfo);
                card.navigation();
            } else {
                Postcard card = ARouter.getInstance().build("/app/auth/unopen");
                card.withParcelable("KEY_DATA", this.storeInfo);
                card.navigation();
            }
        });
    }

    /**
     * Store detail.
     */
    public final void requestStoreDetail() {
        // storeId is used both as the path segment and as the id parameter. The expand list asks
        // for the extra sections in one response.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.STORE_DETAIL)
                .path(this.storeId)
                .tag(this)
                .param("id", this.storeId)
                .param("expand", "extend,mentou,pic_url,license,environment");
        builder.perform(new DialogCallback<StoreInfo>(this) {
            @Override
            public void onResponse(SimpleResponse<StoreInfo, String> response) {
                // When response.isSucceed() is false, only the message is shown and storeInfo keeps its
                // previous value, which is null on the first load.
                if (response.isSucceed()) {
                    ClockInActivity.this.storeInfo = response.succeed();
                    // The detail result goes to setStore, which shows the business name with a
                    // fixed label, not the status-based one.
                    store.setStore(ClockInActivity.this.storeInfo);
                } else {
                    store.showMessage(response.failed());
                }
            }
        });
    }

    /**
     * Store basic.
     */
    public final void requestStoreBasic() {
        // Sends the storeId path only, with no query parameters, for objectType 1.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.STORE_BASIC)
                .path(this.storeId)
                .tag(this);
        builder.perform(new DialogCallback<StoreInfo>(this) {
            @Override
            public void onResponse(SimpleResponse<StoreInfo, String> response) {
                if (response.isSucceed()) {
                    ClockInActivity.this.storeInfo = response.succeed();
                    // bindStore also sets the status label and shows or hides the auth entry, so
                    // objectType 1 stores differ visibly from detail-loaded ones.
                    store.bindStore(ClockInActivity.this.storeInfo);
                } else {
                    store.showMessage(response.failed());
                }
            }
        });
    }
}
