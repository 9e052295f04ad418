/*
 * Robolectric tests that drive the store authorisation screens against a seeded fake server and
 * check what reaches the server's approvals collection. Each test seeds records through
 * AppDriver.server(), opens a screen with ARouter, and walks the screens in the order a person
 * would tap them. It takes each started screen with AppDriver.next() and waits with idleUntil for
 * server replies to land. Money typed in whole units is expected back in hundredths: 88 becomes
 * 8800, 12.5 becomes 1250, and a seeded 5000 shows as 50. The helpers at the end find list rows
 * and dialog items by the text their views show.
 */
package com.synovia.crm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.auth.AuthSuccessActivity;
import com.synovia.crm.app.auth.UnAuthActivity;
import com.synovia.crm.app.auth.approval.ApprovalDetailActivity;
import com.synovia.crm.app.auth.approval.BalanceRefundActivity;
import com.synovia.crm.app.auth.approval.MyApprovalListActivity;
import com.synovia.crm.app.auth.approval.ExclusiveCardRefundActivity;
import com.synovia.crm.app.auth.cancel.CancelAuthAccountActivity;
import com.synovia.crm.app.auth.cancel.CancelAuthBrandActvity;
import com.synovia.crm.app.auth.cancel.CancleAuthBrandListActivity;
import com.synovia.crm.app.auth.cancel.SelectExcluCardActivity;
import com.synovia.crm.app.auth.open.OpenAuthActivity;
import com.synovia.crm.app.auth.open.add.AddAuthActivity;
import com.synovia.crm.app.auth.open.net.AddNetActivity;
import com.synovia.crm.app.auth.open.brand.SelectBrandActivity;
import com.synovia.crm.app.auth.open.confirm.ConfirmActivity;
import com.synovia.crm.app.inventory.AuthOpenInventoryActivity;
import com.synovia.crm.app.store.entity.StoreInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's authorisation status, opening and cancelling brand authorisation, refunds, approvals I launched. */
@RunWith(RobolectricTestRunner.class)
public class AuthorisationTest {

    /**
     * Static so it keeps counting across the test instances JUnit creates, giving each setUp a new
     * phone number.
     */
    private static int users;
    private JSONObject me;

    /** Each test signs in as a seller of its own, whose sign-in service state is its own. */
    @Before
    public void setUp() {
        // First test gets suffix 10, giving 13800004210, the next 13800004211. The suffix stays
        // two digits while fewer than 90 tests have run.
        String mobile = "138000042" + (10 + users++);
        // Kept so stores and ding_auths rows can be tied to this user through its id.
        me = AppDriver.server().seedUser(mobile, "secret42", "Auth Seller");
        AppDriver.prepareDevice();
        AppDriver.signIn(mobile, "secret42");
    }

    /**
     * Seeds a store whose staff_id is the signed-in user. The tests pass is_auth 1 for stores
     * opened on the inventory screen and 0 for the one opened on the unopen route.
     */
    private JSONObject store(String name, int isAuth) {
        return AppDriver.server().seed("stores", Map.of("business_name", name, "is_auth", isAuth, "staff_id", me.get("id")));
    }

    /** The store as the store screens hand it on: the record the server gave them. */
    private static StoreInfo info(JSONObject store) {
        // Serialises the seeded record and parses it into StoreInfo, so the screen receives the
        // same field names the server stores.
        return JSON.parseObject(store.toJSONString(), StoreInfo.class);
    }

