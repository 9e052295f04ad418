/*
 * Checks the order screens against orders seeded on the server for a fresh user in each test.
 * Orders are opened by route path, then the list, its status pages, the detail, the logistics
 * screen and the search screen are driven by clicks and typed text. Each test waits on view texts
 * with idleUntil, because lists fill in after background loads. A local texts helper collects the
 * visible text of one page's view, where AppDriver's helper reads a whole screen.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.order.detail.OrderDetailActivity;
import com.synovia.crm.app.order.list.OrderActivity;
import com.synovia.crm.app.order.logistics.LogisticsActivity;
import com.synovia.crm.app.order.search.OrderSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Orders by type, search, detail and logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Gives each test its own mobile: the suffix runs 10, 11, 12 and so on, so orders seeded by
     * one test never show up for the user of another.
     */
    private static int users;
    private JSONObject me;

    @Before
    public void setUp() {
        String mobile = "138000067" + (10 + users++);
        // The returned record supplies the staff id that the seeded orders point at.
        me = AppDriver.server().seedUser(mobile, "secret67", "Order Seller");
        AppDriver.prepareDevice();
        AppDriver.signIn(mobile, "secret67");
    }

    /**
     * Seeds three orders: SO1001 and SO1002 belong to this test's user, and SO9009 has staff_id -1
     * so the lists can be checked to leave out another person's orders. Only SO1001 has a child
     * order, with one item and one logistics entry; the detail and logistics checks rely on it.
     */
    private void seedOrders() {
        String mine = me.getString("id");
        AppDriver.server().seedJson("{\"orders\":["
                + "{\"order_id\":\"SO1001\",\"shop_id\":\"5\",\"shop_name\":\"Elm Shop\",\"staff_id\":\"" + mine + "\",\"status\":10,"
                + "\"amount\":12800,\"item_quantity\":2,\"consignee\":\"Ann Elm\",\"contact\":\"13700000001\",\"address\":\"1 Elm Street\","
                + "\"order_item\":[{\"child_order_id\":\"SO1001-1\",\"child_status\":30,"
                + "\"child_item\":[{\"item_name\":\"Elm Tea\",\"quantity\":2,\"price\":6400,\"total_amount\":12800}],"
                + "\"logistics_detail\":[{\"com\":\"swift\",\"no\":\"YT123\",\"company\":\"Swift Post\","
                + "\"list\":[{\"datetime\":\"2026-12-01 10:00\",\"remark\":\"Left the depot\",\"zone\":\"Depot\"}]}]}]},"
                + "{\"order_id\":\"SO1002\",\"shop_id\":\"6\",\"shop_name\":\"Oak Shop\",\"staff_id\":\"" + mine + "\",\"status\":30,\"amount\":5000,\"item_quantity\":1,\"order_item\":[]},"
                + "{\"order_id\":\"SO9009\",\"shop_id\":\"7\",\"shop_name\":\"Far Shop\",\"staff_id\":\"-1\",\"status\":10,\"amount\":100,\"item_quantity\":1,\"order_item\":[]}]}");
    }

    @Test
    public void ordersByStatusWithDetailAndLogistics() {
        seedOrders();
        // Opens the order list by its route path with KEY_ORDER_TYPE 0.
        ARouter.getInstance().build("/app/order/list").withInt("KEY_ORDER_TYPE", 0).navigation();
        OrderActivity orders = (OrderActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(orders).contains("Elm Shop") && AppDriver.texts(orders).contains("Oak Shop"));
        // Far Shop's order belongs to another staff id, so it must not appear.
        assertFalse(AppDriver.texts(orders).contains("Far Shop"));

        ((android.support.v4.view.ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The page's own view is read, so rows on other pages of the pager do not count.
        android.view.View pending = orders.orderListFragment.mFragments.get(1).getView();
        // Page 1 lists SO1001 (status 10) but not SO1002 (status 30), so the pages split orders by
        // status.
        AppDriver.idleUntil(() -> texts(pending).contains("Elm Shop"));
        assertFalse(texts(pending).contains("Oak Shop"));

        // Elm Shop's row is the only one on this page, so the first view_content found is its row.
        pending.findViewById(R.id.view_content).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Elm Tea"));
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Elm Tea"));

        detail.findViewById(R.id.view_logistic).performClick();
        LogisticsActivity logistics = (LogisticsActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(logistics).contains("Left the depot"));
        assertTrue(AppDriver.texts(logistics).toString(), AppDriver.texts(logistics).stream().anyMatch(t -> t.contains("YT123")));
        // Tapping this control puts the tracking number on the clipboard, as the next check reads
        // back.
        logistics.findViewById(R.id.mIvCall).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) AppDriver.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("YT123"));
    }

    /**
     * Walks the view tree depth first and collects the text of every visible TextView, EditTexts
     * included. A hidden ViewGroup drops its whole subtree, and views that are neither text nor
     * group add nothing.
     */
    private static List<String> texts(android.view.View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup && view.getVisibility() == android.view.View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void searchFindsOrdersByNumberOrShopName() {
        seedOrders();
        ARouter.getInstance().build("/app/order/list").withInt("KEY_ORDER_TYPE", 0).navigation();
        OrderActivity orders = (OrderActivity) AppDriver.next();
        ((android.support.v7.widget.Toolbar) orders.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        OrderSearchActivity search = (OrderSearchActivity) AppDriver.next();
        // Before any search the screen lists all of this user's orders and still leaves out the
        // other staff's order.
        AppDriver.idleUntil(() -> AppDriver.texts(search).contains("Elm Shop") && AppDriver.texts(search).contains("Oak Shop"));
        assertFalse(AppDriver.texts(search).contains("Far Shop"));

        ((android.support.design.widget.TabLayout) search.findViewById(R.id.mTabLayout)).getTabAt(1).select();
        // The tab reloads the unfiltered list first; the search comes after it.
        AppDriver.idleUntil(() -> !((android.support.v4.widget.SwipeRefreshLayout) search.findViewById(R.id.mRefreshLayout)).isRefreshing());
        EditText box = search.findViewById(R.id.mSearchView);
        box.setText("Elm");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, which
        // starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // On tab 1 the text "Elm" matches the shop name, so only Elm Shop is left.
        AppDriver.idleUntil(() -> !AppDriver.texts(search).contains("Oak Shop"));
        assertTrue(AppDriver.texts(search).contains("Elm Shop"));

        ((android.support.design.widget.TabLayout) search.findViewById(R.id.mTabLayout)).getTabAt(0).select();
        // As on tab 1, the reload that follows the tab change must finish before the search is
        // typed.
        AppDriver.idleUntil(() -> !((android.support.v4.widget.SwipeRefreshLayout) search.findViewById(R.id.mRefreshLayout)).isRefreshing());
        box.setText("SO1002");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // On tab 0 the order number SO1002 finds Oak Shop's order and drops Elm Shop's.
        AppDriver.idleUntil(() -> !AppDriver.texts(search).contains("Elm Shop") && AppDriver.texts(search).contains("Oak Shop"));
    }

    @Test
    public void dateRangeKeepsOnlyTheOrdersOfThisMonth() {
        seedOrders();
        // Three days before the first of the current month, at the start of that day in the
        // device's zone, always falls in the previous month whatever today's date is. The value is
        // in epoch seconds, as created_at holds.
        long lastMonth = java.time.LocalDate.now().withDayOfMonth(1).minusDays(3)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        // Map.of takes at most ten key-value pairs; this record uses eight.
        AppDriver.server().seed("orders", java.util.Map.of("order_id", "SO0999", "shop_name", "Old Shop", "staff_id", me.getString("id"),
                "status", 40, "amount", 700, "item_quantity", 1, "order_item", new com.alibaba.fastjson.JSONArray(), "created_at", lastMonth));
        ARouter.getInstance().build("/app/order/list").withInt("KEY_ORDER_TYPE", 0).navigation();
        OrderActivity orders = (OrderActivity) AppDriver.next();
        // With no range picked, the list shows last month's order next to this month's.
        AppDriver.idleUntil(() -> AppDriver.texts(orders).contains("Old Shop") && AppDriver.texts(orders).contains("Elm Shop"));

        // The time field opens a dialog; accepting its first choice must drop the old order and
        // keep Elm Shop's.
        orders.findViewById(R.id.tv_time).performClick();
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> !AppDriver.texts(orders).contains("Old Shop"));
        assertTrue(AppDriver.texts(orders).contains("Elm Shop"));
    }
}
