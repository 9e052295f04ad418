/*
 * Runs the store statistics screen as an Activity that is also the presenter. onCreate sets the
 * layout, builds StatisticsView, injects the intent extras, turns on the loading indicator and
 * starts two independent GET requests. Each response either hands its data to the view or shows
 * the failure message, then clears the loading state. The QR code URL from one request is kept in
 * a field so that a later save can download it. The store id and code from the extras feed the
 * requests, the share call and navigation.
 */
package com.synovia.crm.app.store.madian.statistics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.store.madian.entity.Statistics;
import com.synovia.http.MessageCallback;
import com.synovia.social.Social;
import com.yanzhenjie.mediascanner.MediaScanner;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.madian.AbstractStatisticsView;
import app.store.madian.IStatisticsPresenter;
import app.network.ImageDownloadTask;

public class StatisticsPresenter extends BaseActivity implements IStatisticsPresenter {

    public AbstractStatisticsView mView;

    public String mStoreId;

    public String mStoreName;

    public String mStoreCode;

    public String mShareText;

    public String mQRCodeUrl; // 门店统计的二维码图片地址

    @Override
    public void loadQrCode() {
        UrlRequest.Api request = Kalle.get(ApiUrls.STORE_QR_CODE);
        request.param("hash_code", mStoreCode);
        ((SimpleUrlRequest.Api) request).perform(new MessageCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    // Kept so saveQrCode can download the image later. It is only assigned on
                    // success, so a failed reload keeps the previous URL.
                    mQRCodeUrl = response.succeed();

                    mView.showQrCode(mQRCodeUrl);
                } else {
                    mView.showPrompt(response.failed());
                }
                // This runs after both branches, and both requests call it, so the indicator stops
                // when whichever request finishes first.
                mView.setLoading(false);
            }
        });
    }

    @Override
    public void loadStatisticsData() {
        UrlRequest.Api request = Kalle.get(ApiUrls.STORE_STATISTICS);
        request.param("shop_id", mStoreId);
        ((SimpleUrlRequest.Api) request).perform(new MessageCallback<Statistics>(this) {
            @Override
            public void onResponse(SimpleResponse<Statistics, String> response) {
                if (response.isSucceed()) {
                    Statistics entity = response.succeed();

                    mView.showStatistics(entity);
                } else {
                    mView.showPrompt(response.failed());
                }

                mView.setLoading(false);
            }
        });
    }

    @Override
    public void saveQrCode() {
        // Does nothing until a QR code request has succeeded, because the URL is null before then.
        if (!TextUtils.isEmpty(mQRCodeUrl)) {
            ImageDownloadTask.createTask(this, new ImageDownloadTask.EmptyDownloadCallback() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Registers the saved file with the system media scanner.
                    new MediaScanner(StatisticsPresenter.this).scan(path);

                    mView.showPrompt(R.string.save_to_dir);
                }

                @Override
                public void onDownloadFailed(String path) {
                    mView.showPrompt(R.string.save_failure);
                }
            }).execute(mQRCodeUrl);
        }
    }

    @Override
    public void openActivities() {
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/madian/activity");
        // The target screen receives the store id under the same key this screen reads it from.
        postcard.withString("KEY_STORE_ID", mStoreId);
        postcard.navigation();
    }

    @Override
    public void shareStore() {
        // Both URLs are built from the store code. They are passed with the store name, a fixed
        // title string and the injected share text.
        String salePageUrl = ApiUrls.getSalePageUrl(mStoreCode);
        String imageUrl = ApiUrls.getShareImageUrl(mStoreCode);

        Social.newShareBuilder((Context) this)
                .shareWeapp(mStoreName, getString(R.string.store_share_title), salePageUrl, mShareText, ApiUrls.getShareParam(), imageUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化视图
        setContentView(R.layout.activity_store_statistics);

        // StatisticsView's constructor calls methods on mRefreshLayout and mIvQRCode, so it has to
        // run after setContentView. It also comes before injection and the two loads, which read
        // mStoreId and mStoreCode only after inject has filled them.
        mView = new StatisticsView(this, this);

        // 注入框架
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        //  获取数据
        mView.setLoading(true);

        // 获取门店统计
        loadStatisticsData();

        // 获取二维码
        loadQrCode();
    }
}
