/*
 * Loads one store's balance, lets the user attach up to nine photos, choose a refund method, and
 * enter an account, reason and amount, then posts the refund request. The activity passes itself
 * to BalanceRefundView as the RefundDetailView, so taps in the view come back into these methods,
 * and only these methods write to the view. mStoreBalance is filled asynchronously by refresh and
 * must be present before submitRefund sends anything. mPhotos may be null, and pickPhotos and
 * submitRefund treat null as no photos. A successful submit opens the success route with the
 * returned id and finishes with RESULT_OK.
 */
package com.synovia.crm.app.auth.approval;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.App;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreBalance;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.auth.approval.view.BalanceRefundCallback;
import app.auth.approval.view.RefundDetailView;
import app.upload2.UploadManager;
import app.util.JsonUtils;
import app.util.MoneyUtils;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;

/**
 * Screen for requesting a refund from a store's balance. It serves as the RefundDetailView that
 * BalanceRefundView calls back into. pickPhotos opens the photo picker, removePhoto deletes a
 * photo, previewPhotos previews photos, chooseRefundMethod picks the refund method, and
 * submitRefund validates and submits.
 */
public class BalanceRefundActivity extends BaseActivity implements RefundDetailView {

    public BalanceRefundView mView;
    public StoreBalance mStoreBalance;
    public String mStoreId;
    public ArrayList<String> mPhotos;
    /**
     * 0 means no refund method has been picked yet. The chooser in chooseRefundMethod sets it to 1
     * or 3, and submitRefund refuses to submit while it is still 0.
     */
    public int mType = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_auth_refund);
        mView = new BalanceRefundView(this, this);
        // The store id from the intent is sent as shop_id both when loading the balance and when
        // submitting the refund.
        mStoreId = getIntent().getStringExtra("KEY_STORE_ID");
        // The title starts at 0 of 9 because nothing is attached yet; showPhotoCount keeps it
        // current after removals.
        mView.setImageTitle(getString(R.string.app_item_photo, "0/9"));
        // The spinner is shown before the first load, and refresh's callback turns it off on both
        // success and failure.
        mView.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        // GETs the balance for mStoreId. This is also reached from the view's pull-to-refresh and
        // from submitRefund when no balance is held yet.
        Kalle
                .get(ApiUrls.STORE_BALANCE)
                .param("shop_id", mStoreId)
                .perform(new MessageCallback<StoreBalance>(App.getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<StoreBalance, String> response) {
                        mView.setRefreshing(false);
                        if (response.isSucceed()) {
                            // Kept so that submitRefund can check the requested amount against it.
                            mStoreBalance = response.succeed();
                            mView.showBalance(mStoreBalance);
                        } else {
                            // On failure the earlier mStoreBalance, if any, is kept, so
                            // submitRefund still checks against the last loaded balance.
                            mView.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void previewPhotos(int position) {
        // Opens a read-only gallery over the current paths, starting at the tapped index;
        // checkable(false) keeps the preview from changing the selection.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.app_title_photo_preview))
                .checkedList(mPhotos)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void removePhoto(int position) {
        // position comes from the grid's delete click, which indexes the list last passed to
        // setPhotos. The grid and the n/9 title are refreshed right after so that they match the
        // shortened list.
        mPhotos.remove(position);
        mView.setPhotos(mPhotos);
        showPhotoCount(mPhotos);
    }

    @Override
    public void pickPhotos() {
        // The picker limit is nine minus what is already attached, e.g. 4 attached photos leave 5
        // to pick.
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(9 - (mPhotos == null ? 0 : mPhotos.size()))
                .onResult((ArrayList<AlbumFile> result) -> {
                    // Existing paths are copied first and new picks appended, e.g. 2 existing and
                    // 3 picked give 5 paths in that order. The combined list goes to UploadManager
                    // with a BalanceRefundCallback bound to this activity instead of being stored
                    // here.
                    ArrayList<String> albumFiles = mPhotos == null ? new ArrayList<String>() : new ArrayList<String>(mPhotos);
                    for (AlbumFile albumFile : result) {
                        albumFiles.add(albumFile.getPath());
                    }
                    UploadManager.getInstance().uploadFiles(BalanceRefundActivity.this, albumFiles, new BalanceRefundCallback(BalanceRefundActivity.this));
                }).start();
    }

    public final void showPhotoCount(ArrayList<String> mPhotos) {
        // For example, 3 paths put "3/9" into the app_item_photo string.
        mView.setImageTitle(getString(R.string.app_item_photo, mPhotos.size() + "/9"));
    }

    @Override
    public void submitRefund() {
        // Checks run in this order: method, account, reason, balance loaded, amount. The first
        // failure stops the submit; every failure but a missing balance is reported with a toast.
        if (mType == 0) {
            mView.toast(getString(R.string.app_prompt_refund_method));
            return;
        }

        if (TextUtils.isEmpty(mView.getRefundAccount().trim())) {
            mView.toast(getString(R.string.app_prompt_refund_account));
            return;
        }

        if (TextUtils.isEmpty(mView.getRefundReason().trim())) {
            mView.toast(getString(R.string.app_prompt_refund_reason));
            return;
        }

        // Without a balance the amount cannot be checked, so the load is restarted and the user
        // has to tap submit again once it arrives.
        if (mStoreBalance == null) {
            mView.setRefreshing(true);
            refresh();
            return;
        }
        // Both sides are in cents, since showBalance divides getMoney by 100 for display. An
        // amount equal to the balance passes; only a larger one is rejected, e.g. 12051 against
        // 12050.
        if (MoneyUtils.parseCents(mView.getRefundAmount()) > mStoreBalance.getMoney()) {
            mView.toast(getString(R.string.app_prompt_refund_amount_enormous));
            return;
        }

        Params.Builder params = Params.newBuilder();
        params.add("shop_id", mStoreId);
        params.add("operation_type", 5);
        // Paths are joined with commas, e.g. two entries give "a,b", and an empty string is sent
        // when there is no list.
        params.add("pic_urls", mPhotos == null ? "" : TextUtils.join(",", mPhotos));
        params.add("refund_type", mType);
        params.add("refund_account", mView.getRefundAccount().trim());
        params.add("cause", mView.getRefundReason().trim());
        // balance here is the requested refund amount in cents, parsed from the same field text
        // checked above, not the store's balance.
        params.add("balance", MoneyUtils.parseCents(mView.getRefundAmount()));

        Kalle
                .post(ApiUrls.BALANCE_REFUND)
                .params(params.build())
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            // The success body is parsed into a String id, which the success
                            // screen receives under KEY_STRING.
                            String id = JsonUtils.parseObject(response.succeed(), String.class);
                            ARouter.getInstance().build("/app/auth/success")
                                    .withString("KEY_STRING", id)
                                    .navigation();
                            // RESULT_OK is set before finish so the calling screen learns a refund
                            // was filed.
                            setResult(RESULT_OK);
                            finish();

                        } else {
                            mView.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void chooseRefundMethod() {
        // Maps the stored type to the list index to preselect: 1 gives 0, 3 gives 1, and any other
        // value, including 0 before a pick, gives 3.
        int mArrayItem;
        switch (mType) {
            case 1:
                mArrayItem = 0;
                break;
            case 3:
                mArrayItem = 1;
                break;
            default:
                mArrayItem = 3;
                break;
        }
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(getResources().getStringArray(R.array.app_array_refund_method), mArrayItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing an item dismisses the dialog at once. Index 0 sets mType to 1
                        // and index 1 sets it to 3. Any other index leaves mType as it was, and
                        // the label is refreshed in every case.
                        dialog.dismiss();
                        switch (which) {
                            case 0:
                                mType = 1;
                                break;
                            case 1:
                                mType = 3;
                                break;
                        }
                        mView.setRefundMethod(mType);
                    }
                })
                .setPositiveButton(R.string.app_title_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
