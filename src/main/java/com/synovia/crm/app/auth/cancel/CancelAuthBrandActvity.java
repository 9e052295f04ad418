/*
 * Collects and submits a request for one store: it reads a store id and a brand list from the
 * launching Intent, gathers photos, optional exclusive cards with refund amounts, a refund type,
 * an account and a reason, and posts them all in one Kalle request. The activity builds a
 * CancelAuthBrandView and passes itself as that object's presenter argument. The view's click
 * handlers call getPresenter() for pickImages, deleteImage, previewImage, selectExclusiveCards,
 * selectRefundMethod and submit, which this class implements, and results go back through mView.
 * Exclusive cards arrive in onActivityResult after selectExclusiveCards. A successful submit opens
 * a success route, sets RESULT_OK and finishes.
 */
package com.synovia.crm.app.auth.cancel;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.auth.cancel.view.CancelAuthBrandCallback;
import app.auth.cancel.view.CancelAuthBrandPresenter;
import app.util.JsonUtils;
import app.upload2.UploadManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.crm.app.auth.entity.PostCardInfo;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

public class CancelAuthBrandActvity extends BaseActivity implements app.auth.cancel.view.CancelAuthBrandView {

    /**
     * Request code for the exclusive-card picker started in selectExclusiveCards; onActivityResult
     * only accepts results that carry this same code.
     */
    public int requestCode = 1;

    public CancelAuthBrandView mView;
    /**
     * 0 means no refund type chosen yet; selectRefundMethod sets 1 or 3, and submit omits
     * refund_type while it is 0.
     */
    public int mRefundType = 0;

    public String mStoreId;
    /**
     * Sent unchanged as brand_data JSON when non-empty.
     */
    public ArrayList<Brand> mBrands;
    /**
     * This class never assigns it; pickImages, submit's pic_urls value and the count code treat
     * null as an empty list.
     */
    public ArrayList<String> mPicUrls;
    /**
     * Cards returned by the picker; null or empty means no card refund, which relaxes the checks
     * in submit.
     */
    public ArrayList<ExclusiveCard> mExclusiveCards;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置主体布局
        setContentView(R.layout.app_activity_cancel_auth_brand);

