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
import com.synovia.http.MessageCallback;
import app.util.DateUtils;

import d.n.d.b0.j_2;
import d.n.d.i_2;

import java.util.List;

public class StatisticFragment extends LauncherFragment implements StatisticContract {

    public StatisticPresenter presenter;
    public List<DataSubBean> dataList;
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
        // The callback hides loading on both success and failure. On failure, dataList keeps its
        // previous value.
        i_2.b(ApiUrls.DATA_SUB_LIST).a(new MessageCallback<List<DataSubBean>>(getContext()) {
            @Override
            public void a(j_2<List<DataSubBean>, String> response) {
                presenter.showLoading(false);
                if (response.d()) {
                    dataList = response.e();
                    presenter.renderData(dataList);
                } else {
                    presenter.showMessage(response.b());
                }
            }
        });
    }

    @Override
    public void openDataSubManage() {
        d.a.a.a.e.a_2.b().a("/app/datasub/manage").t();
    }

    /**
     * @param type 1-添加商铺  2-添加品牌   3-证材   4-月证材
     */
    public void openAuthStock(int type) {
        d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/app/store/auth/unhold/list");
        postcard.a("KEY_INTEGER", type);
        // startTime must be non-null here, because unboxing a null Long throws. It holds the start
        // of the month in milliseconds.
        postcard.a("KEY_LONG", startTime.longValue());
        postcard.t();
    }

    @Override
    public void openUserCenter() {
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
        // The presenter must exist before loadData, whose callback uses it.
        presenter = new StatiscticView(view, this);
        presenter.showLoading(true);
        loadData();

        // This is the start of the month in which the view was created. It is not refreshed while
        // the view lives.
        startTime = DateUtils.startOfMonth(System.currentTimeMillis()).getTimeInMillis();
    }

    @Override
    public void onItemClick(View v, int position) {
        if (!i.a.a.a.a_2.a(dataList)) {
            int index = position;
            DataSubBean subBean = dataList.get(index);
            String type = subBean.getType();
            // Unknown type strings match no case and do nothing. A null type would throw in a
            // String switch.
            switch (type) {

                // 1-添加商铺  2-添加品牌   3-证材   4-月证材
                case "add_shop":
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
                    d.a.a.a.e.a_2.b().a("/app/data/new/auth/num/statistics").t();
                    break;

                // 证材订单
                case "stock_order":
                    // Dispatches on the clicked view's id, not on the item type.
                    onOrderListClick(v);
                    break;

                // 证材商铺家数
                case "stock_shop":
                    d.a.a.a.e.a_2.b().a("/app/order/stock/statistics").t();
                    break;

                case "stock_auth_shop":
                    d.a.a.a.e.a_2.b().a("/app/order/stock/auth/statistics").t();
                    break;

                case "record_list":
                    d.a.a.a.e.a_2.b().a("/app/grade/list").t();
                    break;

                // 跟进商铺家数
                case "follow_shop":
                    d.a.a.a.e.a_2.b().a("/app/data/statistics").t();
                    break;

                // 盘点单数
                case "stock_taking":
                    d.a.a.a.e.a_2.b().a("/app/inventory/select/series").t();
                    break;
            }
        }
    }

    public final void onOrderListClick(View v) {

        // Each listed id opens the order list with order type 0 to 3. Any other id does nothing.
        switch (v.getId()) {

            case 2131297079:
                d.a.a.a.d.a_2 postcard1 = d.a.a.a.e.a_2.b().a("/app/order/list");
                postcard1.a("KEY_ORDER_TYPE", 0);
                postcard1.t();
                break;

            case 2131296954:
                d.a.a.a.d.a_2 postcard2 = d.a.a.a.e.a_2.b().a("/app/order/list");
                postcard2.a("KEY_ORDER_TYPE", 1);
                postcard2.t();
                break;

            case 2131296948:
                d.a.a.a.d.a_2 postcard3 = d.a.a.a.e.a_2.b().a("/app/order/list");
                postcard3.a("KEY_ORDER_TYPE", 2);
                postcard3.t();
                break;

            case 2131296949:
                d.a.a.a.d.a_2 postcard4 = d.a.a.a.e.a_2.b().a("/app/order/list");
                postcard4.a("KEY_ORDER_TYPE", 3);
                postcard4.t();
                break;

        }
    }
}
