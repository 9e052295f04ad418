/*
 * Shows the launcher's statistic tab. On view creation it builds a StatiscticView presenter, shows
 * a loading state and fetches the data-item list over HTTP; the result is kept in dataList and
 * rendered. Item clicks look up the tapped entry's type string and route to the matching screen,
 * some with a kind code and the start of the current month. The order-list entry routes again by
 * which child view was clicked, choosing an order type from 0 to 3.
 */
package app.launcher.statistic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.entity.ApiUrls;
import com.synovia.crm.R;
import app.launcher.LauncherFragment;
import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;
import app.tools.ToolsDialogHelper;
import com.synovia.crm.app.launcher.statistic.StatiscticView;
import com.synovia.http.MessageCallback;
import app.util.DateUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class StatisticFragment extends LauncherFragment implements StatisticContract {

    public StatisticPresenter presenter;
    /**
     * Last successful list from the server; it is null until the first response succeeds, and
     * click positions index into it.
     */
    public List<DataSubBean> dataList;
    /**
     * Start of the current month in epoch millis, set at the end of onViewCreated; openAuthStock
     * unboxes it, so it needs the view to have been created.
     */
    public Long startTime;

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    /**
     * 当前界面不显示返回
     */
    @Override
    public void showBackButton() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadData() {
        Kalle.get(ApiUrls.DATA_SUB_LIST).perform(new MessageCallback<List<DataSubBean>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<List<DataSubBean>, String> response) {
                // Loading is hidden on both success and failure before the result is handled.
                presenter.showLoading(false);
                if (response.isSucceed()) {
                    // Replaced only on success; a failed reload keeps the previous list and shows
                    // the server's message.
                    dataList = response.succeed();
                    presenter.renderData(dataList);
                } else {
                    presenter.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void openDataSubManage() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/datasub/manage").navigation();
    }

    /**
     * @param type 1-添加商铺  2-添加品牌   3-证材   4-月证材
     */
    public void openAuthStock(int type) {
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/auth/unhold/list");
        postcard.withInt("KEY_INTEGER", type);
        // The month start computed in onViewCreated travels with the kind code under KEY_LONG.
        postcard.withLong("KEY_LONG", startTime.longValue());
        postcard.navigation();
    }

    @Override
    public void showToolsDialog() {
        ToolsDialogHelper.showBlurredDialog(getLauncherActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launcher_statistic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new StatiscticView(view, this);
        presenter.showLoading(true);
        loadData();

        // Stored for openAuthStock, which sends it with each kind code.
        startTime = DateUtils.startOfMonth(System.currentTimeMillis()).getTimeInMillis();
    }

    @Override
    public void onItemClick(View v, int position) {
        // An empty or not-yet-loaded list makes clicks do nothing; otherwise position must be a
        // valid index into dataList.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(dataList)) {
            DataSubBean subBean = dataList.get(position);
            String type = subBean.getType();
            // Types not listed here lead to no action.
            switch (type) {

                // 1-添加商铺  2-添加品牌   3-证材   4-月证材
                case "add_shop":
                    // The four count items share one list screen and differ only by kind code; for
                    // example, add_business sends 2.
                    openAuthStock(1);
                    break;
                case "add_business":
                    openAuthStock(2);
                    break;
                case "add_auth_shop":
                    openAuthStock(3);
                    break;
                case "month_stock_shop":
                    openAuthStock(4);
                    break;

                // 新增证材品牌数
                case "add_auth_shop_brand":
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/data/new/auth/num/statistics").navigation();
                    break;

                // 证材订单
                case "stock_order":
                    // stock_order is routed by the clicked view's id, not by the item, so v must
                    // be one of the order sub-views.
                    onOrderListClick(v);
                    break;

                // 证材商铺家数
                case "stock_shop":
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/stock/statistics").navigation();
                    break;

                case "stock_auth_shop":
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/stock/auth/statistics").navigation();
                    break;

                case "record_list":
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/grade/list").navigation();
                    break;

                // 跟进商铺家数
                case "follow_shop":
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/data/statistics").navigation();
                    break;

                // 盘点单数
                case "stock_taking":
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/inventory/select/series").navigation();
                    break;
            }
        }
    }

    public final void onOrderListClick(View v) {

        // Each order view maps to an order type: order_root 0, pending 1, to-be-delivered 2,
        // to-be-received 3; other ids do nothing.
        switch (v.getId()) {

            case R.id.order_root:
                com.alibaba.android.arouter.facade.Postcard postcard1 = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/list");
                postcard1.withInt("KEY_ORDER_TYPE", 0);
                postcard1.navigation();
                break;

            case R.id.lin_pending_order:
                com.alibaba.android.arouter.facade.Postcard postcard2 = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/list");
                postcard2.withInt("KEY_ORDER_TYPE", 1);
                postcard2.navigation();
                break;

            case R.id.lin_be_delivered:
                com.alibaba.android.arouter.facade.Postcard postcard3 = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/list");
                postcard3.withInt("KEY_ORDER_TYPE", 2);
                postcard3.navigation();
                break;

            case R.id.lin_to_be_received:
                com.alibaba.android.arouter.facade.Postcard postcard4 = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/order/list");
                postcard4.withInt("KEY_ORDER_TYPE", 3);
                postcard4.navigation();
                break;

        }
    }
}
