/*
 * Builds a refund-and-cancel request for a shop's brand authorization. It loads the shop balance
 * and the shop's exclusive cards, lets the user attach up to nine voucher photos, pick a refund
 * method and type amounts, then validates the input and posts it. CancelAuthAccountView renders
 * the data and forwards clicks back here. The two loads share pendingLoads, so the refresh spinner
 * stops only after both have answered. submit uses balance, exclusiveCards, refundType and
 * pictureUrls as the earlier steps left them, and does nothing until the balance has loaded.
 */
package com.synovia.crm.app.auth.cancel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.base.App;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.crm.app.auth.entity.PostCardInfo;
import com.synovia.crm.app.store.entity.ExclusiveCard;
import com.synovia.crm.app.store.entity.StoreBalance;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.auth.cancel.view.CancelAuthAccountCallback;
import app.auth.cancel.view.CancelAuthView;
import app.upload2.UploadManager;
import app.util.JsonUtils;
import app.util.MoneyUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 注销品牌授权账号
 */
public class CancelAuthAccountActivity extends BaseActivity implements CancelAuthView {

    //区域设置
    public CancelAuthAccountView view;

    /**
     * Read from the intent extra KEY_STORE_ID and sent as shop_id with every request.
     */
    public String shopId;

    //当前余额
    public StoreBalance balance;
    //独占卡信息列表
    public List<ExclusiveCard> exclusiveCards;

    //退款方式
    public int refundType = 0;

    //未完成的加载请求数
    private int pendingLoads;

