/*
 * Hosts the order tabs: it creates five OrderListFragment pages for statuses 0, 10, 20, 30 and 40,
 * all sharing one store, staff, sub id and time filter, and passes them to an OrderTabPresenter.
 * While it is registered on EventBus, each OrderCountEvent becomes badge text on the matching tab.
 * Filter and time changes are forwarded to every page. The presenter must be created in
 * onViewCreated before onActivityCreated builds the tabs.
 */
package app.order.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.order.event.OrderCountEvent;
import com.synovia.crm.R;
import com.synovia.crm.app.order.list.OrderFragmentView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单Tab展示类。
 */

public class OrderTabFragment extends BaseFragment implements OrderTabView {

    /**
     * KEY_ORDER_TYPE holds the status that is passed to showTabs; the other values are copied into
     * the arguments of every page.
     */
    private static final String KEY_ORDER_TYPE = "KEY_ORDER_TYPE";
    private static final String KEY_STORE_ID = "KEY_STORE_ID";
    private static final String KEY_STAFF_ID = "KEY_STAFF_ID";
    private static final String KEY_SUB_ID = "KEY_SUB_ID";
    private static final String START_TIME = "START_TIME";
    private static final String END_TIME = "END_TIME";
    /**
     * Filled in onActivityCreated; until then, updateFilter and updateTimeRange reach no pages.
     */
    public List<OrderListFragment> mFragments = new ArrayList<>();
    public OrderTabPresenter mPresenter;

    public static OrderTabFragment newInstance(int status, String storeId, String staffId, String subId,
                                               long startTime, long endTime) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ORDER_TYPE, status);
        bundle.putString(KEY_STORE_ID, storeId);
        bundle.putString(KEY_STAFF_ID, staffId);
        bundle.putString(KEY_SUB_ID, subId);
        bundle.putLong(START_TIME, startTime);
        bundle.putLong(END_TIME, endTime);
        return createFragmentWithArgs(OrderTabFragment.class, bundle);
    }

    @Override
    public FragmentManager getTabFragmentManager() {
        // The child manager nests the tab pages inside this fragment.
        return getChildFragmentManager();
    }

    /**
     * Each page reloads page 1, so a single filter change sends five requests.
     */
    public void updateFilter(String staffId, String subid) {
        for (OrderListFragment fragment : mFragments) {
            fragment.updateFilter(staffId, subid);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check prevents a second registration, which EventBus rejects with
            // an exception.
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 0 when the key is missing; it goes to showTabs, not to the pages.
            final int status = bundle.getInt(KEY_ORDER_TYPE, 0);
            String storeId = bundle.getString(KEY_STORE_ID);
            String staffId = bundle.getString(KEY_STAFF_ID);
            String subid = bundle.getString(KEY_SUB_ID);
            long startTime = bundle.getLong(START_TIME);
            long endTime = bundle.getLong(END_TIME);

            //每个Tab需要展示的内容。
            mFragments.add(OrderListFragment.newInstance(0, storeId, staffId, subid, startTime, endTime));
            // Statuses 10, 20 and 30 are the pages whose first loads post the counts used by the
            // badges.
            mFragments.add(OrderListFragment.newInstance(10, storeId, staffId, subid, startTime, endTime));
            mFragments.add(OrderListFragment.newInstance(20, storeId, staffId, subid, startTime, endTime));
            mFragments.add(OrderListFragment.newInstance(30, storeId, staffId, subid, startTime, endTime));
            mFragments.add(OrderListFragment.newInstance(40, storeId, staffId, subid, startTime, endTime));

            // Uses mPresenter from onViewCreated; no tabs are shown when there are no arguments.
            mPresenter.showTabs(status, mFragments);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_order, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onActivityCreated, so no events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = new OrderFragmentView(view, this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, so badges can be updated from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTabCount(OrderCountEvent event) {
        int type = event.getType();
        int count = event.getCount();
        // Counts above 99 are capped, so 150 shows as "99+" and 42 shows as "42".
        String tabCount = count > 99 ? "99+" : String.valueOf(count);

        // Only 10, 20 and 30 have badges; 20 goes to the unshipped badge and 30 to the shipped
        // badge. Other types are ignored.
        switch (type) {
            case 10:
                mPresenter.setPendingBadge(tabCount);
                break;
            case 20:
                mPresenter.setUnshippedBadge(tabCount);
                break;
            case 30:
                mPresenter.setShippedBadge(tabCount);
                break;
        }
    }

    /*-------------------------------- 日期相关 -------------------------------*/

    public void updateTimeRange(long startTime, long endTime) {
        // Every page gets the same range in milliseconds; 0 for either end removes the time
        // filter.
        for (OrderListFragment fragment : mFragments) {
            fragment.updateTimeRange(startTime, endTime);
        }
    }
}
