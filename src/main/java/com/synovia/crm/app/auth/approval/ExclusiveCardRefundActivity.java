/*
 * Runs the screen for requesting a refund on exclusive cards. It reads the shop id and card list
 * from the intent, lets the user pick a refund method and up to nine photos, and posts the
 * request. ExclusiveCardRefundView owns the widgets and calls back into the RefundListView methods
 * this activity implements. refundType and photoPaths are the state these calls share, and the
 * static accessors expose them to code holding an activity. submitRefund checks the input in a
 * fixed order and builds the request only once every check passes.
 */
package com.synovia.crm.app.auth.approval;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.app.auth.entity.PostCardInfo;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.auth.approval.view.ExclusiveCardRefundCallback;
import app.auth.approval.view.RefundListView;
import app.upload2.UploadManager;
import app.util.JsonUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveCardRefundActivity extends BaseActivity implements RefundListView {

    public ArrayList<ExclusiveCard> exclusiveCards;

    public String shopId;
    public ArrayList<String> photoPaths;
    /**
     * 0 means no method is chosen yet; chooseRefundMethod sets 1 or 3, and submitRefund refuses 0.
     */
    public int refundType = 0;
    public ExclusiveCardRefundView view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_exclusive_card);
        // Built after setContentView so the widgets it works with are already in the activity's
        // layout.
        view = new ExclusiveCardRefundView(this, this);
        shopId = getIntent().getStringExtra("KEY_STORE_ID");
        // May be null; submitRefund then returns without submitting.
        exclusiveCards = getIntent().getParcelableArrayListExtra("KEY_OBJECT_TYPE");
        // The photo counter starts at 0 of 9, the same cap that pickPhotos and the photo adapter
        // use.
        view.setImageTitle(getString(R.string.cancel_auth_brand_actvity_string, "0/9"));
        showCards();
    }

    public void showCards() {
        view.setCards(exclusiveCards);
    }

    @Override
    public void pickPhotos() {
        // selectCount lets the user add only what is left of nine: with 4 paths already held, up
        // to 5 more can be picked.
        com.yanzhenjie.album.Album.image(this).multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(9 - (photoPaths == null ? 0 : photoPaths.size()))
                .onResult(result -> {
                    // Appends to a copy of the existing photoPaths list when there is one, so the
                    // upload gets the earlier and new paths together.
                    ArrayList<String> paths = photoPaths == null ? new ArrayList<>() : new ArrayList<>(photoPaths);
                    for (AlbumFile item : result) {
                        paths.add(item.getPath());
                    }
                    // The combined list goes to the uploader with an ExclusiveCardRefundCallback
                    // bound to this activity; photoPaths itself is not changed here.
                    UploadManager.getInstance().uploadFiles(this, paths, new ExclusiveCardRefundCallback(this));
                }).start();
    }

    @Override
    public void submitRefund() {
        // Without a card list from the intent nothing is submitted and no message is shown.
        if (exclusiveCards == null) return;
        // Stays true only while no card has an input amount of 0; the first zero entry ends the
        // loop and leads to the toast below.
        boolean isInvalid = true;
        for (ExclusiveCard c : exclusiveCards) {
            if (c.getBalanceInputMoney() == 0) {
                isInvalid = false;
                break;
            }
        }
        if (!isInvalid) {
            view.showToast((CharSequence) getString(R.string.cancel_auth_brand_actvity_string_3));
            return;
        }
        // Each check returns right after its toast, so the user sees one problem at a time, in
        // this order: zero amount, no method, blank account, blank reason, amount over balance.
        if (refundType == 0) {
            view.showToast((CharSequence) getString(R.string.cancel_auth_brand_actvity_string_5));
            return;
        }
        if (TextUtils.isEmpty(view.getRefundAccount().trim())) {
            view.showToast((CharSequence) getString(R.string.cancel_auth_brand_actvity_string_4));
            return;
        }
        if (TextUtils.isEmpty(view.getRefundReason().trim())) {
            view.showToast((CharSequence) getString(R.string.approval_exclusive_card_refund_string));
            return;
        }
        List<PostCardInfo> cards = new ArrayList<>();
        for (ExclusiveCard c : exclusiveCards) {
            // This balance check runs while the cards are being converted, so any card whose input
            // exceeds its card_money stops the whole submit, even after earlier cards were added
            // to the list.
            if (c.getBalanceInputMoney() > c.getCard_money()) {
                view.showToast((CharSequence) getString(R.string.cancel_auth_brand_actvity_string_6));
                return;
            }
            PostCardInfo info = new PostCardInfo();
            info.setCard_id(c.getId());
            info.setRefund_money(c.getBalanceInputMoney());
            info.setCard_name(c.getName());
            cards.add(info);
        }
        Params.Builder params = Params.newBuilder();
        params.add("shop_id", shopId);
        params.add("operation_type", 6);
        // Photo paths are sent comma-joined, so paths a and b become "a,b"; with no list an empty
        // string is sent.
        params.add("pic_urls", photoPaths == null ? "" : TextUtils.join(",", photoPaths));
        params.add("refund_type", refundType);
        // Account and reason are sent without surrounding spaces.
        params.add("refund_account", view.getRefundAccount().trim());
        params.add("cause", view.getRefundReason().trim());
        // card_data carries the converted list as JSON, one entry per card with its id, refund
        // amount and name.
        params.add("card_data", JsonUtils.toJson(cards));
        BodyRequest.Api request = Kalle.post(ApiUrls.APPROVAL_SUBMIT);
        request.params(params.build());
        ((SimpleBodyRequest.Api) request).perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                // On success the body is parsed as a string and handed to the success route under
                // KEY_STRING. RESULT_OK then reaches the caller when this screen finishes.
                if (response.isSucceed()) {
                    String message = JsonUtils.parseObject(response.succeed(), String.class);
                    Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/auth/success");
                    postcard.withString("KEY_STRING", message);
                    postcard.navigation();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure the error is shown and the screen stays open with the user's
                    // input intact.
                    view.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void chooseRefundMethod() {
        // Checked item of the dialog; none is checked while no refund type is chosen.
        int which = 3;
        // Maps the stored type back to a dialog row: type 1 is row 0 and type 3 is row 1.
        if (refundType == 1) which = 0;
        if (refundType == 3) which = 1;
        String[] items = getResources().getStringArray(R.array.cancel_auth_brand_actvity_refund_type);
        // setCancelable(false) keeps the dialog open on back presses, so it closes only through a
        // row choice or the cancel button.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, which, (dialog, which1) -> {
                    dialog.dismiss();
                    // Rows 0 and 1 set types 1 and 3. Any other row leaves refundType as it was,
                    // but the label is still refreshed afterwards.
                    switch (which1) {
                        case 0:
                            refundType = 1;
                            break;
                        case 1:
                            refundType = 3;
                            break;
                        default:
                    }
                    view.setRefundMethod(refundType);
                }).setPositiveButton(R.string.cancel, (dialog, which1) -> dialog.dismiss())
                .show();
    }

    @Override
    public void previewPhotos(int position) {
        // Opens a read-only gallery over photoPaths, starting at the tapped photo;
        // checkable(false) stops selections from being changed there.
        com.yanzhenjie.album.Album.gallery(this).widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.approval_exclusive_card_refund_text))
                .checkedList(photoPaths)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void removePhoto(int position) {
        // Removes the path from photoPaths in place, then refreshes both the grid and the count
        // title from the same list, so 3 photos drop to 2/9.
        photoPaths.remove(position);
        view.setPhotos(photoPaths);
        updateImageTitle(photoPaths);
    }

    // Static accessors for the callback classes.
    public static int getRefundType(ExclusiveCardRefundActivity activity) {
        return activity.refundType;
    }

    public static ExclusiveCardRefundView getRefundView(ExclusiveCardRefundActivity activity) {
        return activity.view;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setRefundType(ExclusiveCardRefundActivity activity, int refundType) {
        activity.refundType = refundType;
        return refundType;
    }

    /**
     * Takes a raw ArrayList and passes it straight on to updateImageTitle.
     */
    public static void refreshImageTitle(ExclusiveCardRefundActivity activity, ArrayList photoPaths) {
        activity.updateImageTitle(photoPaths);
    }

    public final void updateImageTitle(ArrayList<String> photoPaths) {
        // The title shows the count against the nine-photo cap; for example, 5 paths give 5/9.
        view.setImageTitle(getString(R.string.cancel_auth_brand_actvity_string, photoPaths.size() + "/9"));
    }
}
