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

import d.a.a.a.d.a_2;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;
import d.n.d.v;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.entity.view.store.statistics.AbstractStatisticsView;
import app.entity.view.store.statistics.IStatisticsPresenter;
import app.network.ImageDownloadTask;

/**
 * This activity is also the presenter. It loads the statistics and the QR code URL, saves the QR
 * image, opens the record page and shares the store.
 */
public class StatisticsPresenter extends BaseActivity implements IStatisticsPresenter {

    public AbstractStatisticsView mView;

    public String mStoreId;

    public String mStoreName;

    public String mStoreCode;

    public String mShareText;

    public String mQRCodeUrl; // 门店统计的二维码图片地址

    @Override
    public void showError() {
        // Requests the QR code image URL by store code, then hands it to the view for display.
        v.a_2 request = i_2.b(ApiUrls.STORE_QR_CODE);
        request.a("hash_code", mStoreCode);
        ((k_2.b_2) request).a(new MessageCallback<String>(this) {
            @Override
            public void a(j_2<String, String> response) {
                if (response.d()) {
                    // Kept so showEmptyState can download the image later. It is only assigned on
                    // success, so a failed reload keeps the previous URL.
                    mQRCodeUrl = response.e();

                    mView.showMessage(mQRCodeUrl);
                } else {
                    mView.showPrompt(response.b());
                }
                // Both requests clear the loading state on success and failure, so the indicator
                // stops when the first one finishes.
                mView.setLoading(false);
            }
        });
    }

    @Override
    public void loadStatisticsData() {
        v.a_2 request = i_2.b(ApiUrls.STORE_STATISTICS);
        request.a("shop_id", mStoreId);
        ((k_2.b_2) request).a(new MessageCallback<Statistics>(this) {
            @Override
            public void a(j_2<Statistics, String> response) {
                if (response.d()) {
                    Statistics entity = response.e();

                    mView.showStatistics(entity);
                } else {
                    mView.showPrompt(response.b());
                }

                mView.setLoading(false);
            }
        });
    }

    @Override
    public void showEmptyState() {
        // Nothing is saved until a QR code URL has loaded.
        if (!TextUtils.isEmpty(mQRCodeUrl)) {
            ImageDownloadTask.createTask(this, new ImageDownloadTask.EmptyDownloadCallback() {
                @Override
                public void onDownloadFailed(String path) {
                    new MediaScanner(StatisticsPresenter.this).a(path);

                    mView.showPrompt(R.string.save_failure);
                }
            }).execute(mQRCodeUrl);
        }
    }

    @Override
    public void showRefresh() {
        // Opens the record route for the same store.
        a_2 postcard = d.a.a.a.e.a_2.b().a("/app/store/madian/activity");
        postcard.a("KEY_STORE_ID", mStoreId);
        postcard.t();
    }

    @Override
    public void showStatisticsCard() {
        // Both share links are built from the store code, not the store id.
        String salePageUrl = ApiUrls.getSalePageUrl(mStoreCode);
        String imageUrl = ApiUrls.getShareImageUrl(mStoreCode);

        Social.newShareBuilder((Context) this)
                .share(mStoreName, getString(R.string.store_share_title), salePageUrl, mShareText, ApiUrls.getShareParam(), imageUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化视图
        setContentView(R.layout.activity_store_statistics);

        // Must come after setContentView, because StatisticsView's constructor already uses
        // mRefreshLayout and mIvQRCode. Injection must come before the two requests below, since
        // they read mStoreId and mStoreCode.
        mView = new StatisticsView(this, this);

        // 注入框架
        d.a.a.a.e.a_2.b().a(this);

        //  获取数据
        mView.setLoading(true);

        // 获取门店统计
        loadStatisticsData();

        // 获取二维码
        showError();
    }
}
