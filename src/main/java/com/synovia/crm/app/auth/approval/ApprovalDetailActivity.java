/*
 * Shows one approval, loaded by the id in the KEY_STRING extra, and lets the user redo the action
 * it concerns. refresh fetches the detail into mDetail, which renderDetail and ApprovalDetailView
 * then draw. openStoreDetails, resubmit and the event handler all read mDetail, and openGallery
 * needs it to be set. resubmit picks a page by check type, mostly after StoreAuthHelper's auth
 * dialog; a TextHolder event carrying that dialog's tag triggers the same navigation. Pages opened
 * with mRequestCode close this screen when they return, whatever their result.
 */
package com.synovia.crm.app.auth.approval;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.entity.TextHolder;
import app.auth.approval.view.ApprovalActionView;
import app.store.auth.StoreAuthHelper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.ApprovalDetail;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalDetailActivity extends BaseActivity implements ApprovalActionView {

    public ApprovalDetailView mDetailView;

    public String mApprovalId;

    /**
     * Null until the first successful refresh. A failed reload keeps the previous value.
     */
    public ApprovalDetail mDetail;

    /**
     * Used for every page opened for result here. Any result returned under this code finishes the
     * activity.
     */
    public int mRequestCode = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first load. The auth dialog's events are matched by the tags
        // passed to showAuthDialog in resubmit.
        EventBus.getDefault().register(this);
        setContentView(R.layout.auth_activity_approval_detail);
        // The activity is passed as both the host and the ApprovalActionView, the type that
        // declares the overridden openStoreDetails, resubmit, openGallery and refresh.
        mDetailView = new ApprovalDetailView(this, this);
        // Read before refresh, which puts it in the request path.
        mApprovalId = getIntent().getStringExtra("KEY_STRING");
        // Shows the spinner up front; refresh's callback turns it off on both success and failure.
        mDetailView.setRefreshing(true);
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Repeats, per tag, the navigation of the matching showAuthDialog callback in resubmit.
     * mDetail must already be loaded, which holds because those dialogs are shown only after it
     * is. Unknown tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDingDingEvent(TextHolder holder) {
        switch (holder.getText()) {
            case "detail_inster_brand":
                // This tag and detail_cancel_brand start pages without a request code, so coming
                // back from them leaves this screen open. The other three tags return through
                // onActivityResult.
                Postcard postcard = ARouter.getInstance().build("/app/auth/open/add");
                postcard.withString("KEY_STRING", mDetail.getShopId());
                postcard.navigation(this);
                break;
            case "detail_cancel_brand":
                ARouter.getInstance().build("/app/auth/cancle/brand/list").withString("KEY_STORE_ID", mDetail.getShopId()).navigation();
                break;
            case "detail_open_auth":
                openAuthForShop(mDetail.getShopId());
                break;
            case "detail_refund_balance":
                ARouter.getInstance().build("/app/balance/refund/activity").withString("KEY_STORE_ID", mDetail.getShopId()).navigation(this, mRequestCode);
                break;
            case "detail_refund_card":
                Postcard p = ARouter.getInstance().build("/app/auth/select/exclu/card");
                p.withString("KEY_STORE_ID", mDetail.getShopId());
                p.withInt("KEY_INTEGER", 1);
                p.navigation(this, mRequestCode);
                break;
        }
    }

    @Override
    public void openStoreDetails() {
        // Ignores taps made before the detail has loaded.
        if (mDetail == null) {
            return;
        }
        ARouter.getInstance().build("/app/store/details")
                .withString("KEY_STORE_ID", mDetail.getShopId()).navigation();
    }

    @Override
    public void resubmit() {
        if (mDetail == null) {
            return;
        }
        // Type 4 goes straight to the cancel-brand list for result. Types 1, 2, 3, 5 and 6 first
        // show the auth dialog, tagged so that onDingDingEvent can repeat the step, and run the
        // same navigation in its callback. Other types do nothing.
        switch (mDetail.getCheckType()) {
            case 4:
                Postcard postcard = ARouter.getInstance().build("/app/auth/cancle/brand/list");
                postcard.withString("KEY_STORE_ID", mDetail.getShopId());
                postcard.navigation(this, mRequestCode);
                break;

            case 2: //加盟
                StoreAuthHelper.getInstance().showAuthDialog(this, "detail_inster_brand", () -> {
                    //加盟
                    Postcard p = ARouter.getInstance().build("/app/auth/open/add");
                    p.withString("KEY_STRING", mDetail.getShopId());
                    p.navigation(this);
                });
                break;
            case 1: //开通权限
                StoreAuthHelper.getInstance().showAuthDialog(this, "detail_open_auth", () ->
                        openAuthForShop(mDetail.getShopId()));
                break;
            case 5: //余额提现
                StoreAuthHelper.getInstance().showAuthDialog(this, "detail_refund_balance", () -> {
                    Postcard p = ARouter.getInstance().build("/app/balance/refund/activity");
                    p.withString("KEY_STORE_ID", mDetail.getShopId());
                    p.navigation(this, mRequestCode);
                });
                break;
            case 6: //专属卡提现
                StoreAuthHelper.getInstance().showAuthDialog(this, "detail_refund_card", () -> {
                    Postcard p = ARouter.getInstance().build("/app/auth/select/exclu/card");
                    p.withString("KEY_STORE_ID", mDetail.getShopId());
                    p.withInt("KEY_INTEGER", 1);
                    p.navigation(this, mRequestCode);

                });
                break;
            case 3: //解除品牌合作
                // Unlike type 4, this opens the same list without a request code, so returning
                // from it does not finish the activity.
                StoreAuthHelper.getInstance().showAuthDialog(this, "detail_cancel_brand", () -> {
                    //解除品牌合作
                    ARouter.getInstance().build("/app/auth/cancle/brand/list").withString("KEY_STORE_ID", mDetail.getShopId()).navigation();
                });
                break;
        }

    }

    @Override
    public void openGallery(int position) {
        // mDetail must be loaded first, because no null check is made here. The cast needs
        // getPicUrls to return an ArrayList. The gallery opens read-only at the tapped position.
        ArrayList<String> urls = (ArrayList<String>) mDetail.getPicUrls();
        Album.gallery(this)
                .checkedList(urls)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    @Override
    public void refresh() {
        // 审批详情
        Kalle.get(ApiUrls.APPROVAL_DETAIL)
                .path(mApprovalId)
                .perform(new MessageCallback<ApprovalDetail>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ApprovalDetail, String> response) {
                        if (response.isSucceed()) {
                            mDetail = response.succeed();
                            renderDetail(mDetail);
                            mDetailView.bindDetail(mDetail);
                            mDetailView.bindStartUser(mDetail);
                            mDetailView.bindCheckData(mDetail);
                        } else {
                            mDetailView.showError(response.failed());
                        }
                        // Runs after either branch, so a failed load also stops the refresh
                        // spinner.
                        mDetailView.setRefreshing(false);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes for any result code, including a cancel, as long as the request code matches.
        if (requestCode == mRequestCode) {
            finish();
        }
    }

    /**
     * Loads the shop's full StoreInfo, which the open-auth page takes under KEY_DATA. It then
     * opens that page for result, so the page's return finishes this screen. A failed load shows
     * the error in the detail view.
     */
    public final void openAuthForShop(String shopId) {
        Kalle.get(ApiUrls.STORE_INFO)
                .path(shopId)
                .tag(this)
                .perform(new DialogCallback<StoreInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreInfo, String> response) {
                        if (response.isSucceed()) {
                            StoreInfo data = response.succeed();
                            Postcard p = ARouter.getInstance().build("/app/auth/open");
                            p.withParcelable("KEY_DATA", data);
                            p.navigation(ApprovalDetailActivity.this, mRequestCode);
                        } else {
                            mDetailView.showError(response.failed());
                        }
                    }
                });
    }

    /**
     * 渲染审批详情
     */
    public final void renderDetail(ApprovalDetail detail) {
        if (detail == null) {
            return;
        }
        // Types 1 to 6 each set a title and their own sections. Other types, like a null detail,
        // leave the view untouched.
        switch (detail.getCheckType()) {
            //开通权限
            case 1:
                mDetailView.setTitle(getString(R.string.auth_pro_auth_open));
                mDetailView.setExclusiveCardVisible(true);
                mDetailView.setCancelBrandVisible(true);
                mDetailView.bindDot(detail);
                mDetailView.bindTaskInfo(detail, 1);
                mDetailView.setCancelBrandTitle(getString(R.string.auth_brand_cancel));
                break;
            case 2:
                mDetailView.setTitle(getString(R.string.auth_insert_joinbrand_title));
                mDetailView.setExclusiveCardVisible(true);
                mDetailView.setCancelBrandVisible(true);
                mDetailView.bindTaskInfo(detail, 2);
                mDetailView.bindSupplidDot(detail);
                mDetailView.setCancelBrandTitle(getString(R.string.auth_brand_insert));
                break;

            case 3:
                mDetailView.setTitle(getString(R.string.auth_unauth_title));
                mDetailView.setExclusiveCardVisible(true);
                mDetailView.setCancelBrandVisible(true);
                // Reads mDetail, which refresh set to this same detail. A balance of 0 hides the
                // balance row; a balance of 12, for example, shows it.
                mDetailView.setRlBalanceVisible(mDetail.getBalance() == 0 ? false : true);
                mDetailView.setBalanceVisible(true);
                mDetailView.setReasonTitle(getString(R.string.auth_anwei));
                mDetailView.bindRefundCard(detail);
                break;
            case 4:
                mDetailView.setTitle(getString(R.string.auth_text_tuikuan_title));
                mDetailView.setReasonTitle(getString(R.string.auth_anwei));
                mDetailView.setBalanceVisible(true);
                mDetailView.setCancelBrandVisible(true);
                mDetailView.setRlBalanceVisible(mDetail.getBalance() == 0 ? false : true);
                mDetailView.setExclusiveCardVisible(true);
                mDetailView.bindRefundCard(detail);
                break;
            case 5:
                mDetailView.setTitle(getString(R.string.yue_tuikuan_shenqing));
                // Type 5 is the only type that hides the exclusive card section, and it binds no
                // card, dots or task info.
                mDetailView.setExclusiveCardVisible(false);
                mDetailView.setBalanceVisible(true);
                break;
            case 6:
                mDetailView.setTitle(getString(R.string.tixian_title));
                mDetailView.setBalanceVisible(true);
                // Unlike types 3 and 4, type 6 hides the balance row whatever the balance.
                mDetailView.setRlBalanceVisible(false);
                mDetailView.setExclusiveCardVisible(true);
                mDetailView.bindRefundCard(detail);
                break;
        }
    }
}
