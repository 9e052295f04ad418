/*
 * Robolectric tests for one seeded store's record screens: goods, contracts, diagnosis, purchase
 * analysis, posters and QR statistics, each reached from the store's details page. setUp seeds the
 * store and its records once per run through the fake server behind AppDriver, then resets the
 * device and signs in before every test. The static helpers here drive the UI as a person would
 * and are also used by other test classes. openFromDetails walks from the launcher to the details
 * page and taps a cell, and tapRow, tapMenu, pickInDialog and awaitTexts act on the screen it
 * returns. Each test then checks what the screens show against the records the server stored.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's goods, contracts, diagnosis, purchase analysis, posters and QR statistics. */
@RunWith(RobolectricTestRunner.class)
public class StoreRecordsTest {

    /**
     * Static so seeding runs once for the class; checked and set under the class lock.
     */
    private static boolean seeded;
    /**
     * Server id of the seeded store, compared with the shop_id of records the screens create.
     */
    private static String storeId;

    @Before
    public void setUp() {
        synchronized (StoreRecordsTest.class) {
            if (!seeded) {
                seeded = true;
                String me = AppDriver.server().seedUser("13800000033", "secret33", "Records Seller").getString("id");
                // The fixed id 3301 and hash code RS33 make the QR and share URLs checked later
                // end in RS33.
                storeId = AppDriver.server().seed("stores", JSONObject.parseObject("{\"id\":\"3301\",\"business_name\":\"Records Shop\","
                        + "\"display_name\":\"Records Shop\",\"object_type\":1,\"staff_id\":\"" + me + "\",\"gw_shop_id\":\"3301\","
                        + "\"hash_code\":\"RS33\"}")).getString("id");
                // Prices and money are stored as integers and shown divided by 100: price 1250
                // shows as 12.5, and the card's money 150000, month_expense 3000, month_pay 5000
                // and card_money 20000 show as 1500.00, 30.00, 50.00 and 200.00. Crunchy sits
                // under category c11 (Snacks) and Other Brand under c99, so only Crunchy lists
                // once Snacks is picked. The order and poster rows for shop 999 must never appear
                // for this store.
                AppDriver.server().seedJson("{\"shop_auths\":[{\"shop_id\":\"" + storeId + "\"}],"
                        + "\"goods\":[{\"shop_id\":\"" + storeId + "\",\"name\":\"Seeded Rice\",\"type\":1,\"cname\":\"Grain\",\"price\":1250},"
                        + "{\"shop_id\":\"" + storeId + "\",\"name\":\"Seeded Repair\",\"type\":2,\"cname\":\"Service\",\"price\":500}],"
                        + "\"goods_categories\":[{\"name\":\"Food\",\"is_virtual\":0,\"children\":[{\"id\":\"c11\",\"name\":\"Snacks\"}]}],"
                        + "\"contract_names\":[{\"name\":\"Supply deal\"},{\"name\":\"Display deal\"}],"
                        + "\"contracts\":[{\"shop_id\":\"" + storeId + "\",\"contract_id\":\"2\",\"contract_name\":\"Display deal\",\"remark\":\"first\",\"picture\":\"\"}],"
                        + "\"diagnoses\":[{\"id\":\"9\",\"name\":\"Shelf check\",\"questions\":["
                        + "{\"id\":\"q1\",\"question\":\"Shelf tidy?\",\"cat_id\":\"1\",\"cat_name\":\"Display\",\"option\":["
                        + "{\"id\":\"o1\",\"title\":\"Tidy\",\"score\":5},{\"id\":\"o2\",\"title\":\"Messy\",\"score\":0}]},"
                        + "{\"id\":\"q2\",\"question\":\"Prices shown?\",\"cat_id\":\"2\",\"cat_name\":\"Pricing\",\"option\":["
                        + "{\"id\":\"o3\",\"title\":\"All shown\",\"score\":3},{\"id\":\"o4\",\"title\":\"None shown\",\"score\":0}]}]}],"
                        + "\"shop_cards\":[{\"shop_id\":\"" + storeId + "\",\"name\":\"Gold card\",\"card_money\":20000,"
                        + "\"money\":150000,\"month_expense\":3000,\"month_pay\":5000}],"
                        + "\"orders\":[{\"shop_id\":\"" + storeId + "\",\"shop_name\":\"Records Shop\",\"order_id\":\"SO-77\",\"status\":10,\"amount\":99900},"
                        + "{\"shop_id\":\"999\",\"shop_name\":\"Other Shop\",\"order_id\":\"SO-88\",\"status\":10,\"amount\":100}],"
                        + "\"brands\":[{\"name\":\"Crunchy\",\"second_cid\":\"c11\"},{\"name\":\"Other Brand\",\"second_cid\":\"c99\"}]}");
                // 21 posters, one more than the 20 the first page holds, so the last one only
                // arrives with the second page.
                for (int i = 1; i <= 21; i++) {
                    AppDriver.server().seed("posters", JSONObject.parseObject("{\"shop_id\":\"" + storeId + "\",\"activity_type\":1,"
                            + "\"activity_name\":\"Poster " + i + "\",\"staff_name\":\"Records Seller\",\"status\":1}"));
                }
                AppDriver.server().seed("posters", JSONObject.parseObject("{\"shop_id\":\"999\",\"activity_name\":\"Foreign poster\"}"));
                // The store's code-shop activities: a flash sale (module 1) and a text row (module 3).
                AppDriver.server().seedJson("{\"activities\":[{\"shop_id\":\"" + storeId + "\",\"module\":1,\"activity_goods\":"
                        + "{\"goods_name\":\"Rice Cooker\",\"sold_num\":37,\"total\":120,\"start_time\":1700000000,\"end_time\":1700086400}},"
                        + "{\"shop_id\":\"" + storeId + "\",\"module\":3,\"activity_goods\":{\"goods_name\":\"Tea Set\"}},"
                        + "{\"shop_id\":\"999\",\"module\":3,\"activity_goods\":{\"goods_name\":\"Foreign Kettle\"}}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000033", "secret33");
    }

    /** Taps the list row that shows the text, as a person would. */
    static void tapRow(Activity activity, String text) {
        // Waits until some view shows the text, then climbs to the view whose parent is a
        // RecyclerView, so the click reaches the row's own listener. The text must sit inside a
        // RecyclerView row, or the climb runs past the root and the cast fails.
        AppDriver.idleUntil(() -> AppDriver.withText(activity.getWindow().getDecorView(), text) != null);
        View view = AppDriver.withText(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling after the click lets the work the click posted run before the caller checks the
        // result.
        AppDriver.idle();
    }

    /** Opens the store from the stores tab's list and taps the cell of its details, as a person would; returns what it opens. */
    static Activity openFromDetails(String store, int cell) {
        // setup() takes the launcher through create, start and resume before its tabs are clicked.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.rl_tab_fourth).performClick();
        // Index 3 is the fourth tab clicked just above; its pager exists only once tabFragments is
        // set, hence the wait.
        app.launcher.store.StoreFragment tab = (app.launcher.store.StoreFragment) launcher.fragments.get(3);
        AppDriver.idleUntil(() -> tab.tabFragments != null);
        ((android.support.v4.view.ViewPager) launcher.findViewById(R.id.vp_of_store)).setCurrentItem(1);
        tapRow(launcher, store);
        com.synovia.crm.app.store.details.DetailsActivity details = (com.synovia.crm.app.store.details.DetailsActivity) AppDriver.next();
        // The cells need the loaded store, so the click waits until storeInfo is set.
        AppDriver.idleUntil(() -> details.storeInfo != null);
        details.findViewById(cell).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        // Returns the screen the cell started, once one has been started.
        return AppDriver.next();
    }

    /** Taps an item of the screen's toolbar menu. */
    static void tapMenu(Activity activity, int id) {
        android.support.v7.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction is true only when an item with that id was found and run, so a
        // missing menu item fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        AppDriver.idle();
    }

    /** Picks the row of the showing list dialog that has the text. */
    static void pickInDialog(String text) {
        android.app.Dialog dialog = AppDriver.latestDialog();
        // Works with both the framework and the support AlertDialog; any other dialog type fails
        // the cast.
        android.widget.ListView items = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are compared by String.valueOf, so plain strings and objects whose toString
            // gives the label both match.
            if (text.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                // getChildAt(i) takes the i-th child on screen, which is item i only while the
                // list starts at its first row.
                items.performItemClick(items.getChildAt(i), i, i);
                AppDriver.idle();
                return;
            }
        }
        // No item matched: fails with the texts the dialog does show.
        throw new AssertionError("no " + text + " in " + AppDriver.texts(dialog));
    }

    static boolean shows(Activity activity, String text) {
        return AppDriver.texts(activity).contains(text);
    }

    /** Waits until the screen shows every text; on a timeout says what it shows. */
    static void awaitTexts(Activity activity, String... wanted) {
        try {
            // Rethrows a timeout as an error naming the activity and what it shows; the original
            // error is dropped.
            AppDriver.idleUntil(() -> AppDriver.texts(activity).containsAll(java.util.Arrays.asList(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError(activity.getClass().getSimpleName() + " shows " + AppDriver.texts(activity));
        }
    }

    @Test
    public void goodsListAddWithCategoryAndBrandThenDetails() {
        Activity list = openFromDetails("Records Shop", R.id.details_layout_key_info);
        awaitTexts(list, "Seeded Rice", "Seeded Repair");
        // 12.5 is the seeded price 1250 divided by 100.
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).toString().contains("12.5"));
        // The service filter keeps only type 2 goods, so Seeded Rice (type 1) leaves the list.
        list.findViewById(R.id.tv_service).performClick();
        AppDriver.idleUntil(() -> !shows(list, "Seeded Rice"));
        awaitTexts(list, "Seeded Repair");
        list.findViewById(R.id.tv_all).performClick();
        awaitTexts(list, "Seeded Rice", "Seeded Repair");

        tapMenu(list, R.id.action_add);
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        // Kept so the result of the add screen can later be handed back to the list.
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity add = AppDriver.next();

        add.findViewById(R.id.btn_type).performClick();
        Intent pickIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity category = AppDriver.next();
        tapRow(category, "Snacks");
        // Returns the category screen's result to the add screen, as closing it would.
        AppDriver.returnResult(add, category, pickIntent);
        assertEquals("Snacks", ((TextView) add.findViewById(R.id.tv_category)).getText().toString());

        add.findViewById(R.id.btn_add).performClick();
        pickIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity brand = AppDriver.next();
        awaitTexts(brand, "Crunchy");
        // Only brands under the picked category c11 are listed.
        assertTrue(!shows(brand, "Other Brand"));
        tapRow(brand, "Crunchy");
        AppDriver.returnResult(add, brand, pickIntent);

        ((EditText) add.findViewById(R.id.edt_name)).setText("Added Chips");
        ((EditText) add.findViewById(R.id.edt_price)).setText("3.20");
        tapMenu(add, R.id.action_save);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = null;
        for (JSONObject goods : AppDriver.server().records("goods")) {
            if ("Added Chips".equals(goods.getString("name"))) {
                saved = goods;
            }
        }
        assertNotNull(saved);
        assertEquals(storeId, saved.getString("shop_id"));
        assertEquals("c11", saved.getString("cid"));
        assertEquals("Crunchy", saved.getString("brand_name"));
        // The typed price 3.20 is stored as 320, its value times 100.
        assertEquals("320", saved.getString("price"));

        // Saving opens the new goods' details screen.
        Activity details = AppDriver.next();
        awaitTexts(details, "Added Chips");
        AppDriver.returnResult(list, add, addIntent);
        // The list shows the new goods only after it gets the add screen's result.
        awaitTexts(list, "Added Chips");
    }

    @Test
    public void contractAddedThenEditedOnTheServer() {
        com.synovia.crm.app.store.contract.ListActivity list =
                (com.synovia.crm.app.store.contract.ListActivity) openFromDetails("Records Shop", R.id.details_ll_yearly_meeting);
        awaitTexts(list, "Display deal");

        tapMenu(list, R.id.menu_add_contract);
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity add = AppDriver.next();
        // Without a contract type nothing is saved.
        tapMenu(add, R.id.action_trace_add);
        // Still the one seeded contract: the save with no type sent nothing.
        assertEquals(1, AppDriver.server().records("contracts").size());
        assertTrue(!add.isFinishing());
        add.findViewById(R.id.button_select).performClick();
        // The type list appears as a dialog, so the pick waits until it shows.
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().isShowing());
        pickInDialog("Supply deal");
        ((EditText) add.findViewById(R.id.et_edit_remark)).setText("signed today");
        tapMenu(add, R.id.action_trace_add);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject added = null;
        for (JSONObject contract : AppDriver.server().records("contracts")) {
            if ("Supply deal".equals(contract.getString("contract_name"))) {
                added = contract;
            }
        }
        assertNotNull(added);
        assertEquals(storeId, added.getString("shop_id"));
        assertEquals("signed today", added.getString("remark"));
        Activity detail = AppDriver.next();
        awaitTexts(detail, "Supply deal");
        AppDriver.returnResult(list, add, addIntent);
        awaitTexts(list, "Supply deal", "Display deal");

        // The edit button of a row's swipe menu.
        int row = list.contracts.get(0).getContractName().equals("Display deal") ? 0 : 1;
        // The same call the swipe menu's edit button makes.
        list.updateItem(row);
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity edit = AppDriver.next();
        // Add and edit share one layout: one type row, not one per name.
        assertEquals(1, java.util.Collections.frequency(AppDriver.texts(edit), edit.getString(R.string.edit_title)));
        assertEquals("first", ((EditText) edit.findViewById(R.id.et_edit_remark)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_edit_remark)).setText("renewed");
        tapMenu(edit, R.id.action_complete);
        AppDriver.idleUntil(edit::isFinishing);
        // Every Display deal record must now carry the new remark and still belong to the store.
        for (JSONObject contract : AppDriver.server().records("contracts")) {
            if ("Display deal".equals(contract.getString("contract_name"))) {
                assertEquals("renewed", contract.getString("remark"));
                assertEquals(storeId, contract.getString("shop_id"));
            }
        }
    }

    @Test
    public void diagnosisAnsweredSubmittedScoredAndListed() {
        Activity list = openFromDetails("Records Shop", R.id.app_id_store_details_diagnose);
        AppDriver.idleUntil(() -> list.findViewById(R.id.btn_start).isShown());
        list.findViewById(R.id.btn_start).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent diagnoseIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity diagnose = AppDriver.next();
        awaitTexts(diagnose, "Shelf check", "1. Shelf tidy?", "2. Prices shown?");

        // Every question needs an answer before anything is sent.
        tapRow(diagnose, "Tidy");
        // One of the two questions answered gives 50%.
        assertEquals("50%", ((TextView) diagnose.findViewById(R.id.tv_progress)).getText().toString());
        diagnose.findViewById(R.id.btn_finish).performClick();
        AppDriver.idle();
        // A finish with a question unanswered sends no record and leaves the screen open.
        assertTrue(AppDriver.server().records("diagnose_records").isEmpty());
        assertTrue(!diagnose.isFinishing());

        tapRow(diagnose, "All shown");
        diagnose.findViewById(R.id.btn_finish).performClick();
        AppDriver.idleUntil(diagnose::isFinishing);
        List<JSONObject> records = AppDriver.server().records("diagnose_records");
        assertEquals(1, records.size());
        assertEquals(storeId, records.get(0).getString("shop_id"));
        // 8 is 5 for Tidy plus 3 for All shown.
        assertEquals("8", records.get(0).getString("score"));
        Activity result = AppDriver.next();
        awaitTexts(result, "Shelf check", "8");

        AppDriver.returnResult(list, diagnose, diagnoseIntent);
        awaitTexts(list, "Shelf check", "8");
        tapRow(list, "Shelf check");
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity again = AppDriver.next();
        awaitTexts(again, "Shelf check", "8", "1. Shelf tidy?", "Tidy", "Messy");
        // Reopening a past record shows its saved answers: Tidy checked, Messy not.
        assertTrue(((android.widget.RadioButton) AppDriver.withText(again.getWindow().getDecorView(), "Tidy")).isChecked());
        assertTrue(!((android.widget.RadioButton) AppDriver.withText(again.getWindow().getDecorView(), "Messy")).isChecked());
    }

    @Test
    public void purchaseAnalysisShowsBalanceCardsAndTheStoresOrders() {
        Activity analysis = openFromDetails("Records Shop", R.id.details_ll_purchase_analysis);
        // The seeded card and balance figures divided by 100, as worked out at the seeding.
        awaitTexts(analysis, "1500.00", "30.00", "50.00", "Gold card", "200.00");
        AppDriver.idleUntil(() -> AppDriver.texts(analysis).toString().contains("SO-77"));
        // SO-88 belongs to shop 999, so it must not be listed.
        assertTrue(!AppDriver.texts(analysis).toString().contains("SO-88"));
    }

    @Test
    public void campaignPostersOfTheStorePageOnAndOpenTheirDetail() {
        com.synovia.crm.app.store.activity.StoreActivityPresenter posters =
                (com.synovia.crm.app.store.activity.StoreActivityPresenter) openFromDetails("Records Shop", R.id.details_ll_activity);
        awaitTexts(posters, "Poster 21", "Poster 20");
        // The first page holds 20 posters.
        assertEquals(20, posters.posters.size());
        // What the list's load-more footer asks for when the end is reached.
        posters.loadNextPage();
        AppDriver.idleUntil(() -> posters.posters.size() > 20);
        java.util.Set<String> names = new java.util.HashSet<>();
        for (com.synovia.crm.app.activity.entity.Poster poster : posters.posters) {
            names.add(poster.getActivityName());
        }
        // 21 distinct names mean the second page added the missing poster without repeating any.
        assertEquals(21, names.size());
        assertTrue(names.contains("Poster 1") && !names.contains("Foreign poster"));

        tapRow(posters, "Poster 21");
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith("PosterDetailComActivity"));
        assertEquals("Poster 21", ((com.synovia.crm.app.activity.entity.Poster) detail.getParcelableExtra("KEY_DATA")).getActivityName());
    }

    @Test
    public void qrStatisticsCountTheStoresRecordsAndShareItsSalePage() {
        com.synovia.crm.app.store.madian.statistics.StatisticsPresenter statistics =
                (com.synovia.crm.app.store.madian.statistics.StatisticsPresenter) openFromDetails("Records Shop", R.id.details_ll_store_dynamics);
        AppDriver.idleUntil(() -> statistics.mQRCodeUrl != null);
        // The QR image URL is built from the store's hash code RS33.
        assertTrue(statistics.mQRCodeUrl, statistics.mQRCodeUrl.endsWith("/h5/qr/RS33.png"));
        // This month: one order of 999.00 that is not paid; two goods and 21 posters of the store.
        AppDriver.idleUntil(() -> "21".equals(((TextView) statistics.findViewById(R.id.tv_activity_count)).getText().toString()));
        assertEquals("1", ((TextView) statistics.findViewById(R.id.tv_order_count)).getText().toString());
        assertTrue(((TextView) statistics.findViewById(R.id.tv_order_amount)).getText().toString().contains("999"));
        // Counted on the server rather than fixed at two, since other tests in this class may add
        // goods to the same store.
        int goods = 0;
        for (JSONObject g : AppDriver.server().records("goods")) {
            goods += storeId.equals(g.getString("shop_id")) ? 1 : 0;
        }
        assertEquals(String.valueOf(goods), ((TextView) statistics.findViewById(R.id.tv_goods_count)).getText().toString());

        statistics.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(AppDriver.app()).getNextStartedActivity();
        com.synovia.social.Social.WeappContent content = share.getParcelableExtra("KEY_INPUT_SHARE_CONTENT");
        assertEquals("Records Shop", content.getTitle());
        // The shared sale page URL also ends in the hash code.
        assertTrue(content.getUrl(), content.getUrl().endsWith("/h5/sale/RS33"));

        // The "activity record" button lists the store's code-shop activities, each module in its row.
        AppDriver.idle();
        statistics.findViewById(R.id.btn_record).performClick();
        com.synovia.crm.app.store.madian.activity.ListActivity records = (com.synovia.crm.app.store.madian.activity.ListActivity) AppDriver.next();
        // A module 1 row shows its label and goods name together and its sold/total count; the
        // module 3 row shows just the goods name.
        awaitTexts(records, statistics.getString(R.string.activity_itemType1) + " Rice Cooker", "37/120", "Tea Set");
        assertTrue(!AppDriver.shows(records, "Foreign Kettle"));
        // 37 of 120 sold is 30 %, cut toward zero.
        assertEquals(30, ((android.widget.ProgressBar) AppDriver.row(records, "37/120").findViewById(R.id.progress_bar)).getProgress());
    }

    @Test
    public void savingTheQrCodeSaysItIsInTheGallery() {
        com.synovia.crm.app.store.madian.statistics.StatisticsPresenter statistics =
                (com.synovia.crm.app.store.madian.statistics.StatisticsPresenter) openFromDetails("Records Shop", R.id.details_ll_store_dynamics);
        AppDriver.idleUntil(() -> statistics.mQRCodeUrl != null);
        // A long press asks through a dialog; its positive button saves the image and is expected
        // to toast save_to_dir.
        statistics.findViewById(R.id.iv_store_statistics_qr_code).performLongClick();
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(statistics.getString(R.string.save_to_dir), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