    //品牌列表
    public ArrayList<Brand> brands;
    //凭证图片
    public ArrayList<String> pictureUrls;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_activity_auth_account_cancel);

        //注销账号信息
        shopId = getIntent().getStringExtra("KEY_STORE_ID");
        // The brand list comes in under KEY_OBJECT, and submit sends it as brand_data JSON when it
        // is non-empty.
        brands = getIntent().getParcelableArrayListExtra("KEY_OBJECT");

        //区域设置
        view = new CancelAuthAccountView(this, this);
        // The counter text starts at 0 of 9, and refreshPhotoCount later rewrites it from the list
        // size.
        view.showImageTitle(getString(R.string.crm_auth_select_img_title, "0/9"));
        // Two requests start below, and the spinner stops when both have finished.
        view.setRefreshing(true);

        refresh();
    }

    /**
     * Pull-to-refresh also calls this. Each load increments pendingLoads before its request and
     * decrements it in its response.
     */
    @Override
    public void refresh() {
        //刷新余额
        loadBalance();
        //刷新独占卡
        loadExclusiveCards();
    }

    /**
     * 加载余额
     */
    public final void loadBalance() {
        UrlRequest.Api request = Kalle.get(ApiUrls.STORE_BALANCE);
        // The count goes up before the request is sent, and the matching decrement in onResponse
        // runs on success and on failure alike.
        pendingLoads++;
        request.param("shop_id", shopId);
        ((SimpleUrlRequest.Api) request).perform(new MessageCallback<StoreBalance>(App.getContext()) {
            @Override
            public void onResponse(SimpleResponse<StoreBalance, String> response) {
                // The spinner stops only when this is the last outstanding load. After refresh
                // starts two loads the counter is 2, the first response leaves 1 and the second
                // reaches 0. Clamping to 0 keeps an extra response from driving the counter
                // negative.
                if (--pendingLoads <= 0) {
                    pendingLoads = 0;
                    view.setRefreshing(false);
                }
                if (response.isSucceed()) {
                    // Stored for submit, which returns early while balance is null.
                    balance = response.succeed();
                    view.showBalance(balance);
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }

    /**
     * 获取独占卡信息列表
     */
    public final void loadExclusiveCards() {
        UrlRequest.Api request = Kalle.get(ApiUrls.STORE_EXCLUSIVE_CARDS);
        pendingLoads++;
        request.param("shop_id", shopId);
        ((SimpleUrlRequest.Api) request).perform(new MessageCallback<List<ExclusiveCard>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<ExclusiveCard>, String> response) {
                if (--pendingLoads <= 0) {
                    pendingLoads = 0;
                    view.setRefreshing(false);
                }
                if (response.isSucceed()) {
                    // submit later iterates this same list for the per-card limit check and for
                    // card_data.
                    exclusiveCards = response.succeed();
                    view.showExclusiveCards(exclusiveCards);

                    // The removal runs after showExclusiveCards and works on the same list object,
                    // so only cards with a non-zero card_money remain for submit's checks and
                    // card_data.
                    if (!CollectionUtils.isEmpty(exclusiveCards)) {
                        //移除余额为零的独占卡
                        Iterator<ExclusiveCard> iterator = exclusiveCards.iterator();
                        while (iterator.hasNext()) {
                            if (0 == iterator.next().getCard_money()) {
                                iterator.remove();
                            }
                        }
                    }
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void previewPhotos(int position) {
        // Opens the current photo paths read-only (checkable false), starting at the tapped
        // position.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.crm_auth_credentials))
                .checkedList(pictureUrls)
                .checkable(false)
                .currentPosition(position)
                .start();
    }

    @Override
    public void pickPhotos() {
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(9 - (pictureUrls == null ? 0 : pictureUrls.size()))
                .onResult(result -> {
                    // A null pictureUrls gets a fresh list. Otherwise new paths are appended to a
                    // copy of the existing list, so the upload gets earlier entries as well as new
                    // ones.
                    ArrayList<String> paths = pictureUrls == null ? new ArrayList<>() : new ArrayList<>(pictureUrls);
                    for (AlbumFile albumFile : result) {
                        paths.add(albumFile.getPath());
                    }
                    // pictureUrls itself is not changed here. The combined list goes to the
                    // upload, and CancelAuthAccountCallback receives the outcome.
                    UploadManager.getInstance().uploadFiles(CancelAuthAccountActivity.this, paths,
                            new CancelAuthAccountCallback(CancelAuthAccountActivity.this));
                }).start();
    }

    @Override
    public void submit() {
        // With no balance yet, because it is still loading or the load failed, submit does nothing
        // and shows no message.
        if (balance == null) {
            return;
        }
        String balanceStr = view.getBalanceRefundAccount();

        // With a positive balance, empty text or text that parses to 0 cents (for example "0") is
        // rejected.
        if (balance.getMoney() > 0 && (TextUtils.isEmpty(balanceStr) || MoneyUtils.parseCents(balanceStr) == 0)) {
            view.showToast((CharSequence) getString(R.string.crm_auth_balance_refund_account_not_input));
            return;
        }

        // A refund counts as requested when the balance amount parses to non-zero or any card has
        // a non-zero typed amount. Either case then requires a refund method and an account.
        boolean balanceInput = MoneyUtils.parseCents(balanceStr) != 0;
        boolean exclusiveCardInput = false;
        if (!CollectionUtils.isEmpty(exclusiveCards)) {
            for (ExclusiveCard exclusiveCard : exclusiveCards) {
                if (exclusiveCard.getBalanceInputMoney() != 0) {
                    exclusiveCardInput = true;
                    break;
                }
            }
        }
        //有退款金额时需选择退款方式
        if ((balanceInput || exclusiveCardInput) && refundType == 0) {
            view.showToast((CharSequence) getString(R.string.crm_auth_refundType_not_selected));
            return;
        }

        if ((balanceInput || exclusiveCardInput) && TextUtils.isEmpty(view.getRefundAccount().trim())) {
            view.showToast((CharSequence) getString(R.string.crm_auth_refund_account_not_input));
            return;
        }

        // A reason is required in every case, even when nothing is refunded.
        if (TextUtils.isEmpty(view.getRefundReason().trim())) {
            view.showToast((CharSequence) getString(R.string.crm_auth_refund_reason_not_input));
            return;
        }

        // Rejects an amount above the balance: with getMoney() at 500 and parseCents returning
        // 600, the request stops here.
        if (balance.getMoney() < MoneyUtils.parseCents(balanceStr)) {
            view.showToast((CharSequence) getString(R.string.crm_auth_cancel_balance_over));
            return;
        }

        //提交申请
        com.yanzhenjie.kalle.Params.Builder paramBuilder = com.yanzhenjie.kalle.Params.newBuilder();
        paramBuilder.add("shop_id", shopId);
        paramBuilder.add("operation_type", 4);
        // The photo paths are sent as one comma-joined string, and an empty string is sent when
        // there is no list.
        paramBuilder.add("pic_urls", pictureUrls == null ? "" : TextUtils.join(",", pictureUrls));

        if (refundType != 0) {
            paramBuilder.add("refund_type", refundType);
        }
        // balance is left out when nothing non-zero was typed or the shop balance is not positive.
        if (MoneyUtils.parseCents(balanceStr) != 0 && balance.getMoney() > 0) {
            paramBuilder.add("balance", MoneyUtils.parseCents(balanceStr));
        }
        // Account and reason are checked for emptiness untrimmed but sent trimmed.
        if (!TextUtils.isEmpty(view.getRefundAccount())) {
            paramBuilder.add("refund_account", view.getRefundAccount().trim());
        }
        if (!TextUtils.isEmpty(view.getRefundReason())) {
            paramBuilder.add("cause", view.getRefundReason().trim());
        }
        if (!CollectionUtils.isEmpty(exclusiveCards)) {
            //独占卡信息
            List<PostCardInfo> cardInfos = new ArrayList<>();
            for (ExclusiveCard exclusiveCard : exclusiveCards) {
                //退款数不可大于该独占卡余额数
                if (exclusiveCard.getBalanceInputMoney() > exclusiveCard.getCard_money()) {
                    view.showToast((CharSequence) getString(R.string.crm_auth_card_refundMoney_over));
                    return;
                }
                PostCardInfo cardInfo = new PostCardInfo();
                cardInfo.setCard_name(exclusiveCard.getName());
                cardInfo.setCard_id(exclusiveCard.getId());
                cardInfo.setRefund_money(exclusiveCard.getBalanceInputMoney());
                cardInfos.add(cardInfo);
            }
            // Each entry carries the card's name, id and typed refund amount, and the whole list
            // is sent as JSON.
            paramBuilder.add("card_data", JsonUtils.toJson(cardInfos));
        }
        if (!CollectionUtils.isEmpty(brands)) {
            //品牌信息
            paramBuilder.add("brand_data", JsonUtils.toJson(brands));
        }

        BodyRequest.Api request = Kalle.post(ApiUrls.AUTH_ACCOUNT_CANCEL);
        request.params(paramBuilder.build());
        ((com.yanzhenjie.kalle.simple.SimpleBodyRequest.Api) request).perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    // The success body is parsed as a string and passed to the success screen
                    // under KEY_STRING.
                    String openId = JsonUtils.parseObject(response.succeed(), String.class);

                    //跳转至提交成功界面
                    Postcard postcard = ARouter.getInstance().build("/app/auth/success");
                    postcard.withString("KEY_STRING", openId);
                    postcard.navigation();
                    // RESULT_OK is set before the screen finishes, so the calling screen can see
                    // that the request went through.
                    CancelAuthAccountActivity.this.setResult(RESULT_OK);
                    CancelAuthAccountActivity.this.finish();
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void removePhoto(int position) {
        // pictureUrls is used without a null check; this runs from a delete tap on a photo that is
        // shown. The list, the grid and the n/9 title are updated together.
        pictureUrls.remove(position);
        view.showPhotos(pictureUrls);
        refreshPhotoCount(pictureUrls);
    }

    /**
     * 显示图片张数
     *
     * @param pictureUrls the picture url
     */
    public final void refreshPhotoCount(ArrayList<String> pictureUrls) {
        // Formats the count as n/9, for example 2/9 for two photos.
        view.showImageTitle(getString(R.string.crm_auth_select_img_title,
                String.format("%s/9", pictureUrls.size())));
    }

    @Override
    public void chooseRefundMethod() {
        // Maps the stored refundType to a dialog row: 1 selects row 0, 3 selects row 1, and any
        // other value, including the unset 0, passes 3 as the checked index.
        int checkedItem = 0;
        switch (refundType) {
            case 1:
                checkedItem = 0;
                break;
            case 3:
                checkedItem = 1;
                break;
            default:
                checkedItem = 3;
        }
        final String[] items = getResources().getStringArray(R.array.crm_auth_refundType);

        //显示选择对话框
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only rows 0 and 1 change refundType (to 1 and to 3). Any other row
                        // leaves it as it was, but the label is still refreshed.
                        switch (which) {
                            case 0:
                                refundType = 1;
                                break;
                            case 1:
                                refundType = 3;
                                break;
                        }
                        view.showRefundMethod(refundType);
                    }
                })
                .setPositiveButton(R.string.crm_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
