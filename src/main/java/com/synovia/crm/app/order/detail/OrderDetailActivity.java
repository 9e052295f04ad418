package com.synovia.crm.app.order.detail;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.app.order.entity.LogisticsDetail;
import com.synovia.crm.app.order.entity.Order;
import com.synovia.http.MessageCallback;

import app.entity.ApiUrls;
import d.common.app.module.order.detail.OrderDetailActions;
import app.order.detail.OrderDetailPresenter;
import app.base.BaseActivity;
import app.util.KeyboardUtils;

import d.n.d.b0.j_2;
import d.n.d.i_2;

import i.a.a.a.a_2;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailActions {

    /**
     * Id of the order to show; sent as-is with every detail request made by hideLoading.
     */
    String orderId;

    private Order order;

    private OrderDetailPresenter detailView;

    /**
     * Reached through the view's gotoLogistics when the logistics row is tapped. Reads order
     * without a null check, so it assumes a load has already set it.
     */
    @Override
    public void showLoading() {
        // 跳转物流详情
        ArrayList<LogisticsDetail> logisticsDetails = order.getLogisticsDetails();
        // Returns without opening the logistics route when a_2.a accepts the list.
        if (a_2.a(logisticsDetails)) {
            return;
        }
        d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/app/order/logistics");
        postcard.a("KEY_DATA", logisticsDetails);
        postcard.t();
    }

    /**
     * Requests the detail for orderId. Runs once from onCreate and again on every pull-to-refresh
     * from the view.
     */
    @Override
    public void hideLoading() {
        // 加载订单详情
        i_2.b(ApiUrls.ORDER_DETAIL)
                .a(orderId)
                .a(this)
                .a(new MessageCallback<Order>(this) {
                    @Override
                    public void a(j_2<Order, String> response) {
                        if (response.d()) {
                            order = response.e();
                            detailView.showOrder(order);
                        } else {
                            detailView.showError(response.b());
                        }
                        // Runs after both success and failure, so the refresh spinner is turned
                        // off after any response.
                        detailView.setLoading(false);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427443);

        // Read before the first request in this method, which sends it even if the extra was
        // absent.
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");

        detailView = new OrderDetailView(this, this);
        // Spinner is switched on before the request so it shows during the first load.
        detailView.setLoading(true);
        hideLoading();
    }

    /**
     * Reached through the view's copyOrderNum. Does nothing until a load has set order.
     */
    @Override
    public void showOrderError() {
        // 复制订单编号
        if (order != null) {
            KeyboardUtils.copyToClipboard(this, order.getOrderId());
            detailView.showMessage(2131756830);
        }
    }

    @Override
    public boolean isStatusBarTintEnabled() {
        // 自定义系统状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            d.n.i.a_2.a(this);
            d.n.i.a_2.a(this, 0x00000000);
            d.n.i.a_2.d(this, false);
        }
        return true;
    }
}
