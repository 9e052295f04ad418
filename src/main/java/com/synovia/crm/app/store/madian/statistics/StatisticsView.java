/*
 * Links the statistics screen's widgets to presenter calls. A pull to refresh reloads both the
 * statistics and the QR code, and a long press on the QR image asks for confirmation before saving
 * it. The record and share buttons route through onClickView. The presenter pushes results back
 * through showStatistics, showQrCode and setLoading.
 */
package com.synovia.crm.app.store.madian.statistics;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.store.madian.entity.Statistics;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import app.store.madian.AbstractStatisticsView;
import app.store.madian.IStatisticsPresenter;
import app.util.MoneyUtils;

public class StatisticsView extends AbstractStatisticsView {

    public SwipeRefreshLayout mRefreshLayout;
    // 数据部分
    public TextView mTvOrderAmount;
    public TextView mTvBuyAmount; // 成交量
    public TextView mTvOrderCount; // 订单总量
    public TextView mTvCustomerAllCount; // 累计新增
    public TextView mTvCustomerNewCount;
    public TextView mTvGoodsCount; // 全部商品
    public TextView mTvActivityCount; // 全部活动

    public ImageView mIvQRCode;

    public StatisticsView(Activity activity, IStatisticsPresenter view) {
        super(activity, view);

        // 监听下拉
        mRefreshLayout.setOnRefreshListener(() -> {
            getView().loadStatisticsData();
            getView().loadQrCode();
        });

        // 长按二维码
        mIvQRCode.setOnLongClickListener(view1 -> {

            // The confirm callback saves the image. The cancel callback is empty, so dismissing
            // the dialog does nothing.
            showConfirmDialog(R.string.dialog_title_tip, R.string.save_qq_code, integer -> getView().saveQrCode(), integer -> {
            });

            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        });
    }

    @Override
    public void showStatistics(Statistics entity) {
        // Amounts arrive as whole hundredths. Dividing by 100d gives a double, so 12345 becomes
        // 123.45 before formatting.
        mTvOrderAmount.setText(MoneyUtils.formatCurrency(entity.getMonthOrderAmount() / 100d));

        mTvBuyAmount.setText(MoneyUtils.formatCurrency(entity.getMonthBuyAmount() / 100d));

        mTvOrderCount.setText(entity.getMonthOrderCount());

        mTvCustomerAllCount.setText(entity.getCustomerAllCount());

        mTvCustomerNewCount.setText(entity.getCustomerNewCount());

        mTvGoodsCount.setText(entity.getOnlineGoodsCount());

        mTvActivityCount.setText(entity.getOnlineActivityCount());
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showQrCode(String url) {
        DrawableTypeRequest request = Glide.with(getContext()).load(url);
        // The same default image is shown while loading and when loading fails, so an empty or bad
        // URL leaves the default visible.
        request.placeholder(R.mipmap.ic_qr_code_default);
        request.error(R.mipmap.ic_qr_code_default);
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext())});
        request.into(mIvQRCode);
    }

    public void onClickView(View view) {
        // Other ids fall through with no action.
        switch (view.getId()) {
            case R.id.btn_record:
                getView().openActivities();
                break;
            case R.id.btn_share: // 分享页面
                getView().shareStore();
                break;
        }
    }
}