        // 获取数据，初始化UI
        mStoreId = getIntent().getStringExtra("KEY_STORE_ID");
        // May be null when the extra is absent; submit then sends no brand_data.
        mBrands = getIntent().getParcelableArrayListExtra("KEY_OBJECT");
        mView = new CancelAuthBrandView(this, this);
        // The photo counter starts at 0/9 because no pictures exist yet; showPicCount rewrites it
        // later.
        mView.setImageTitle(getString(R.string.cancel_auth_brand_actvity_string, "0/9"));
    }

    @Override
    public void selectExclusiveCards() {
        // 选择专属卡列表
        Postcard postcard = ARouter.getInstance().build("/app/auth/select/exclu/card");
        postcard.withString("KEY_STORE_ID", mStoreId);
        // Started for a result with requestCode, so the chosen cards come back through
        // onActivityResult.
        postcard.navigation(this, requestCode);

    }

    @Override
    public void submit() {
        // At least cards or a reason is required: with no cards and a reason that is blank after
        // trim (spaces only counts as blank), the form stops here.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(mExclusiveCards) && TextUtils.isEmpty(mView.getRefundReason().trim())) {
            mView.showMessage(getString(R.string.cancel_auth_brand_actvity_string_2));
            return;
        }

        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(mExclusiveCards)) {
            // Each card's entered refund must be non-zero and at most its card_money; for example,
            // card_money 5000 with 6000 entered fails the second test, while 5000 passes.
            for (ExclusiveCard card : mExclusiveCards) {
                if (card.getBalanceInputMoney() == 0L) {
                    mView.showMessage(getString(R.string.cancel_auth_brand_actvity_string_3));
                    return;
                }
                if (card.getBalanceInputMoney() > card.getCard_money()) {
                    mView.showMessage(getString(R.string.cancel_auth_brand_actvity_string_6));
                    return;
                }
            }

            // With cards present, the refund type, account and reason all become mandatory; they
            // are checked in that order, so only the first missing item is reported.
            if (mRefundType == 0) {
                mView.showMessage(getString(R.string.cancel_auth_brand_actvity_string_5));
                return;
            } else if (TextUtils.isEmpty(mView.getRefundAccount().trim())) {
                mView.showMessage(getString(R.string.cancel_auth_brand_actvity_string_4));
                return;
            } else if (TextUtils.isEmpty(mView.getRefundReason().trim())) {
                mView.showMessage(getString(R.string.cancel_auth_brand_actvity_string_2));
                return;
            }
        }

        Params.Builder params = Params.newBuilder();
        params.add("shop_id", mStoreId);
        params.add("operation_type", 3);
        // Paths are joined with commas, so a.jpg and b.jpg become a.jpg,b.jpg; a null or empty
        // list sends an empty string rather than omitting the key.
        params.add("pic_urls", org.apache.commons.collections4.CollectionUtils.isEmpty(mPicUrls) ? "" : TextUtils.join(",", mPicUrls));
        if (mRefundType != 0) {
            params.add("refund_type", mRefundType);
        }
        // Account and reason are tested untrimmed but sent trimmed; on the no-card path they are
        // included only when the field holds any text.
        if (!TextUtils.isEmpty(mView.getRefundAccount())) {
            params.add("refund_account", mView.getRefundAccount().trim());
        }
        if (!TextUtils.isEmpty(mView.getRefundReason())) {
            params.add("cause", mView.getRefundReason().trim());
        }
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(mExclusiveCards)) {
            // Each card becomes a PostCardInfo with its name, id and entered refund amount, and
            // the whole list is sent as one JSON string.
            List<PostCardInfo> infos = new ArrayList<>();
            for (ExclusiveCard card : mExclusiveCards) {
                PostCardInfo info = new PostCardInfo();
                info.setCard_name(card.getName());
                info.setCard_id(card.getId());
                info.setRefund_money(card.getBalanceInputMoney());
                infos.add(info);
            }
            params.add("card_data", JsonUtils.toJson(infos));
        }
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(mBrands)) {
            params.add("brand_data", JsonUtils.toJson(mBrands));
        }

        BodyRequest.Api builder = Kalle.post(ApiUrls.CANCEL_AUTH_BRAND);
        builder.params(params.build());
        ((SimpleBodyRequest.Api) builder).perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                // On success the body is parsed to a String and handed to the success screen
                // before this activity reports RESULT_OK and closes; on failure the form stays
                // open and shows the failure message.
                if (response.isSucceed()) {
                    String result = JsonUtils.parseObject(response.succeed(), String.class);
                    Postcard postcard = ARouter.getInstance().build("/app/auth/success");
                    postcard.withString("KEY_STRING", result);
                    postcard.navigation();

                    CancelAuthBrandActvity.this.setResult(RESULT_OK);
                    CancelAuthBrandActvity.this.finish();
                } else {
                    mView.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void pickImages() {
        ImageMultipleWrapper wrapper = com.yanzhenjie.album.Album.image(this).multipleChoice();
        wrapper.widget(AlbumWidgetFactory.createDefaultWidget(this));
        wrapper.columnCount(3);
        wrapper.camera(true);
        // Limits the pick to the free slots out of 9; for example, 4 existing paths leave 5, and a
        // null mPicUrls leaves all 9.
        int size = 9 - (mPicUrls == null ? 0 : mPicUrls.size());
        wrapper.selectCount(size);
        wrapper.onResult(albumFiles -> {
            // Picked paths are appended to a copy of the existing list when there is one, and the
            // whole list is then handed to the upload.
            ArrayList<String> picUrls = mPicUrls == null ? new ArrayList<>() : new ArrayList<>(mPicUrls);
            for (AlbumFile file : albumFiles) {
                picUrls.add(file.getPath());
            }
            // The combined list of old entries plus new local paths goes to the upload; this
            // lambda does not change mPicUrls itself.
            UploadManager.getInstance().uploadFiles(CancelAuthBrandActvity.this, picUrls, new CancelAuthBrandCallback(CancelAuthBrandActvity.this));
        });
        wrapper.start();
    }

    @Override
    public void deleteImage(int position) {
        // Requires a non-null mPicUrls and a position in range, since List.remove(int) throws
        // otherwise; the grid and the n/9 title are then refreshed from the shortened list.
        mPicUrls.remove(position);
        mView.showPhotos(mPicUrls);
        showPicCount(mPicUrls);
    }

    @Override
    public void previewImage(int position) {
        GalleryWrapper wrapper = (GalleryWrapper) com.yanzhenjie.album.Album.gallery(this);
        wrapper.widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.cancel_auth_brand_actvity_text));
        // The preview opens on the tapped item and cannot change the selection.
        wrapper.checkedList(mPicUrls);
        wrapper.checkable(false);
        wrapper.currentPosition(position);
        wrapper.start();
    }

    @Override
    public void selectRefundMethod() {
        // 未选择退款方式时不勾选任何一项
        int selected = 3;
        // Maps the stored type to a dialog row: type 1 is row 0 and type 3 is row 1.
        if (mRefundType == 1) {
            selected = 0;
        } else if (mRefundType == 3) {
            selected = 1;
        }
        String[] refundType = getResources().getStringArray(R.array.cancel_auth_brand_actvity_refund_type);
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(refundType, selected, (dialog, which) -> {
                    dialog.dismiss();
                    // Row 0 stores type 1 and row 1 stores type 3; any other row leaves
                    // mRefundType as it was, and the label is refreshed either way.
                    switch (which) {
                        case 0:
                            mRefundType = 1;
                            break;
                        case 1:
                            mRefundType = 3;
                            break;
                        default:
                    }
                    mView.showRefundMethod(mRefundType);
                })
                .setPositiveButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Writes the n/9 counter, so 3 paths give 3/9; picUrls must be non-null.
     */
    public final void showPicCount(ArrayList<String> picUrls) {
        mView.setImageTitle(getString(R.string.cancel_auth_brand_actvity_string, picUrls.size() + "/9"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the card picker is used; a cancelled pick or a missing Intent keeps
        // the cards chosen earlier.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The new list replaces the old one entirely, and it is null if the extra is missing.
            mExclusiveCards = data.getParcelableArrayListExtra("KEY_OBJECT_TYPE");
            mView.showExclusiveCards(mExclusiveCards);
        }
    }

    /**
     * Static accessors read or write this activity's fields from outside; setRefundType returns
     * the value it stored.
     */
    public static int getRefundType(CancelAuthBrandActvity activity) {
        return activity.mRefundType;
    }

    public static CancelAuthBrandView getView(CancelAuthBrandActvity activity) {
        return activity.mView;
    }

    public static int setRefundType(CancelAuthBrandActvity activity, int refundType) {
        activity.mRefundType = refundType;
        return refundType;
    }

    /**
     * Takes a raw ArrayList and forwards it to showPicCount.
     */
    public static void updatePicCount(CancelAuthBrandActvity activity, ArrayList list) {
        activity.showPicCount(list);
    }
}
