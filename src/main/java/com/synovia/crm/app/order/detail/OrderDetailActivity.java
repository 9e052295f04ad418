/*
 * Shows one order's details. onCreate reads the order id from the launching intent and builds an
 * OrderDetailView over this activity's layout, passing itself as the action handler; it then turns
 * the loading indicator on and fetches the order. The fetched Order is kept in a field so the copy
 * and logistics actions can read it later, and it stays null until the first successful response.
 * Every response, success or failure, ends by switching the loading indicator off.
 */
package com.synovia.crm.app.order.detail;

import com.synovia.crm.R;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.app.order.entity.LogisticsDetail;
import com.synovia.crm.app.order.entity.Order;
import com.synovia.http.MessageCallback;

import app.entity.ApiUrls;
import app.order.detail.OrderDetailPresenter;
import app.base.BaseActivity;
import app.util.KeyboardUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements app.order.detail.OrderDetailView {

    /**
     * Id of the order to show; sent as-is with every detail request made by loadOrder.
     */
    String orderId;

    /**
     * Last order loaded successfully. A successful reload replaces it, and a failed request leaves
     * it unchanged.
     */
    private Order order;

    private OrderDetailPresenter detailView;

    @Override
    public void openLogistics() {
        // 跳转物流详情
        ArrayList<LogisticsDetail> logisticsDetails = order.getLogisticsDetails();
        // Returns without opening the logistics route when CollectionUtils.isEmpty accepts the list.
        if (CollectionUtils.isEmpty(logisticsDetails)) {
            return;
        }
        // The route is opened only when there is at least one logistics entry to show.
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/logistics");
        // Hands the list over as a Serializable extra under KEY_DATA.
        postcard.withSerializable("KEY_DATA", logisticsDetails);
        postcard.navigation();
    }

    @Override
    public void loadOrder() {
        // 加载订单详情
        Kalle.get(ApiUrls.ORDER_DETAIL)
                .path(orderId)
                .tag(this)
                .perform(new MessageCallback<Order>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Order, String> response) {
                        // On failure the field and the views keep the previous order, and only the
                        // error text is reported.
                        if (response.isSucceed()) {
                            order = response.succeed();
                            detailView.showOrder(order);
                        } else {
                            detailView.showError(response.failed());
                        }
                        // Runs after both branches, so the spinner started in onCreate or by a
                        // pull is always stopped.
                        detailView.setLoading(false);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_order_detail);

        // Must be read before loadOrder runs, because the request path is built from it.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

        detailView = new OrderDetailView(this, this);
        // loadOrder does not start the spinner itself, so the first load switches it on here.
        detailView.setLoading(true);
        loadOrder();
    }

    @Override
    public void copyOrderNo() {
        // 复制订单编号
        if (order != null) {
            KeyboardUtils.copyToClipboard(this, order.getOrderId());
            detailView.showMessage(R.string.copy_success);
        }
    }

    @Override
    public boolean isStatusBarTintEnabled() {
        // 自定义系统状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            com.yanzhenjie.statusview.StatusUtils.setFullToStatusBar(this);
            // Colour 0x00000000 has zero alpha, so the bar is transparent over the full-screen
            // content, and its icons use the light font.
            com.yanzhenjie.statusview.StatusUtils.setStatusBarColor(this, 0x00000000);
            com.yanzhenjie.statusview.StatusUtils.setStatusBarDarkFont(this, false);
        }
        // Returns true on every version, including those below Lollipop where no status bar change
        // is made.
        return true;
    }
}