    @Test
    public void authorisedStoreShowsItsBrandsAndStock() {
        JSONObject store = store("Status Shop", 1);
        String shop = store.getString("id");
        AppDriver.server().seedJson("{\"shop_auths\":[{\"shop_id\":\"" + shop + "\",\"brand_id\":\"7\",\"brand_name\":\"Lumen Brand\",\"brand_task\":123456,"
                + "\"brand_address\":[{\"area_names\":\"North Ward\",\"status\":1}],\"brand_dot\":[{\"branch_id\":\"3\",\"branch_name\":\"Dock Outlet\",\"year_task\":5000}]}]}");
        AppDriver.server().seed("brands", Map.of("id", "7", "brand_name", "Lumen Brand"));
        AppDriver.server().seed("series", Map.of("id", "70", "name", "Lumen S", "brand_id", "7"));
        AppDriver.server().seed("stock_takes", Map.of("shop_id", shop, "stock_data", JSON.parseArray("[{\"series_id\":\"70\",\"quantity\":12,\"sold_quantity\":3}]")));

        ARouter.getInstance().build("/app/auth/open/inventory").withParcelable("KEY_DATA", info(store)).navigation();
        AuthOpenInventoryActivity screen = (AuthOpenInventoryActivity) AppDriver.next();
        // The pager adapter is set only after loading, so its count cannot be read before this
        // wait ends.
        AppDriver.idleUntil(() -> screen.inventoryView.mViewPager.getAdapter() != null);
        // Two pages: the brand list and the stock page selected further down.
        assertEquals(2, screen.inventoryView.mViewPager.getAdapter().getCount());
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Lumen Brand"));
        // Outlet rows stay hidden until the arrow is tapped, so Dock Outlet must be absent at
        // first.
        assertFalse(AppDriver.texts(screen).contains("Dock Outlet"));
        screen.findViewById(R.id.iv_arrow).performClick();
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.contains("Dock Outlet"));
        // The seeded brand_task 123456 is expected on screen as 1234.56, divided by 100. The full
        // text list is the failure message.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("1234.56")) && texts.stream().anyMatch(t -> t.contains("North Ward")));

