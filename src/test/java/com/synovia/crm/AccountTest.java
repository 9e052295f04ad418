/*
 * Robolectric end-to-end tests of account screens against the backend returned by
 * AppDriver.server(). setUp seeds a fresh seller with two provinces of areas and signs in through
 * the login screen. Tests then drive activities by clicking views, follow each started activity
 * with AppDriver.next, and wait on background replies with idleUntil. Results are checked both on
 * screen and in the server's stored records.
 */
package com.synovia.crm;

import android.app.Activity;
import android.widget.EditText;
import com.bridetra.push.PushIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.synovia.crm.app.launcher.LauncherActivity;
import org.robolectric.Robolectric;
import java.nio.charset.StandardCharsets;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import java.util.Map;
import com.synovia.crm.app.backlog.BackLogActivity;
import android.webkit.WebView;
import com.synovia.crm.app.browser.BrowserActivity;
import android.widget.TextView;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.splash.WelcomeActivity;
import com.synovia.crm.app.user.profile.AreaPresenter;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.ExpandableListView;
import app.storage.PreferenceStore;
import com.synovia.crm.app.user.password.ChangePresenter;
import com.synovia.crm.app.user.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password, my profile and log out, the in-app browser, the to-do list, a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Static and guarded by the class lock so each test seeds a different mobile; the first gets
     * "13900000000", the next "13900000001".
     */
    private static int users;
    /**
     * The seeded staff record; its id links server records back to this seller.
     */
    private JSONObject me;
    private String mobile;

    @Before
    public void setUp() {
        // Called first so the server is running and its address is published before the app makes
        // any request.
        AppDriver.server();
        AppDriver.prepareDevice();
        synchronized (AccountTest.class) {
            mobile = "1390000000" + (users++);
        }
        // The area list holds two provinces, which the profile should show joined as
        // "Zhejiang,Jiangsu" and the area screen as two groups.
        me = AppDriver.server().seedUser(mobile, "secret11", "Account Seller", "gender", 1, "grade_name", "Area manager",
                "business_type", 2, "areas", JSON.parseArray("[{\"province\":\"Zhejiang\",\"areas\":[\"Hangzhou\",\"Ningbo\"]},"
                        + "{\"province\":\"Jiangsu\",\"areas\":[\"Suzhou\"]}]"));
        AppDriver.signIn(mobile, "secret11");
    }

    private Activity openProfile() {
        ARouter.getInstance().build("/app/user/profile").navigation();
        Activity profile = AppDriver.next();
        assertEquals(ProfileActivity.class, profile.getClass());
        // The profile loads the staff details asynchronously, so callers get it only after
        // staffInfo has arrived.
        AppDriver.idleUntil(() -> ((ProfileActivity) profile).staffInfo != null);
        return profile;
    }

    /**
     * Reads one field of this seller's record as the server now stores it, or null when the record
     * is missing.
     */
    private String stored(String field) {
        for (JSONObject staff : AppDriver.server().records("staff")) {
            if (staff.getString("id").equals(me.getString("id"))) {
                return staff.getString(field);
            }
        }
        return null;
    }

    /**
     * Tries three submissions in turn: mismatched new passwords, a wrong old password, then
     * correct input. Only the last may finish the screen or change the stored password.
     */
    @Test
    public void changePasswordFromProfileRefusesMismatchAndWrongOldThenSaves() {
        Activity profile = openProfile();
        profile.findViewById(R.id.layoutChangePwd).performClick();
        Activity change = AppDriver.next();
        assertEquals(ChangePresenter.class, change.getClass());

        ((EditText) change.findViewById(R.id.edt_old_password)).setText("secret11");
        ((EditText) change.findViewById(R.id.edt_new_password)).setText("fresh222");
        ((EditText) change.findViewById(R.id.edt_confirm_password)).setText("fresh333");
        change.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idle();
        // A mismatched confirmation must be refused on the screen: it stays open and the stored
        // password keeps its old value.
        assertFalse(change.isFinishing());
        assertEquals("secret11", stored("password"));

        ((EditText) change.findViewById(R.id.edt_old_password)).setText("wrong999");
        ((EditText) change.findViewById(R.id.edt_confirm_password)).setText("fresh222");
        change.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("secret11", stored("password"));

        ((EditText) change.findViewById(R.id.edt_old_password)).setText("secret11");
        AppDriver.idle();
        change.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(change::isFinishing);
        // The screen reports success to its caller as RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("fresh222", stored("password"));
    }

    @Test
    public void enterOnTheRepeatBoxSendsNoNewPasswordUnderSixCharacters() {
        ARouter.getInstance().build("/app/user/password/changed").navigation();
        Activity change = AppDriver.next();
        ((EditText) change.findViewById(R.id.edt_old_password)).setText("secret11");
        ((EditText) change.findViewById(R.id.edt_new_password)).setText("fresh");
        EditText repeat = change.findViewById(R.id.edt_confirm_password);
        repeat.setText("fresh");
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        // IME_NULL stands in for pressing enter on the keyboard.
        repeat.onEditorAction(android.view.inputmethod.EditorInfo.IME_NULL);
        AppDriver.idle();
        // A sent request would show its loading dialog.
        assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());

        ((EditText) change.findViewById(R.id.edt_new_password)).setText("fresh222");
        // Eight characters pass the length rule, so the same enter now submits and saves.
        repeat.setText("fresh222");
        repeat.onEditorAction(android.view.inputmethod.EditorInfo.IME_NULL);
        AppDriver.idleUntil(change::isFinishing);
        assertEquals("fresh222", stored("password"));
    }

    /**
     * The app may show either AlertDialog class, so both are handled. idle() runs whatever the
     * click posted.
     */
    private static void clickButton(Dialog dialog, int which) {
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        AppDriver.idle();
    }

    /**
     * Returns the item list of either AlertDialog class.
     */
    private static ListView dialogList(Dialog dialog) {
        return dialog instanceof android.support.v7.app.AlertDialog
                ? ((android.support.v7.app.AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
    }

    @Test
    public void profileShowsServerDetailsSavesGenderListsAreasAndLogsOut() {
        Activity profile = openProfile();
        List<String> texts = AppDriver.texts(profile);
        // The texts.toString() message lists everything on screen when the assertion fails.
        assertTrue(texts.toString(), texts.containsAll(List.of("Account Seller", mobile, "Area manager", "Zhejiang,Jiangsu")));

        profile.findViewById(R.id.layoutSex).performClick();
        ListView genders = dialogList(AppDriver.latestDialog());
        // Picks the second entry, position 1. The next steps expect gender 2 on the server, shown
        // as R.string.woman.
        genders.performItemClick(genders.getChildAt(1), 1, 1);
        // Waits for the server write first, then for the profile's own copy to refresh.
        AppDriver.idleUntil(() -> "2".equals(stored("gender")));
        AppDriver.idleUntil(() -> ((ProfileActivity) profile).staffInfo.getGender() == 2);
        assertEquals(profile.getString(R.string.woman), ((TextView) profile.findViewById(R.id.tvGendar)).getText().toString());

        profile.findViewById(R.id.layoutAddressArea).performClick();
        // The area screen is started asynchronously, so the test waits until a start is queued
        // before calling next().
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity areas = AppDriver.next();
        assertEquals(AreaPresenter.class, areas.getClass());
        ExpandableListView list = areas.findViewById(R.id.listView);
        // One group per seeded province.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(AppDriver.texts(areas).containsAll(List.of("Zhejiang", "Hangzhou", "Ningbo", "Suzhou")));

        profile.findViewById(R.id.btLogout).performClick();
        // Confirming logout must finish the profile, clear the login state and start
        // WelcomeActivity.
        clickButton(AppDriver.latestDialog(), Dialog.BUTTON_POSITIVE);
        assertTrue(profile.isFinishing());
        assertFalse(PreferenceStore.getInstance().isLoggedIn());
        Intent welcome = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
    }

    @Test
    public void browserOpensTheServersPolicyPageFromProfileAndClosesWithNothingToShow() {
        Activity profile = openProfile();
        profile.findViewById(R.id.tvPrivacy_policy).performClick();
        Activity browser = AppDriver.next();
        assertEquals(BrowserActivity.class, browser.getClass());
        WebView web = browser.findViewById(R.id.web_view);
        // The policy page URL is the server's address plus /v1/privacy/policy.
        assertEquals(AppDriver.server().url() + "/v1/privacy/policy", shadowOf(web).getLastLoadedUrl());
        assertFalse(browser.isFinishing());

        // A KEY_URL that is not a URL leaves the browser nothing to load, so it must close at
        // once.
        ARouter.getInstance().build("/app/browser").withString("KEY_URL", "not a url").navigation();
        assertTrue(AppDriver.next().isFinishing());
    }

    /**
     * staffId is an Object so the test can seed items for another staff id, such as 999.
     */
    private JSONObject backlog(String text, int status, Object staffId) {
        return AppDriver.server().seed("backlogs", new JSONObject(Map.of("backlog", text, "backlog_status", status,
                "staff_id", staffId, "staff_name", "Account Seller")));
    }

    /**
     * Searches only the rows currently attached to the list and returns null when none shows the
     * text.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView content = child.findViewById(R.id.tv_content);
            if (content != null && text.equals(content.getText().toString())) {
                return list.getChildViewHolder(child);
            }
        }
        return null;
    }

    @Test
    public void backlogListsMyOpenItemsAndMarkingDoneMovesThemToFinished() {
        // Three items belong to this seller, two open (status 0) and one finished (status 1); the
        // fourth belongs to staff 999. The open list must show only this seller's status-0 items.
        JSONObject call = backlog("Call the Hangzhou store", 0, me.get("id"));
        backlog("Send the price list", 0, me.get("id"));
        backlog("Visit the old client", 1, me.get("id"));
        backlog("Someone else's task", 0, 999);

        ARouter.getInstance().build("/app/agent/backlog").navigation();
        Activity screen = AppDriver.next();
        assertEquals(BackLogActivity.class, screen.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Call the Hangzhou store"));
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.contains("Send the price list"));
        assertFalse(texts.contains("Visit the old client"));
        assertFalse(texts.contains("Someone else's task"));

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        row(list, "Call the Hangzhou store").itemView.findViewById(R.id.btn_finish).performClick();
        // Finishing removes the row from the open list, and the server record must then read
        // status 1.
        AppDriver.idleUntil(() -> !AppDriver.texts(screen).contains("Call the Hangzhou store"));
        for (JSONObject stored : AppDriver.server().records("backlogs")) {
            if (stored.getString("id").equals(call.getString("id"))) {
                assertEquals(1, stored.getIntValue("backlog_status"));
            }
        }

        // The finished tab lists status-1 items, now including the one just marked done, and
        // excludes the remaining open one.
        screen.findViewById(R.id.tv_finished).performClick();
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Call the Hangzhou store"));
        assertTrue(AppDriver.texts(screen).contains("Visit the old client"));
        assertFalse(AppDriver.texts(screen).contains("Send the price list"));
    }

    @Test
    public void pushedNoticeOpensWelcomeThenLauncherThenTheNotice() {
        JSONObject notice = AppDriver.server().seed("notices", new JSONObject(Map.of("title", "Spring price change",
                "content", "<p>New prices from Monday</p>")));
        // Clearing the guide flag and the queue of started activities makes the push start the
        // chain from WelcomeActivity, so the next three next() calls see welcome, launcher and
        // detail in that order.
        PreferenceStore.getInstance().setGuideShown(false);
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        // The payload's data field carries the seeded notice's id, which the detail screen loads.
        Intent event = new Intent(AppDriver.app(), PushIntentService.class).putExtra("event", new GTTransmitMessage("t1", "m1",
                ("{\"type\":3,\"data\":\"" + notice.getString("id") + "\"}").getBytes(StandardCharsets.UTF_8)));
        // Delivers the message by creating the push service and calling startCommand directly.
        Robolectric.buildService(PushIntentService.class, event).create().startCommand(0, 1);

        Activity welcome = AppDriver.next();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Activity launcher = AppDriver.next();
        assertEquals(LauncherActivity.class, launcher.getClass());
        Activity detail = AppDriver.next();
        assertEquals(com.synovia.crm.app.message.notice.DetailActivity.class, detail.getClass());
        AppDriver.idleUntil(() -> ((com.synovia.crm.app.message.notice.DetailActivity) detail).notice != null);
        assertEquals("Spring price change", ((com.synovia.crm.app.message.notice.DetailActivity) detail).notice.getTitle());
    }

    @Test
    public void pushedDailyStatisticsShowTheDaysFiguresAndOpenTheTeamsUnclockedMembers() {
        String id = me.getString("id");
        // Prefixes "1391" to the seller's mobile after its first four characters, so "13900000000"
        // gives "13910000000", a second account. parent_id puts this account under the seller.
        AppDriver.server().seedUser("1391" + mobile.substring(4), "secret12", "Quiet Rep", "parent_id", id);
        // The amount 12345 should show as 123.45, so the screen divides stored amounts by 100.
        AppDriver.server().seed("orders", new JSONObject(Map.of("staff_id", id, "shop_id", "41", "order_id", "SO-12", "amount", 12345)));
        AppDriver.server().seed("clocks", new JSONObject(Map.of("staff_id", id, "clock_type", 1)));
        PreferenceStore.getInstance().setGuideShown(false);
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        Intent event = new Intent(AppDriver.app(), PushIntentService.class).putExtra("event", new GTTransmitMessage("t2", "m2",
                ("{\"type\":2,\"data\":\"\",\"time\":" + System.currentTimeMillis() / 1000 + "}").getBytes(StandardCharsets.UTF_8)));
        Robolectric.buildService(PushIntentService.class, event).create().startCommand(0, 1);
        assertEquals(WelcomeActivity.class, AppDriver.next().getClass());
        assertEquals(LauncherActivity.class, AppDriver.next().getClass());
        Activity stats = AppDriver.next();
        assertEquals(com.synovia.crm.app.message.StatisticsActivity.class, stats.getClass());
        // Today: one order of 123.45 at one store, one clock; the team's one member has not clocked in.
        AppDriver.see(stats, "123.45");
        assertEquals("1", ((TextView) stats.findViewById(R.id.tv_count_detail)).getText().toString());
        assertEquals("1", ((TextView) stats.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(stats.getString(R.string.template_un_work_sign_num, "1"), ((TextView) stats.findViewById(R.id.tv_un_sign_num)).getText().toString());
        stats.findViewById(R.id.tv_order_log).performClick();
        Activity members = AppDriver.next();
        // The members list is opened with KEY_INTEGER 1, and the quiet member's name must appear
        // on it.
        assertEquals(1, members.getIntent().getIntExtra("KEY_INTEGER", 0));
        AppDriver.see(members, "Quiet Rep");
    }
}
