/*
 * Drives the marketing-campaign screens end to end under Robolectric against the test server that
 * AppDriver exposes: the activity list and detail, enrolling a store through the store picker,
 * poster detail with sales and new-buyer counts, form posters with mailing and sharing,
 * delivery-address choice and the new-buyer qualification dialog. setUp seeds one shared fixture
 * of activities, posters, orders, stores and rankings, then prepares the device and signs in
 * before every test. Each test opens its screen through an ARouter path, takes the started
 * activity with AppDriver.next, and polls with AppDriver.idleUntil until the asynchronous server
 * data appears. Assertions read either on-screen texts or the server's stored records.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.activity.DetailsPresenter;
import com.synovia.crm.app.activity.poster.PostPresenter;
import com.synovia.crm.app.activity.poster.PosterDetailComActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marketing activities, enrolling stores in one (with the qualification check), poster detail and sharing. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {

    /**
     * Static, so the fixture is seeded by whichever test in this class runs first, and the server
     * data is then shared by all later tests in the same class loader.
     */
    private static boolean seeded;

    /**
     * Seeding runs once under the class lock, but device preparation and sign-in run again for
     * every test because each test starts from a fresh device.
     */
    @Before
    public void setUp() {
        synchronized (CampaignTest.class) {
            if (!seeded) {
                seeded = true;
                AppDriver.server().seedUser("13800000061", "secret61", "Campaign Seller");
                // Activity 7 is a groupon (activity_type 2) whose poster 31 belongs to shop 52,
                // which also has address 71 and one order. Activity 8 (type 3) has poster 32 for
                // shop 53, and form posts 61 and 62 hang off poster 32. Store 51 has no poster
                // yet, so it is the one left to enrol.
                AppDriver.server().seedJson("{\"activities\":[{\"id\":7,\"name\":\"Spring Groupon\",\"activity_type\":2,"
                        + "\"start_time\":1700000000,\"end_time\":1900000000,\"apply_count\":3,\"apply_pass_count\":2,"
                        + "\"apply_shop_count\":4,\"status\":1,\"content\":\"<p>Rules</p>\"},"
                        + "{\"id\":8,\"name\":\"Summer Form\",\"activity_type\":3,\"start_time\":1700000000,\"end_time\":1900000000,\"status\":1}],"
                        + "\"posters\":[{\"id\":31,\"activity_id\":7,\"shop_name\":\"Corner Shop\",\"staff_name\":\"Campaign Seller\","
                        + "\"activity_name\":\"Spring Groupon\",\"status\":1,"
                        + "\"activity_type\":2,\"shop_id\":52,\"statistics_md_user_start_time\":1700000000},"
                        + "{\"id\":32,\"activity_id\":8,\"shop_name\":\"Form Shop\",\"activity_name\":\"Summer Form\",\"status\":1,\"activity_type\":3,\"shop_id\":53}],"
                        + "\"shop_addresses\":[{\"id\":71,\"shop_id\":52,\"area_name\":\"Chaoyang\",\"address\":\"9 Market St\",\"telphone\":\"13900000071\"}],"
                        + "\"form_posts\":[{\"id\":61,\"shop_activity_id\":32,\"status\":1,\"quantity\":2,\"user_mobile\":\"13911110001\"},"
                        + "{\"id\":62,\"shop_activity_id\":32,\"status\":0,\"quantity\":1,\"user_mobile\":\"13911110002\"}],"
                        + "\"orders\":[{\"shop_id\":52,\"activity_id\":7,\"amount\":1500,\"item_quantity\":3,\"contact\":\"Buyer A\"}],"
                        + "\"stores\":[{\"id\":51,\"display_name\":\"Lakeside Store\",\"telphone\":\"13900000051\","
                        + "\"address\":\"1 Lake Road\",\"lat\":39.9,\"lng\":116.39}],"
                        + "\"rankings\":[{\"id\":7,\"statistics_groupon_start_time\":1700000000,\"statistics_groupon_end_time\":1900000000,"
                        + "\"rank\":[{\"shop_name\":\"Top Shop\",\"staff_name\":\"Campaign Seller\",\"total\":12}]}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000061", "secret61");
    }

    /** Clicks the view that shows the text, or its nearest clickable parent. */
    static void clickText(Activity activity, String text) {
        // Searches the whole window from the decor view, so the text may sit anywhere on screen,
        // including inside list rows.
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs to the first clickable ancestor. It also stops at a RecyclerView's direct child,
        // the item view, whose click listener the adapter may set without the view reporting
        // itself clickable.
        while (view != null && !view.isClickable() && !(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string exactly. It returns null when nothing matches, so a longer label that merely contains
     * the text is not found.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * List to detail: the detail must show the ranking row, the poster's shop, the activity name
     * and the range formatted from the seeded start_time and end_time, and its first toolbar item
     * must start the social share screen.
     */
    @Test
    public void activityListOpensDetailWithRankingAndPosters() {
        ARouter.getInstance().build("/app/activity/list").navigation();
        Activity list = AppDriver.next();
        // The list is filled from the server asynchronously, so the test polls before clicking
        // rather than clicking right after the activity starts.
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("Spring Groupon"));
        clickText(list, "Spring Groupon");
        Activity detail = AppDriver.next();
        assertTrue(detail instanceof DetailsPresenter);
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Top Shop"));
        List<String> texts = AppDriver.texts(detail);
        assertTrue(texts.toString(), texts.contains("Corner Shop") && texts.contains("Spring Groupon")
                && texts.contains("2023-11-14 to 2030-03-17"));
        // The toolbar's share item hands the activity on to the share screen.
        android.view.Menu menu = StatisticsTest.toolbar(detail.getWindow().getDecorView()).getMenu();
        // Fires the first menu item as the toolbar would. getNextStartedActivity then consumes the
        // pending intent, so a later peek will not see it again.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals(com.synovia.social.SocialActivity.class.getName(),
                shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Enrolment runs in two stages that the server records. Picking store 51 creates a poster for
     * it with apply_status -1, and submitting the list moves that poster to apply_status 0.
     */
    @Test
    public void enrolAStoreThenSubmitTheList() {
        ARouter.getInstance().build("/app/activity/detail").withString("KEY_STRING", "7").navigation();
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Spring Groupon"));
        detail.findViewById(R.id.btn_submit).performClick();
        Activity post = AppDriver.next();
        assertTrue(post instanceof PostPresenter);
        // mData is read directly because the enrolment screen shows nothing that signals its load
        // has finished.
        AppDriver.idleUntil(() -> ((PostPresenter) post).mData != null);

        post.findViewById(R.id.ll_add_store).performClick();
        // The intent is peeked, not consumed, before AppDriver.next takes the activity, because
        // returnResult needs it later to deliver the picker's result back to the enrolment screen.
        Intent selectIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity select = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("Lakeside Store"));
        clickText(select, "Lakeside Store");
        select.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(select::isFinishing);
        // Robolectric does not route results between activities by itself, so the picker's result
        // is handed to the enrolment screen by hand; only then does store 51 appear there.
        AppDriver.returnResult(post, select, selectIntent);
        AppDriver.idleUntil(() -> AppDriver.texts(post).contains("Lakeside Store"));
        JSONObject enrolled = null;
        // The loop keeps the last poster record whose shop_id is 51. If none exists, enrolled
        // stays null and the assertion below fails.
        for (JSONObject poster : AppDriver.server().records("posters")) {
            if ("51".equals(poster.getString("shop_id"))) {
                enrolled = poster;
            }
        }
        assertEquals(-1, enrolled.getIntValue("apply_status"));

        post.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(post::isFinishing);
        // After the list is submitted, the first record for shop 51 must carry apply_status 0.
        assertEquals(0, AppDriver.server().records("posters").stream()
                .filter(r -> "51".equals(r.getString("shop_id"))).findFirst().get().getIntValue("apply_status"));
    }

    /**
     * Poster 31's screen sums the server's orders for shop 52 in activity 7. The single seeded
     * order has amount 1500, which must show as 15.00.
     */
    @Test
    public void posterOfTheActivityShowsItsSales() {
        ARouter.getInstance().build("/app/activity/detail").withString("KEY_STRING", "7").navigation();
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Corner Shop"));
        clickText(detail, "Corner Shop");
        // The row click starts the poster screen only after some asynchronous step, so the test
        // waits for a pending start intent before taking the activity.
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity poster = AppDriver.next();
        assertTrue(poster instanceof PosterDetailComActivity);
        // The store's sales in the activity come from the orders the server holds.
        AppDriver.idleUntil(() -> AppDriver.texts(poster).contains("15.00"));
        assertTrue(AppDriver.texts(poster).contains("Corner Shop"));
        // The store's new buyers in the poster's activity: its one buyer.
        poster.findViewById(R.id.btnAction).performClick();
        // The dialog is matched by its tv_count view, so any other dialog that happens to be the
        // latest does not satisfy the wait.
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.tv_count) != null);
        List<String> texts = AppDriver.texts(AppDriver.latestDialog());
        assertTrue(texts.toString(), texts.contains("New users needed: 1"));
    }

    /**
     * Form poster 32 of activity 8. Its two form posts have quantities 2 and 1, which gives the
     * summed quantity 3 over 2 forms, shown as 3/2. The test then mails the forms and opens the
     * share dialog.
     */
    @Test
    public void formPosterShowsItsFormsMailsThemAndSharesThePoster() {
        ARouter.getInstance().build("/app/activity/detail").withString("KEY_STRING", "8").navigation();
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Form Shop"));
        clickText(detail, "Form Shop");
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity form = AppDriver.next();
        assertTrue(form instanceof com.synovia.crm.app.activity.poster.PosterDetailFormActivity);
        ((android.support.v4.view.ViewPager) form.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager lists the forms, and the phone number of the first form post shows
        // once they have loaded.
        AppDriver.idleUntil(() -> AppDriver.texts(form).contains("13911110001"));
        List<String> texts = AppDriver.texts(form);
        // Quantity and number of forms, and each form under its status's tab.
        assertTrue(texts.toString(), texts.contains("3/2") && texts.contains("13911110002"));

        // Action 2 opens the mail dialog, which is recognised by its email_edit field.
        form.findViewById(R.id.poster_form_data_dispatch_action_2).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.email_edit) != null);
        android.app.Dialog mail = AppDriver.latestDialog();
        ((TextView) mail.findViewById(R.id.email_edit)).setText(" shop@example.com ");
        ((android.app.AlertDialog) mail).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> !AppDriver.server().records("form_emails").isEmpty());
        // The address is typed with surrounding spaces, and the stored record holds it without
        // them, so the dialog's input reaches the server trimmed.
        assertEquals("shop@example.com", AppDriver.server().records("form_emails").get(0).getString("email"));

        // The other dispatch action opens the share dialog, which is recognised by its tv_save
        // view and holds both the share and the save actions.
        form.findViewById(R.id.poster_form_data_dispatch_action).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.tv_save) != null);
        android.app.Dialog share = AppDriver.latestDialog();
        share.findViewById(R.id.tv_share).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        assertEquals(com.synovia.social.SocialActivity.class.getName(), shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
        share.findViewById(R.id.tv_save).performClick();
        // Saving is confirmed only through the toast text, which the test polls for.
        AppDriver.idleUntil(() -> "Poster image saved.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The screen is built through an ActivityController from the pending intent, rather than
     * through AppDriver.next, because only the controller can recreate the activity the way a
     * rotation does.
     */
    @Test
    public void posterShareDialogKeepsItsPosterWhenTheScreenIsRecreated() {
        ARouter.getInstance().build("/app/activity/detail").withString("KEY_STRING", "8").navigation();
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Form Shop"));
        clickText(detail, "Form Shop");
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        org.robolectric.android.controller.ActivityController<com.synovia.crm.app.activity.poster.PosterDetailFormActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.synovia.crm.app.activity.poster.PosterDetailFormActivity.class,
                        shadowOf(AppDriver.app()).getNextStartedActivity()).setup();
        ((android.support.v4.view.ViewPager) screen.get().findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.idleUntil(() -> AppDriver.texts(screen.get()).contains("13911110001"));
        screen.get().findViewById(R.id.poster_form_data_dispatch_action).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.tv_save) != null);

        // A rotation recreates the screen and its share dialog, which shows the same poster.
        screen.recreate();
        // After recreate, latestDialog is the dialog the new activity instance shows, so the
        // checks below apply to the restored dialog rather than the one opened before.
        AppDriver.idle();
        android.app.Dialog share = AppDriver.latestDialog();
        assertTrue(share.isShowing());
        assertTrue(AppDriver.texts(share).toString(), AppDriver.texts(share).contains("Form Shop"));
    }

    /**
     * Shop 52's enrolment row opens its address list. Ticking address 71 and confirming stores an
     * activity_addresses record. Reopening poster 31 then shows one address on it.
     */
    @Test
    public void enrolledStoreGetsItsDeliveryAddressChosen() {
        ARouter.getInstance().build("/app/activity/detail").withString("KEY_STRING", "7").navigation();
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Spring Groupon"));
        detail.findViewById(R.id.btn_submit).performClick();
        Activity post = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(post).contains("Corner Shop"));
        ContentTest.row(post, "Corner Shop").findViewById(R.id.btn_action).performClick();
        // The address intent is peeked before AppDriver.next, for the same reason as in enrolment:
        // returnResult needs it afterwards.
        Intent addressIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity address = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(address).contains("13900000071"));
        // Area name and street are joined with no separator in one text view, so this asserts on
        // the concatenated string.
        assertTrue(AppDriver.texts(address).contains("Chaoyang9 Market St"));
        ContentTest.row(address, "13900000071").findViewById(R.id.checkBox).performClick();
        AppDriver.idle();
        address.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(address::isFinishing);
        // Takes the first activity_addresses record, so this relies on no earlier test in the run
        // having stored one first.
        JSONObject chosen = AppDriver.server().records("activity_addresses").get(0);
        assertEquals("71", chosen.getString("shop_address_ids"));
        AppDriver.returnResult(post, address, addressIntent);

        // The store's poster now carries the chosen address.
        ARouter.getInstance().build("/app/activity/detail").withString("KEY_STRING", "7").navigation();
        Activity again = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(again).contains("Corner Shop"));
        clickText(again, "Corner Shop");
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity poster = AppDriver.next();
        // The new detail instance reloads poster 31 from the server, and the poster must now carry
        // exactly the one chosen address.
        assertEquals(1, ((PosterDetailComActivity) poster).poster.getAddressList().size());
    }

    /**
     * Shop 53 has no seeded addresses. Once the list stops refreshing, the first toolbar item must
     * show the add-address dialog fragment.
     */
    @Test
    public void storeWithoutAddressesCanAddItsFirst() {
        ARouter.getInstance().build("/app/activity/store/set/address").withString("KEY_STRING", "53")
                .withString("KEY_ACTIVITY_ID", "8").navigation();
        com.synovia.crm.app.activity.SetAddressAcivity address = (com.synovia.crm.app.activity.SetAddressAcivity) AppDriver.next();
        AppDriver.idleUntil(() -> !address.addressView.mRefreshLayout.isRefreshing());
        android.view.Menu menu = StatisticsTest.toolbar(address.getWindow().getDecorView()).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        AppDriver.idle();
        // The dialog fragment is looked up by the tag the screen gives it, the activity's hashCode
        // as a string.
        assertTrue(address.getSupportFragmentManager().findFragmentByTag(address.hashCode() + "") instanceof app.activity.view.StoreAddressDialog);
    }

    /**
     * Seeds activity 9 in the test itself, so the fixture shared through setUp stays unchanged.
     */
    @Test
    public void enrolledStoreShowsItsNewBuyersInTheActivitysPeriod() {
        // A new-user period from 2024-01-01 to 2024-02-01; Ann and Bo first buy in it, Cy bought before, Di after.
        AppDriver.server().seedJson("{\"activities\":[{\"id\":9,\"name\":\"Winter Groupon\",\"activity_type\":2,\"status\":1,"
                + "\"start_time\":1700000000,\"end_time\":1900000000,"
                + "\"statistics_md_user_start_time\":1704110400,\"statistics_md_user_end_time\":1706788800}],"
                + "\"posters\":[{\"id\":34,\"activity_id\":9,\"shop_id\":54,\"shop_name\":\"Qualify Shop\",\"apply_status\":-1}],"
                + "\"orders\":[{\"shop_id\":54,\"contact\":\"Ann\",\"order_time\":1705000000},"
                + "{\"shop_id\":54,\"contact\":\"Bo\",\"order_time\":1705500000},{\"shop_id\":54,\"contact\":\"Cy\",\"order_time\":1700000000},"
                + "{\"shop_id\":54,\"contact\":\"Cy\",\"order_time\":1705000000},{\"shop_id\":54,\"contact\":\"Di\",\"order_time\":1710000000},"
                + "{\"shop_id\":55,\"contact\":\"Ed\",\"order_time\":1705000000}]}");
        // Within the period 1704110400 to 1706788800, Ann (1705000000) and Bo (1705500000) buy
        // first. Cy's order inside it does not count because he also ordered at 1700000000, before
        // the start. Di's 1710000000 is after the end, and Ed's order belongs to shop 55. That
        // leaves the asserted count of 2.
        ARouter.getInstance().build("/app/activity/detail").withString("KEY_STRING", "9").navigation();
        Activity detail = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(detail).contains("Winter Groupon"));
        detail.findViewById(R.id.btn_submit).performClick();
        Activity post = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(post).contains("Qualify Shop"));
        // Poster 34 is seeded with apply_status -1, and the enrolment screen must then be in
        // selectable mode.
        assertTrue(((PostPresenter) post).mSelectable);
        ContentTest.row(post, "Qualify Shop").findViewById(R.id.btn_action).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() != null && AppDriver.latestDialog().findViewById(R.id.tv_count) != null);
        android.app.Dialog dialog = AppDriver.latestDialog();
        List<String> texts = AppDriver.texts(dialog);
        assertTrue(texts.toString(), texts.contains("New users needed: 2")
                && texts.contains("2024-01-01 to 2024-02-01"));
        // Confirming only dismisses the qualification dialog; the test checks nothing on the
        // server.
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idle();
        assertTrue(!dialog.isShowing());
    }
}
