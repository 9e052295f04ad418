/*
 * Exercises the statistics screens against shared seed data: the statistics tab's subscribed cards
 * and their editing, the new-authorisation, follow-up and sales reports, purchase totals by store,
 * stock-taking by series, and the team rankings. setUp seeds one data set once, then signs in as
 * the chief before each test; tests that need the seller or the ranking head sign in again through
 * signInAgain. Screens open through ARouter paths or by clicking cards, and each newly started
 * activity is taken with AppDriver.next(). Amounts are seeded in cents and shown in units, so
 * 50000 shows as 500.00.
 */
package com.synovia.crm;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.data.ManageDataSubActivity;
import com.synovia.crm.app.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.launcher.statistic.StatisticFragment;

import static com.synovia.crm.AppDriver.row;
import static com.synovia.crm.AppDriver.see;
import static com.synovia.crm.AppDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The statistics tab and its cards, the drill-down reports, and stock-taking statistics. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Seeded chief and seller records, kept so later tests can read their ids; a null chief means
     * nothing is seeded yet.
     */
    private static JSONObject chief;
    private static JSONObject seller;

    @Before
    public void setUp() {
        // The lock and the null check let only the first setUp that finds chief null write the
        // seed data; later tests reuse it.
        synchronized (StatisticsTest.class) {
            if (chief == null) {
                // The chief keeps the first two cards, the seller the authorised sales card.
                chief = AppDriver.server().seedUser("13800000071", "secret71", "Data Chief", "subscription_ids", "1,2");
                seller = AppDriver.server().seedUser("13800000072", "secret72", "Data Seller", "parent_id", chief.getString("id"),
                        "subscription_ids", "3");
                AppDriver.server().seed("data_subscriptions", Map.of("id", "1", "type", "stock_order", "name", "Orders card"));
                AppDriver.server().seed("data_subscriptions", Map.of("id", "2", "type", "follow_shop", "name", "Follow card"));
                AppDriver.server().seed("data_subscriptions", Map.of("id", "3", "type", "stock_auth_shop", "name", "Authorised sales card"));
                // The seller's orders: 40000 at shop 61 with status 1 and 10000 at shop 62 with
                // status 0, 50000 or 500.00 together over two orders.
                AppDriver.server().seed("orders", Map.of("staff_id", seller.getString("id"), "shop_id", "61", "amount", 40000, "status", 1));
                AppDriver.server().seed("orders", Map.of("staff_id", seller.getString("id"), "shop_id", "62", "amount", 10000, "status", 0));
                AppDriver.server().seed("follow_records", Map.of("staff_id", seller.getString("id"), "shop_id", "61", "result", 10));
                AppDriver.server().seed("follow_records", Map.of("staff_id", seller.getString("id"), "shop_id", "62", "result", 20));
                // Two authorisations of one brand, both counted by the new-authorisation report.
                AppDriver.server().seed("shop_auths", Map.of("staff_id", seller.getString("id"), "shop_id", "61", "brand_id", "5", "brand_name", "Sunny Oats"));
                AppDriver.server().seed("shop_auths", Map.of("staff_id", seller.getString("id"), "shop_id", "62", "brand_id", "5", "brand_name", "Sunny Oats"));
                AppDriver.server().seed("brands", Map.of("id", "8", "name", "Oat House"));
                AppDriver.server().seed("series", Map.of("id", "81", "name", "Oat bars", "brand_id", "8"));
                // Store 701 is counted by the stock take below, with 30 of series 81; store 702
                // stays uncounted.
                AppDriver.server().seed("stores", Map.of("id", "701", "business_name", "Counted Shop", "display_name", "Counted Shop",
                        "staff_id", chief.getString("id")));
                AppDriver.server().seed("stores", Map.of("id", "702", "business_name", "Uncounted Shop", "display_name", "Uncounted Shop",
                        "staff_id", chief.getString("id")));
                AppDriver.server().seed("stock_takes", Map.of("staff_id", chief.getString("id"), "staff_name", "Data Chief", "shop_id", "701",
                        "stock_data", com.alibaba.fastjson.JSON.parse("[{\"series_id\":\"81\",\"quantity\":30,\"sold_quantity\":12}]")));
                // created_at is in seconds; 62 days back puts this authorisation outside the
                // current month, so the report still lists a single brand.
                AppDriver.server().seed("shop_auths", Map.of("staff_id", seller.getString("id"), "shop_id", "63", "brand_id", "6",
                        "brand_name", "Old Brand", "created_at", System.currentTimeMillis() / 1000 - 62L * 86400));
                // A team of its own for the rankings, with an order of two months ago.
                JSONObject head = AppDriver.server().seedUser("13800000073", "secret73", "Rank Head");
                // The head has two direct reports, solo and lead, and lead has rep below it. This
                // month solo has 50000, rep 25000 and lead 2000, so lead's team totals 27000,
                // shown as 270.00; rep's 90000 of 60 days back brings rep to 115000 once the
                // chosen days reach that far.
                JSONObject lead = AppDriver.server().seedUser("13800000074", "secret74", "Rank Lead", "parent_id", head.getString("id"));
                JSONObject rep = AppDriver.server().seedUser("13800000075", "secret75", "Rank Rep", "parent_id", lead.getString("id"));
                JSONObject solo = AppDriver.server().seedUser("13800000076", "secret76", "Rank Solo", "parent_id", head.getString("id"));
                AppDriver.server().seed("orders", Map.of("staff_id", solo.getString("id"), "shop_id", "66", "amount", 50000, "status", 1));
                AppDriver.server().seed("orders", Map.of("staff_id", rep.getString("id"), "shop_id", "64", "amount", 25000, "status", 1));
                AppDriver.server().seed("orders", Map.of("staff_id", rep.getString("id"), "shop_id", "64", "amount", 90000, "status", 1,
                        "created_at", System.currentTimeMillis() / 1000 - 60L * 86400));
                AppDriver.server().seed("orders", Map.of("staff_id", lead.getString("id"), "shop_id", "65", "amount", 2000, "status", 1));
            }
        }
        // Runs before every test, after the seeding, so each test starts signed in as the chief.
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000071", "secret71");
    }

    @Test
    public void statisticsTabShowsTheTeamsCardsAndKeepsTheChosenOnes() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.selectTab(2);
        AppDriver.idle();
        // Index 2 of the launcher's fragments is the tab selected above.
        StatisticFragment tab = (StatisticFragment) launcher.fragments.get(2);
        // The order card counts the team's orders by status; the follow card its effective follow-ups.
        see(launcher, "Follow card");
        // The team's two orders carry status 0 and 1; the pending count on the order card reads 1.
        assertEquals("1", ((android.widget.TextView) launcher.findViewById(R.id.tv_pending_order_num)).getText().toString());
        assertEquals("1", ((android.widget.TextView) launcher.findViewById(R.id.tv_current_month_content)).getText().toString());

        toolbar(tab.getView()).getMenu().performIdentifierAction(R.id.menu_add, 0);
        Activity manage = AppDriver.next();
        assertEquals(ManageDataSubActivity.class, manage.getClass());
        see(manage, "Follow card");
        ((ManageDataSubActivity) manage).setYAxisPosition(1);
        android.view.Menu save = toolbar(manage.getWindow().getDecorView()).getMenu();
        save.performIdentifierAction(save.getItem(0).getItemId(), 0);
        AppDriver.idleUntil(manage::isFinishing);
        // Scans the server's staff records for the chief's; a later match replaces an earlier one,
        // and no match leaves me null.
        JSONObject me = null;
        for (JSONObject staff : AppDriver.server().records("staff")) {
            me = chief.getString("id").equals(staff.getString("id")) ? staff : me;
        }
        assertEquals("1", me.getString("subscription_ids"));

        // Pulling the list down reloads it.
        org.robolectric.util.ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(
                tab.getView().findViewById(R.id.refresh_layout), "mListener").onRefresh();
        // After the reload the unsubscribed follow card disappears while the order card stays.
        AppDriver.idleUntil(() -> !shows(launcher, "Follow card"));
        assertTrue(launcher.findViewById(R.id.tv_pending_order_num).isShown());
    }

    @Test
    public void newAuthorisationsAndFollowUpReportsCountTheTeamsMonth() {
        ARouter.getInstance().build("/app/data/new/auth/num/statistics").navigation();
        com.synovia.crm.app.data.newauthnum.NewAuthNumActivity auths = (com.synovia.crm.app.data.newauthnum.NewAuthNumActivity) AppDriver.next();
        AppDriver.idleUntil(() -> auths.authNumList != null);
        // One brand with two authorisations this month, and one bar in the chart for it.
        assertEquals(1, auths.authNumList.size());
        assertEquals("Sunny Oats", auths.authNumList.get(0).getAuth_brand_name());
        assertEquals(2, auths.authNumList.get(0).getNew_auth_num());
        assertEquals(1, auths.view.mBarChart.getData().getEntryCount());

        ARouter.getInstance().build("/app/data/statistics").navigation();
        Activity follow = AppDriver.next();
        android.widget.TextView total = follow.findViewById(R.id.tv_effective_num);
        // Both seeded follow-ups count as effective in this report.
        AppDriver.idleUntil(() -> "2".equals(total.getText().toString()));

        ARouter.getInstance().build("/app/order/stock/statistics").navigation();
        Activity sales = AppDriver.next();
        // The sales report totals the seller's 40000 and 10000, 500.00, over two orders.
        AppDriver.idleUntil(() -> sales.findViewById(R.id.tv_stock_amount) != null
                && ((android.widget.TextView) sales.findViewById(R.id.tv_stock_amount)).getText().toString().startsWith("500"));
        assertEquals("2", ((android.widget.TextView) sales.findViewById(R.id.tv_stock_order)).getText().toString());
    }

    @Test
    public void purchaseTotalsArePerStoreOfTheTeamLargestFirst() {
        // Names the stores of the seller's two orders: 61 with 40000 and 62 with 10000.
        AppDriver.server().seed("stores", Map.of("id", "61", "business_name", "Big Buyer"));
        AppDriver.server().seed("stores", Map.of("id", "62", "business_name", "Small Buyer"));
        // The sales statistics' purchase-amount card opens it.
        ARouter.getInstance().build("/app/order/stock/statistics").navigation();
        Activity sales = AppDriver.next();
        AppDriver.idleUntil(() -> sales.findViewById(R.id.ll_purchase_amount) != null);
        // rl_No_data_view inside the purchase-amount card is the row that opens the per-store
        // totals.
        sales.findViewById(R.id.ll_purchase_amount).findViewById(R.id.rl_No_data_view).performClick();
        Activity purchases = AppDriver.next();
        assertEquals(com.synovia.crm.app.data.purchaseamount.PurchaseAmountActivity.class, purchases.getClass());
        see(purchases, "Small Buyer");
        java.util.List<String> texts = AppDriver.texts(purchases);
        // Largest total first, as the screen asks.
        assertTrue(texts.toString(), texts.indexOf("Big Buyer") < texts.indexOf("Small Buyer"));
    }

    @Test
    public void authorisedSalesCardOpensTheSellersMonth() {
        // Only the seller is subscribed to the authorised sales card, so the seller signs in
        // first.
        signInAgain("13800000072", "secret72");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.selectTab(2);
        see(launcher, "Authorised sales card");
        row(launcher, "Authorised sales card").performClick();
        Activity sales = AppDriver.next();
        assertEquals(com.synovia.crm.app.data.stockstatistics.StockAuthStatisticsActivity.class, sales.getClass());
        // The seller's two orders of the month.
        see(sales, "500.00");
        assertEquals("2", ((android.widget.TextView) sales.findViewById(R.id.tv_stock_order)).getText().toString());
        // Its amount's See by store row opens the authorised purchase totals of the month.
        sales.findViewById(R.id.ll_purchase_amount).findViewById(R.id.rl_No_data_view).performClick();
        Activity purchases = AppDriver.next();
        assertEquals(com.synovia.crm.app.data.purchaseamount.PurchaseAmountAuthActivity.class, purchases.getClass());
        see(purchases, "500.00");
    }

    @Test
    public void stockTakingBySeriesAndTheStoresNotYetCounted() {
        ARouter.getInstance().build("/app/inventory/select/series").navigation();
        Activity series = AppDriver.next();
        see(series, "Oat bars");
        assertTrue(shows(series, "Oat House"));
        series.findViewById(R.id.series_click).performClick();
        Activity stats = AppDriver.next();
        assertEquals(com.synovia.crm.app.inventory.inventorystaitstics.InventoryStatisticsActivity.class, stats.getClass());
        // Only store 701 was counted, with 30 of the series; the uncounted store must not show
        // here.
        see(stats, "Counted Shop");
        assertTrue(AppDriver.texts(stats).contains("30"));
        assertFalse(shows(stats, "Uncounted Shop"));

        AppDriver.idle();
        // series is still the series list, whose shop_click opens the stores not yet counted.
        series.findViewById(R.id.shop_click).performClick();
        Activity team = AppDriver.next();
        assertEquals(com.synovia.crm.app.inventory.uninventory.TeamActivity.class, team.getClass());
        see(team, "Uncounted Shop");
        assertFalse(shows(team, "Counted Shop"));
        // The team list names the chief as the person in charge through the app_charge string.
        assertTrue(shows(team, team.getString(R.string.app_charge, "Data Chief")));

        // The user's own list from the home tab: stores nearest the device first.
        System.setProperty("crm.location.latitude", "31.2300");
        System.setProperty("crm.location.longitude", "121.4700");
        // Near Shop lies 0.001 degrees of latitude, about 110 m, from the position set above; Far
        // Shop lies 0.67 degrees, about 74 km, away.
        AppDriver.server().seed("stores", Map.of("id", "703", "business_name", "Far Shop", "display_name", "Far Shop",
                "staff_id", chief.getString("id"), "lat", "31.9000", "lng", "121.4700"));
        AppDriver.server().seed("stores", Map.of("id", "704", "business_name", "Near Shop", "display_name", "Near Shop",
                "staff_id", chief.getString("id"), "lat", "31.2310", "lng", "121.4700"));
        ARouter.getInstance().build("/inventory/uninventory/mine").navigation();
        Activity mine = AppDriver.next();
        see(mine, "Near Shop");
        java.util.List<String> texts = AppDriver.texts(mine);
        // Far Shop may be left out of the list; when it shows, it must come after Near Shop.
        assertTrue(texts.toString(), !texts.contains("Far Shop") || texts.indexOf("Near Shop") < texts.indexOf("Far Shop"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void rankingsRankTheTeamByTheirRecordsAndDrillIntoATeam() {
        // Each ranking test signs in as the head, whose team alone owns the ranking orders.
        com.synovia.crm.app.grade.HostPresenter host = openRankingsAsHead();
        // The order amount ranking (third page): each of the team by their own orders, largest first.
        app.grade.stat.GradeFragment amounts = host.gradeFragments.get(2);
        host.view.mTabGrade.getTabAt(2).select();
        see(host, "500.00");
        java.util.List<String> texts = AppDriver.textsOf(amounts.getView());
        // Own orders this month are solo 500.00, rep 250.00 and lead 20.00, so the order is solo,
        // rep, lead.
        assertTrue(texts.toString(), texts.indexOf("Rank Solo") < texts.indexOf("Rank Rep") && texts.indexOf("Rank Rep") < texts.indexOf("Rank Lead"));
        assertTrue(texts.toString(), texts.contains("250.00") && texts.contains("20.00"));

        // The drill-down ranking: the head's direct reports with their teams' totals; a team opens to its members.
        host.view.mTabTitle.getTabAt(1).select();
        host.view.mTabData.getTabAt(2).select();
        app.grade.stat.RankFragment teams = host.dataFragments.get(2);
        // Lead's team shows 270.00, its own 2000 plus rep's 25000; solo's 50000 alone ranks above
        // it.
        see(host, "270.00");
        assertEquals("Rank Solo", teams.rankList.get(0).getName());
        assertEquals("Rank Lead", teams.rankList.get(1).getName());
        row(host, "270.00").performClick();
        // Drilling in replaces rankList; the wait ends when rep is its last row.
        AppDriver.idleUntil(() -> "Rank Rep".equals(teams.rankList.get(teams.rankList.size() - 1).getName()));
        // The team's own row first, with the lead's own orders, then its members.
        assertEquals(2, teams.rankList.size());
        assertEquals("Rank Lead", teams.rankList.get(0).getName());
        // getStatisSum holds the raw amount in cents, 2000 for the 20.00 shown.
        assertEquals(2000, teams.rankList.get(0).getStatisSum());
        see(host, "250.00");
        assertTrue(AppDriver.textsOf(teams.getView()).contains("20.00"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void rankingsCountOnlyTheChosenDays() {
        com.synovia.crm.app.grade.HostPresenter host = openRankingsAsHead();
        app.grade.stat.GradeFragment amounts = host.gradeFragments.get(2);
        host.view.mTabGrade.getTabAt(2).select();
        see(host, "500.00");
        // This month by default; from two months back the rep's older order counts too, and ranks the rep first.
        assertFalse(AppDriver.textsOf(amounts.getView()).contains("1150.00"));
        host.findViewById(R.id.grade_host_on_click_view).performClick();
        AppDriver.idle();
        android.app.Dialog dialog = (android.app.Dialog) AppDriver.latestDialog();
        com.synovia.widget.calendar.IntervalCalendarView calendar = find(dialog.getWindow().getDecorView(), com.synovia.widget.calendar.IntervalCalendarView.class);
        // 70 days in milliseconds reaches past the 60-day-old order, while the end stays at now.
        calendar.setStartDate(System.currentTimeMillis() - 70L * 86400000);
        calendar.setEndDate(System.currentTimeMillis());
        // android.R.id.button1 is the dialog's positive button, which applies the chosen days.
        dialog.findViewById(android.R.id.button1).performClick();
        see(host, "1150.00");
        // Rep's 115000 now tops solo's 50000.
        assertEquals("Rank Rep", amounts.rankList.get(0).getName());
        // The chosen last day (today) counts in full.
        assertTrue(AppDriver.textsOf(amounts.getView()).contains("500.00"));
    }

    /** Signs in as the head of a team of its own (kept out of the other reports' counts) and opens the rankings as the statistics tab's card does. */
    private static com.synovia.crm.app.grade.HostPresenter openRankingsAsHead() {
        signInAgain("13800000073", "secret73");
        ARouter.getInstance().build("/app/grade/list").navigation();
        return (com.synovia.crm.app.grade.HostPresenter) AppDriver.next();
    }

    /** Signs in as another user, the agreement already accepted. */
    private static void signInAgain(String mobile, String password) {
        Activity login = AppDriver.start(new android.content.Intent(AppDriver.app(), com.synovia.crm.app.user.LoginActivity.class));
        ((android.widget.TextView) login.findViewById(R.id.edt_account)).setText(mobile);
        ((android.widget.TextView) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes after a successful sign-in, which ends this wait.
        AppDriver.idleUntil(login::isFinishing);
    }

    /**
     * Depth-first search in child order that checks the view itself first; returns the first view
     * of the type found, or null.
     */
    static <T> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same depth-first search as find, fixed to the support Toolbar; returns null when the tree
     * holds none.
     */
    static android.support.v7.widget.Toolbar toolbar(android.view.View v) {
        if (v instanceof android.support.v7.widget.Toolbar) {
            return (android.support.v7.widget.Toolbar) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.support.v7.widget.Toolbar found = toolbar(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