        // Page 1 holds the stock figures, which name the seeded series from the stock take rather
        // than the brand.
        screen.inventoryView.mViewPager.setCurrentItem(1);
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Lumen S"));
    }

    @Test
    public void leavingTheStockTabBeforeItsFiguresArriveIsSafe() {
        JSONObject store = store("Leave Shop", 1);
        AppDriver.server().seedJson("{\"shop_auths\":[{\"shop_id\":\"" + store.getString("id") + "\",\"brand_id\":\"9\",\"brand_name\":\"Leave Brand\",\"brand_address\":[],\"brand_dot\":[]}]}");
        ARouter.getInstance().build("/app/auth/open/inventory").withParcelable("KEY_DATA", info(store)).navigation();
        // Builds the screen from the intent ARouter started rather than through AppDriver.next(),
        // so the test holds the controller and can pause, stop and destroy it itself.
        org.robolectric.android.controller.ActivityController<AuthOpenInventoryActivity> screen = org.robolectric.Robolectric
                .buildActivity(AuthOpenInventoryActivity.class, shadowOf(AppDriver.app()).getNextStartedActivity()).setup();
        AppDriver.idleUntil(() -> screen.get().getSupportFragmentManager().getFragments().size() == 2);
        // Fragment 1 is taken as the stock tab, which relies on the order in which the pager added
        // the two fragments.
        app.inventory.statistics.InventoryStatisticsFragment stock = (app.inventory.statistics.InventoryStatisticsFragment) screen.get().getSupportFragmentManager().getFragments().get(1);
        // Waits for the first load to finish so loadData below starts a new reload rather than
        // joining one already running.
        AppDriver.idleUntil(() -> !stock.statisticsView.mRefreshLayout.isRefreshing());
        // The server holds the pulled-down reload while the person leaves the screen.
        synchronized (AppDriver.server()) {
            stock.loadData();
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        // Idles a full second of wall time after the destroy, so a late reply reaches the
        // destroyed screen. The test has no assertion and passes only if nothing throws meanwhile.
        long later = System.currentTimeMillis() + 1000;
        AppDriver.idleUntil(() -> System.currentTimeMillis() > later);
    }

    @Test
    public void aReusedCardRowShowsAndTakesItsOwnCardsAmount() {
        // Two cards with different card_money so a value that leaked from one row to the other
        // would show in the asserts.
        com.synovia.crm.app.store.entity.ExclusiveCard gold = new com.synovia.crm.app.store.entity.ExclusiveCard();
        com.synovia.crm.app.store.entity.ExclusiveCard silver = new com.synovia.crm.app.store.entity.ExclusiveCard();
        gold.card_money = 6000;
        silver.card_money = 4000;
        com.synovia.crm.app.auth.cancel.ExcluCardAdapter adapter = new com.synovia.crm.app.auth.cancel.ExcluCardAdapter(AppDriver.app());
        adapter.setCards(java.util.Arrays.asList(gold, silver));
        // One holder is bound to both positions in turn, as a RecyclerView does when it reuses a
        // row.
        com.synovia.crm.app.auth.cancel.ExcluCardAdapter.ExcluCardViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(AppDriver.app()), 0);
        EditText amount = row.itemView.findViewById(R.id.etReAccount);
        adapter.onBindViewHolder(row, 0);
        // Typed while the row shows gold, so 20 belongs to gold.
        amount.setText("20");
        adapter.onBindViewHolder(row, 1);
        // After rebinding to silver, the field must be empty, not gold's 20.
        assertEquals("", amount.getText().toString());
        amount.setText("15");
        // Rebinding to gold must not move the 15 typed for silver onto gold.
        adapter.onBindViewHolder(row, 0);
        // Each card keeps its own input in hundredths: 20 gives 2000 for gold and 15 gives 1500
        // for silver.
        assertEquals(2000, gold.getBalanceInputMoney());
        assertEquals(1500, silver.getBalanceInputMoney());
        // Rebinding writes gold's stored 2000 back as text with two decimals.
        assertEquals("20.00", amount.getText().toString());
    }

    /**
     * Opens the unopen screen for the store and taps its authorise button. Callers then wait for
     * whatever that tap leads to: the next screen, a dialog or a toast.
     */
    private UnAuthActivity openUnAuthorised(JSONObject store) {
        ARouter.getInstance().build("/app/auth/unopen").withParcelable("KEY_DATA", info(store)).navigation();
        UnAuthActivity screen = (UnAuthActivity) AppDriver.next();
        screen.findViewById(R.id.btn_auth).performClick();
        return screen;
    }

    @Test
    public void openingAuthorisationIsSubmittedForApproval() {
        Map<String, Object> fields = new HashMap<>(Map.of("business_name", "Harbor Shop", "display_name", "Harbor Shop",
                "telphone", "02155550101", "is_auth", 0, "staff_id", me.get("id")));
        // The licence picture points at the fake server, and the test later expects its file name
        // in the submitted data.
        fields.put("license", JSON.parseArray("[{\"pic_url\":\"" + AppDriver.server().url() + "/h5/license.png\"}]"));
        JSONObject store = AppDriver.server().seed("stores", fields);
        // A ding_auths row for this user. The test below that omits it gets a dialog and no next
        // screen.
        AppDriver.server().seed("ding_auths", Map.of("staff_id", me.get("id")));
        AppDriver.server().seed("brands", Map.of("brand_id", "8", "brand_name", "Harbor Brand"));

        openUnAuthorised(store);
        // The tap reaches the next screen only after a server round trip, so the test waits for it
        // to start.
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        OpenAuthActivity open = (OpenAuthActivity) AppDriver.next();
        assertTrue(AppDriver.texts(open).contains("Harbor Shop"));

        open.findViewById(R.id.btn_auth).performClick();
        // Peeked, not taken, so the picker intent stays queued. It is then passed to returnResult
        // with both screens.
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        SelectBrandActivity brands = (SelectBrandActivity) AppDriver.next();
        // The checkbox exists only once the brand list has loaded and bound a row.
        AppDriver.idleUntil(() -> brands.findViewById(R.id.mCbSelect) != null);
        assertTrue(AppDriver.texts(brands).contains("Harbor Brand"));
        brands.findViewById(R.id.mCbSelect).performClick();
        AppDriver.idle();
        brands.findViewById(R.id.confirm).performClick();
        // Delivers the picker's result to the open screen so its next step sees the chosen brand.
        AppDriver.returnResult(open, brands, pick);

        open.findViewById(R.id.btn_next_step).performClick();
        ConfirmActivity confirm = (ConfirmActivity) AppDriver.next();
        // photoPaths is filled once the confirm screen has set up its pictures, including the
        // seeded licence.
        AppDriver.idleUntil(() -> confirm.photoPaths != null);
        ((EditText) confirm.findViewById(R.id.edt_task_commission)).setText("88");
        confirm.findViewById(R.id.view_select_date).performClick();
        ((AlertDialog) AppDriver.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The screen finishes only after the approval request has been handled, so the record can
        // be read next.
        AppDriver.idleUntil(confirm::isFinishing);

        // Taken as the first approval record on the server.
        JSONObject approval = AppDriver.server().records("approvals").get(0);
        assertEquals(store.getString("id"), approval.getString("shop_id"));
        // This test expects check_type 1 for opening authorisation. The tests below expect 2 to 6
        // for their own requests.
        assertEquals("1", approval.getString("check_type"));
        String data = approval.getString("data");
        // The commission typed as 88 must arrive as 8800.
        assertTrue(data, data.contains("Harbor Brand") && data.contains("8800") && data.contains("license.png"));
        AuthSuccessActivity success = (AuthSuccessActivity) AppDriver.next();
        success.findViewById(R.id.btn_commit).performClick();
        ApprovalDetailActivity detail = (ApprovalDetailActivity) AppDriver.next();
        // mDetail is set when the approval detail has loaded.
        AppDriver.idleUntil(() -> detail.mDetail != null);
        AppDriver.idleUntil(() -> AppDriver.texts(detail).stream().anyMatch(t -> t.contains("Harbor Brand")));
        // The detail shows the commission back in whole units.
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).stream().anyMatch(t -> t.contains("88")));

        // A store with a request under way is refused a second one.
        ShadowToast.reset();
        openUnAuthorised(store);
        // The refusal arrives as a toast after a server round trip.
        AppDriver.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // No new screen may have started for the refused request.
        assertNull(AppDriver.next());
    }

    @Test
    public void openingAuthorisationWaitsForTheSignInService() {
        openUnAuthorised(store("Quiet Shop", 0));
        // Without a ding_auths row the tap brings up an alert dialog. The test waits until it is
        // showing before pressing it.
        AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof AlertDialog && AppDriver.latestDialog().isShowing());
        ((AlertDialog) AppDriver.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Accepting the dialog ends in a toast and starts no screen.
        assertNull(AppDriver.next());
    }

    @Test
    public void addingAnOutletToAnAuthorisedStoreIsSubmittedForApproval() {
        Map<String, Object> fields = new HashMap<>(Map.of("business_name", "Quay Shop", "is_auth", 1, "staff_id", me.get("id")));
        fields.put("license", JSON.parseArray("[{\"pic_url\":\"" + AppDriver.server().url() + "/h5/quay.png\"}]"));
        JSONObject store = AppDriver.server().seed("stores", fields);
        String shop = store.getString("id");
        // Seeds in one call: the store's authorised brand, its master outlet, an existing store
        // reachable by the mobile number typed later, and a second brand for the new outlet.
        AppDriver.server().seedJson("{\"shop_auths\":[{\"shop_id\":\"" + shop + "\",\"brand_id\":\"9\",\"brand_name\":\"Quay Brand\",\"brand_address\":[],\"brand_dot\":[]}],"
                + "\"dots\":[{\"shop_id\":\"" + shop + "\",\"dot_id\":\"31\",\"dot_name\":\"Quay Main\",\"is_master\":1,\"brand\":[{\"brand_id\":\"9\",\"brand_name\":\"Quay Brand\",\"shop_auth_status\":1}]}],"
                + "\"stores\":[{\"business_name\":\"Pier Kiosk\",\"display_name\":\"Pier Kiosk\",\"telphone\":\"13912345678\",\"object_type\":1,"
                + "\"province\":\"31\",\"city\":\"3101\",\"district\":\"310101\",\"area_name\":\"Harbour District\",\"address\":\"2 Pier Road\",\"lat\":31.2,\"lng\":121.5}],"
                + "\"brands\":[{\"brand_id\":\"10\",\"brand_name\":\"Pier Brand\"}]}");
        AppDriver.server().seed("ding_auths", Map.of("staff_id", me.get("id")));

        ARouter.getInstance().build("/app/auth/open/inventory").withParcelable("KEY_DATA", info(store)).navigation();
        AuthOpenInventoryActivity inventory = (AuthOpenInventoryActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(inventory).contains("Quay Brand"));
        inventory.findViewById(R.id.btn_add).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        AddAuthActivity add = (AddAuthActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(add).contains("Quay Main"));

        ((android.support.v7.widget.Toolbar) add.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.addAuth, 0);
        Intent outlet = shadowOf(AppDriver.app()).peekNextStartedActivity();
        AddNetActivity net = (AddNetActivity) AppDriver.next();
        net.findViewById(R.id.et_mobile).requestFocus();
        ((EditText) net.findViewById(R.id.et_mobile)).setText("13912345678");
        // The test moves focus off the mobile field before waiting for Pier Kiosk to appear, so
        // the screen's lookup runs on that focus change.
        net.findViewById(R.id.et_net_name).requestFocus();
        AppDriver.idleUntil(() -> AppDriver.texts(net).contains("Pier Kiosk"));
        net.findViewById(R.id.bt_confirm).performClick();
        AppDriver.returnResult(add, net, outlet);
        // The returned outlet must be listed on the add screen before its row can be used.
        AppDriver.idleUntil(() -> AppDriver.texts(add).contains("Pier Kiosk"));

        android.support.v7.widget.RecyclerView rows = add.findViewById(R.id.mRecyclerView);
        // Takes the second child row by position. The picker it opens offers Pier Brand, the brand
        // seeded for the new outlet.
        rows.getChildAt(1).findViewById(R.id.btn_auth).performClick();
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        SelectBrandActivity brands = (SelectBrandActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(brands).contains("Pier Brand"));
        // Finds the row by its text, since the list may hold more than one brand row.
        row(brands, R.id.mRecyclerView, "Pier Brand").findViewById(R.id.mCbSelect).performClick();
        AppDriver.idle();
        brands.findViewById(R.id.confirm).performClick();
        AppDriver.returnResult(add, brands, pick);

        add.findViewById(R.id.nextStep).performClick();
        ConfirmActivity confirm = (ConfirmActivity) AppDriver.next();
        AppDriver.idleUntil(() -> confirm.photoPaths != null);
        ((EditText) confirm.findViewById(R.id.edt_task_commission)).setText("12.5");
        confirm.findViewById(R.id.view_select_date).performClick();
        ((AlertDialog) AppDriver.latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        confirm.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idleUntil(confirm::isFinishing);

        // Filtered by shop, since approvals from other tests may share the server.
        JSONObject approval = AppDriver.server().records("approvals").stream()
                .filter(a -> shop.equals(a.getString("shop_id"))).findFirst().get();
        assertEquals("2", approval.getString("check_type"));
        String data = approval.getString("data");
        // The address fields of the looked-up store travel with the request, and 12.5 arrives as
        // 1250.
        assertTrue(data, data.contains("Pier Kiosk") && data.contains("2 Pier Road") && data.contains("1250") && data.contains("Quay Brand"));
    }

    /** An authorised store with two brands that can be cancelled, reached from its authorisation list. */
    private CancleAuthBrandListActivity cancelList(String name) {
        JSONObject store = store(name, 1);
        String shop = store.getString("id");
        AppDriver.server().seedJson("{\"shop_auths\":["
                + "{\"shop_id\":\"" + shop + "\",\"brand_id\":\"21\",\"brand_name\":\"Reed Brand\",\"access_status\":2,\"brand_address\":[],\"brand_dot\":[]},"
                + "{\"shop_id\":\"" + shop + "\",\"brand_id\":\"22\",\"brand_name\":\"Sage Brand\",\"access_status\":4,\"brand_address\":[],\"brand_dot\":[]}],"
                + "\"shop_cards\":[{\"shop_id\":\"" + shop + "\",\"name\":\"Reed Card\",\"money\":5000,\"card_money\":0}]}");
        AppDriver.server().seed("ding_auths", Map.of("staff_id", me.get("id")));
        ARouter.getInstance().build("/app/auth/open/inventory").withParcelable("KEY_DATA", info(store)).navigation();
        AuthOpenInventoryActivity inventory = (AuthOpenInventoryActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(inventory).contains("Sage Brand"));
        inventory.findViewById(R.id.btn_cancel).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        CancleAuthBrandListActivity list = (CancleAuthBrandListActivity) AppDriver.next();
        // Both names must be bound before callers can look up rows by text.
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("Reed Brand") && AppDriver.texts(list).contains("Sage Brand"));
        return list;
    }

    /**
     * Returns the first direct child of the list whose text views, at any depth, include exactly
     * the given text. Only children that currently exist as views are searched, so a row scrolled
     * out of a RecyclerView is not found.
     */
    private static android.view.View row(Activity screen, int list, String text) {
        android.view.ViewGroup rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> seen = new java.util.ArrayList<>();
            collect(rows.getChildAt(i), seen);
            if (seen.contains(text)) {
                return rows.getChildAt(i);
            }
        }
        // Fails the test when no row carries the text.
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first walk that appends the text of every TextView, EditText fields included, in child
     * order.
     */
    private static void collect(android.view.View view, List<String> into) {
        if (view instanceof android.widget.TextView) {
            into.add(((android.widget.TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void cancellingOneBrandIsSubmittedForApproval() {
        CancleAuthBrandListActivity list = cancelList("Reed Shop");
        ((android.widget.CheckBox) row(list, R.id.recycler_view_3, "Reed Brand").findViewById(R.id.check_box)).setChecked(true);
        // With one brand ticked, this tap opens the brand cancellation screen. The test below
        // ticks all and gets the account closing screen.
        list.findViewById(R.id.cancel_auth_brand_list_on_click_view).performClick();
        CancelAuthBrandActvity cancel = (CancelAuthBrandActvity) AppDriver.next();
        ((EditText) cancel.findViewById(R.id.et_refund_reason_2)).setText("Moved away");
        cancel.findViewById(R.id.btn_submit_2).performClick();
        AppDriver.idleUntil(cancel::isFinishing);

        JSONObject approval = AppDriver.server().records("approvals").stream()
                .filter(a -> "Moved away".equals(a.getString("cause"))).findFirst().get();
        assertEquals("3", approval.getString("check_type"));
        String brands = approval.getString("brand_data");
        // Only the ticked brand may be in brand_data.
        assertTrue(brands, brands.contains("Reed Brand") && !brands.contains("Sage Brand"));
        assertTrue(AppDriver.next() instanceof AuthSuccessActivity);
    }

    @Test
    public void closingTheAccountRefundsNoMoreThanTheBalance() {
        CancleAuthBrandListActivity list = cancelList("Sage Shop");
        ((android.widget.CheckBox) list.findViewById(R.id.check_box_all)).setChecked(true);
        list.findViewById(R.id.cancel_auth_brand_list_on_click_view).performClick();
        CancelAuthAccountActivity close = (CancelAuthAccountActivity) AppDriver.next();
        // balance is set once the store's balance has loaded. The card's money 5000 is then
        // expected on screen as 50.
        AppDriver.idleUntil(() -> close.balance != null);
        assertTrue(AppDriver.texts(close).toString(), AppDriver.texts(close).stream().anyMatch(t -> t.contains("50")));

        ((EditText) close.findViewById(R.id.et_balanceRefundAccount)).setText("60");
        // Sets the refund type on the field directly instead of through the method chooser.
        close.refundType = 1;
        ((EditText) close.findViewById(R.id.et_refundAccount)).setText("6222000011112222");
        ((EditText) close.findViewById(R.id.et_refundReason)).setText("Closing down");
        close.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle();
        assertEquals(AppDriver.app().getString(R.string.crm_auth_cancel_balance_over), ShadowToast.getTextOfLatestToast());
        // A refused submit must store no approval with this cause.
        assertTrue(AppDriver.server().records("approvals").stream().noneMatch(a -> "Closing down".equals(a.getString("cause"))));

        ((EditText) close.findViewById(R.id.et_balanceRefundAccount)).setText("50");
        AppDriver.idle();
        close.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(close::isFinishing);
        JSONObject approval = AppDriver.server().records("approvals").stream()
                .filter(a -> "Closing down".equals(a.getString("cause"))).findFirst().get();
        assertEquals("4", approval.getString("check_type"));
        // 50 is stored as 5000 hundredths.
        assertEquals("5000", approval.getString("balance"));
        assertTrue(approval.getString("brand_data").contains("Sage Brand"));
    }

    /** Picks an item of the choice dialog on show, as a tap on it would. */
    private static void choose(int item) {
        android.widget.ListView items = find(AppDriver.latestDialog().getWindow().getDecorView());
        items.performItemClick(null, item, item);
        AppDriver.idle();
    }

    /**
     * Depth-first search returning the first ListView at or under the view, or null when there is
     * none.
     */
    private static android.widget.ListView find(android.view.View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void balanceRefundIsRefusedAboveTheBalanceThenSubmitted() {
        String shop = store("Coin Shop", 1).getString("id");
        // Money 8000 is the balance the refund screen must show as 80.
        AppDriver.server().seed("shop_cards", Map.of("shop_id", shop, "name", "Coin Card", "money", 8000));
        ARouter.getInstance().build("/app/balance/refund/activity").withString("KEY_STORE_ID", shop).navigation();
        BalanceRefundActivity refund = (BalanceRefundActivity) AppDriver.next();
        AppDriver.idleUntil(() -> refund.mStoreBalance != null);
        assertTrue(AppDriver.texts(refund).toString(), AppDriver.texts(refund).stream().anyMatch(t -> t.contains("80")));

        refund.findViewById(R.id.cancel_auth_brand_on_click_view_listener).performClick();
        // Item 0 of the refund method dialog, which the test expects to arrive as refund_type 1.
        choose(0);
        ((EditText) refund.findViewById(R.id.et_refund_account)).setText("6222000033334444");
        ((EditText) refund.findViewById(R.id.et_refund_reason)).setText("Overpaid");
        ((EditText) refund.findViewById(R.id.et_refund_amount)).setText("90");
        refund.findViewById(R.id.btn_submit).performClick();
        AppDriver.idle();
        assertEquals(AppDriver.app().getString(R.string.app_prompt_refund_amount_enormous), ShadowToast.getTextOfLatestToast());
        // Nothing may have been stored for this shop after the refusal.
        assertTrue(AppDriver.server().records("approvals").stream().noneMatch(a -> shop.equals(a.getString("shop_id"))));

        ((EditText) refund.findViewById(R.id.et_refund_amount)).setText("30");
        refund.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(refund::isFinishing);
        JSONObject approval = AppDriver.server().records("approvals").stream()
                .filter(a -> shop.equals(a.getString("shop_id"))).findFirst().get();
        assertEquals("5", approval.getString("check_type"));
        // 30 arrives as 3000 with the method chosen above.
        assertEquals("3000", approval.getString("balance"));
        assertEquals("1", approval.getString("refund_type"));
        assertTrue(AppDriver.next() instanceof AuthSuccessActivity);
    }

    @Test
    public void exclusiveCardRefundIsSubmittedForTheTickedCard() {
        String shop = store("Card Shop", 1).getString("id");
        AppDriver.server().seed("shop_cards", Map.of("shop_id", shop, "name", "Gold Card", "card_money", 6000));
        // KEY_INTEGER 1 is the value this test passes to open the card picker that leads to the
        // card refund screen.
        ARouter.getInstance().build("/app/auth/select/exclu/card").withString("KEY_STORE_ID", shop).withInt("KEY_INTEGER", 1).navigation();
        SelectExcluCardActivity cards = (SelectExcluCardActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(cards).contains("Gold Card"));
        // Ticks the seeded card so the refund screen lists it.
        row(cards, R.id.mRecyclerView, "Gold Card").findViewById(R.id.mCheckBox).performClick();
        AppDriver.idle();
        cards.findViewById(R.id.mBtnConfirm).performClick();
        ExclusiveCardRefundActivity refund = (ExclusiveCardRefundActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(refund).contains("Gold Card"));

        ((EditText) row(refund, R.id.rv_recycler, "Gold Card").findViewById(R.id.etReAccount)).setText("20");
        refund.findViewById(R.id.ll_method_container).performClick();
        // Item 1 of the method dialog, which the test expects to arrive as refund_type 3.
        choose(1);
        ((EditText) refund.findViewById(R.id.et_refund_account)).setText("6222000055556666");
        ((EditText) refund.findViewById(R.id.et_refund_reason)).setText("Card unused");
        refund.findViewById(R.id.bt_submit).performClick();
        AppDriver.idleUntil(refund::isFinishing);
        JSONObject approval = AppDriver.server().records("approvals").stream()
                .filter(a -> shop.equals(a.getString("shop_id"))).findFirst().get();
        assertEquals("6", approval.getString("check_type"));
        assertEquals("3", approval.getString("refund_type"));
        String data = approval.getString("card_data");
        // card_data must name the card and carry 20 as 2000.
        assertTrue(data, data.contains("Gold Card") && data.contains("2000"));
    }

    @Test
    public void approvalsILaunchedByStatusWithDetailAndRelaunch() {
        String shop = AppDriver.server().seed("stores", Map.of("business_name", "Ledger Shop", "is_auth", 1, "staff_id", me.get("id"),
                "area_name", "Dock Ward ", "address", "9 Quay Road")).getString("id");
        // Two approvals of this user with status 1 and 3, and one of staff -1 that the list must
        // leave out.
        AppDriver.server().seedJson("{\"approvals\":["
                + "{\"shop_id\":\"" + shop + "\",\"shop_name\":\"Ledger Shop\",\"title\":\"Ledger Shop\",\"staff_id\":\"" + me.get("id") + "\",\"check_type\":5,\"status\":1,"
                + "\"cause\":\"Paid twice\",\"balance\":2500,\"refund_type\":1,\"refund_account\":\"6222000077778888\",\"pic_urls\":\"\"},"
                + "{\"shop_id\":\"" + shop + "\",\"shop_name\":\"Ledger Shop\",\"title\":\"Ledger Shop\",\"staff_id\":\"" + me.get("id") + "\",\"check_type\":5,\"status\":3,"
                + "\"cause\":\"Wrong amount\",\"balance\":900,\"refund_type\":3,\"refund_account\":\"6222000099990000\",\"pic_urls\":\"\"},"
                + "{\"shop_id\":\"" + shop + "\",\"title\":\"Other Seller Shop\",\"staff_id\":\"-1\",\"check_type\":5,\"status\":1,\"cause\":\"Not mine\"}]}");
        AppDriver.server().seed("ding_auths", Map.of("staff_id", me.get("id")));

        ARouter.getInstance().build("/app/myapproval/list/activity").navigation();
        MyApprovalListActivity list = (MyApprovalListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("Ledger Shop"));
        assertTrue(AppDriver.texts(list).stream().noneMatch(t -> t.contains("Other Seller")));
        // The first tab shows only one of this user's two Ledger Shop approvals.
        assertEquals(1, AppDriver.texts(list).stream().filter("Ledger Shop"::equals).count());
        // One titled tab per status, the fourth (withdrawn) included.
        assertEquals("Withdrawn", String.valueOf(list.listView.mTabLayout.getTabAt(3).getText()));

        // Page 2 is the tab whose fragment carries KEY_INTEGER 3, the status of the second seeded
        // approval.
        list.listView.mViewPager.setCurrentItem(2);
        AppDriver.idle();
        // Found by its argument rather than by index, since the pager may hold several fragments.
        android.support.v4.app.Fragment third = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("KEY_INTEGER") == 3).findFirst().get();
        android.support.v7.widget.RecyclerView rejected = third.getView().findViewById(R.id.rv);
        List<String> seen = new java.util.ArrayList<>();
        AppDriver.idleUntil(() -> {
            // Cleared on each poll so texts from an earlier pass cannot satisfy the wait.
            seen.clear();
            collect(rejected, seen);
            return seen.contains("Ledger Shop");
        });
        // The rejected tab holds only the status 3 approval, so its first row is Wrong amount.
        rejected.getChildAt(0).performClick();
        ApprovalDetailActivity detail = (ApprovalDetailActivity) AppDriver.next();
        AppDriver.idleUntil(() -> detail.mDetail != null);
        // The detail shows the cause and the area joined directly to the address.
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).containsAll(List.of("Wrong amount", "Dock Ward 9 Quay Road")));

        detail.findViewById(R.id.btn_re_submit).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        // Taken, not peeked, to read the relaunch intent's target and extras.
        Intent again = shadowOf(AppDriver.app()).getNextStartedActivity();
        // A check_type 5 approval is relaunched on the balance refund screen for the same store.
        assertEquals(BalanceRefundActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(shop, again.getStringExtra("KEY_STORE_ID"));
    }
}
