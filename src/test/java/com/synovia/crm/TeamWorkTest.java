/*
 * Drives the team screens under Robolectric as a boss at the top of a three-level team: work logs
 * with their date picker and comments, team follow-up records, my team, the team member picker
 * with its crumbs and search, and my performance. Users are seeded once into the fake server and
 * kept in static fields. Each test then seeds its own rows, opens screens from the launcher's
 * tools or by route, and checks the shown text and the stored rows. Screens started by a tap are
 * taken with AppDriver.next, and picker results are passed back with AppDriver.returnResult using
 * the peeked start intent.
 */
package com.synovia.crm;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.mine.worklog.WorkLogActivity;
import com.synovia.crm.app.mine.worklog.add.AddWorkLogActivity;
import com.synovia.crm.app.mine.worklog.detail.WorkLogDetailActivity;
import com.synovia.crm.app.tools.entity.ToolsItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.tools.ToolsManager;

import static com.synovia.crm.AppDriver.see;
import static com.synovia.crm.AppDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Work logs, team follow-up records, my team, the team picker and my performance. */
@RunWith(RobolectricTestRunner.class)
public class TeamWorkTest {

    /**
     * The boss, his direct report and that report's own report; Other Seller has no parent and
     * stays outside the team.
     */
    private static JSONObject boss;
    private static JSONObject member;
    private static JSONObject deep;

    /**
     * Seeds the four users only while boss is null, under a class lock, so later tests reuse the
     * same ids; the device reset and the boss's sign-in run before every test.
     */
    @Before
    public void setUp() {
        synchronized (TeamWorkTest.class) {
            if (boss == null) {
                boss = AppDriver.server().seedUser("13800000081", "secret81", "Team Boss");
                // The member is marked is_parent and later gets Deep Member below him, which gives
                // the team screens a second level.
                member = AppDriver.server().seedUser("13800000082", "secret82", "Field Member", "parent_id", boss.getString("id"), "is_parent", 1);
                AppDriver.server().seedUser("13800000083", "secret83", "Other Seller");
                // The grade name is what the lower level of my team is checked to show for this
                // member.
                deep = AppDriver.server().seedUser("13800000084", "secret84", "Deep Member", "parent_id", member.getString("id"),
                        "grade_name", "Junior rep", "work_areas_str", "North district");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000081", "secret81");
    }

    @Test
    public void workLogWrittenListedAndCommented() {
        // A store and the boss's follow-up at it, so the work log form lists the day's follow-up
        // by store name.
        AppDriver.server().seed("stores", Map.of("id", "7", "business_name", "Corner Shop"));
        AppDriver.server().seed("follow_records", Map.of("staff_id", boss.getString("id"), "shop_id", "7",
                "follow_object_name", "Corner Shop", "content", "Talked about the spring order", "data_type", "follow"));
        Activity add = openWorkLogForm();
        see(add, "Corner Shop");
        // The next day's visit plans, from the add screen's tomorrow-plan row.
        long tomorrow = System.currentTimeMillis() + 86400000L;
        // Visit plans are seeded after the form has loaded, so the form still has no tomorrow
        // plans while the plans screen, loading fresh, shows them.
        AppDriver.server().seed("visit_plans", Map.of("staff_id", boss.getString("id"), "object_name", "Harbour Store",
                "visit_time", tomorrow / 1000, "status", 0, "visit_purpose", JSON.parse("[{\"purpose_name\":\"Restock\"}]")));
        // Dated one day before tomorrow, that is today, so the tomorrow-plan list must leave it
        // out.
        AppDriver.server().seed("visit_plans", Map.of("staff_id", boss.getString("id"), "object_name", "Old Store",
                "visit_time", tomorrow / 1000 - 86400, "status", 0, "visit_purpose", JSON.parse("[]")));
        add.findViewById(R.id.viewTommorrowVisitPlan).performClick();
        Activity plans = AppDriver.next();
        see(plans, "Harbour Store");
        assertFalse(AppDriver.texts(plans).contains("Old Store"));
        ((EditText) add.findViewById(R.id.edtLogCurrentWork)).setText("Visited three shops");
        // The form opens on a day log, which without tomorrow's plans (none when it loaded) needs a next plan.
        add.findViewById(R.id.btnSubit).performClick();
        AppDriver.idle();
        // The refusal leaves the form open, so the same form can be completed and submitted again.
        assertEquals(add.getString(R.string.message_please_add_next_week_work_log), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.edtLogNextWork)).setText("Call the wholesaler");
        add.findViewById(R.id.btnSubit).performClick();
        AppDriver.idleUntil(add::isFinishing);
        List<JSONObject> logs = AppDriver.server().records("worklogs");
        // The last stored log is the one just posted, since the records may hold logs from earlier
        // tests.
        assertEquals("Visited three shops", logs.get(logs.size() - 1).getString("current_plan"));

        // Posting finishes the form and starts the work log list.
        Activity list = AppDriver.next();
        assertEquals(WorkLogActivity.class, list.getClass());
        see(list, "Visited three shops");
        assertTrue(AppDriver.texts(list).contains("Team Boss"));
        assertFalse(AppDriver.texts(list).toString(), AppDriver.texts(list).toString().contains("58"));
        list.findViewById(R.id.layout_card_item).performClick();
        Activity detail = AppDriver.next();
        assertEquals(WorkLogDetailActivity.class, detail.getClass());
        see(detail, "Call the wholesaler");
        detail.findViewById(R.id.app_btn_comment).performClick();
        AppDriver.idle();
        ((EditText) detail.findViewById(R.id.app_et_comment)).setText("Good day's work");
        detail.findViewById(R.id.app_btn_send_comment).performClick();
        // The comment box empties once the send has gone through, which the test uses as its
        // signal to check.
        AppDriver.idleUntil(() -> ((EditText) detail.findViewById(R.id.app_et_comment)).length() == 0);
        see(detail, "Good day's work");
        assertEquals("Good day's work", AppDriver.server().records("worklog_comments").get(0).getString("content"));
        // Restarting the detail from its own intent shows the comment was loaded from the server,
        // not only kept on screen.
        Activity again = AppDriver.start(detail.getIntent());
        see(again, "Good day's work");

        // The day's follow-up opens its record, whose store card opens the store.
        AppDriver.row(again, "Talked about the spring order").performClick();
        Activity record = AppDriver.next();
        assertEquals(com.synovia.crm.app.store.activity.StoreFollowUpRecoredActivity.class, record.getClass());
        see(record, "Talked about the spring order");
        record.findViewById(R.id.card_view_shop).performClick();
        assertEquals(com.synovia.crm.app.store.details.DetailsActivity.class, AppDriver.next().getClass());

    }

    @Test
    public void workLogDateRowTakesAnEarlierDayAndPostsIt() {
        Activity add = openWorkLogForm();
        // The 15th of the previous month is always in the past, whatever today is.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.MONTH, -1);
        day.set(java.util.Calendar.DAY_OF_MONTH, 15);
        String picked = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // iv_last turns the picker back one month before the 15th is tapped.
        android.app.Dialog picker = pickFifteenth(add, com.synovia.widget.R.id.iv_last);
        AppDriver.idleUntil(() -> picked.equals(((android.widget.TextView) add.findViewById(R.id.tvLogDate)).getText().toString()));
        assertFalse(picker.isShowing());
        ((EditText) add.findViewById(R.id.edtLogCurrentWork)).setText("Looked back at the 15th");
        ((EditText) add.findViewById(R.id.edtLogNextWork)).setText("Call the wholesaler");
        add.findViewById(R.id.btnSubit).performClick();
        AppDriver.idleUntil(add::isFinishing);
        List<JSONObject> logs = AppDriver.server().records("worklogs");
        JSONObject posted = logs.get(logs.size() - 1);
        assertEquals("Looked back at the 15th", posted.getString("current_plan"));
        // The log's date is stored in epoch seconds, hence the times 1000 before formatting.
        assertEquals(picked, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(posted.getLongValue("date") * 1000)));
    }

    @Test
    public void workLogDateRowRefusesAFutureDay() {
        Activity add = openWorkLogForm();
        String today = ((android.widget.TextView) add.findViewById(R.id.tvLogDate)).getText().toString();
        // Clears earlier toasts so the wait below ends only on a toast raised by this pick.
        org.robolectric.shadows.ShadowToast.reset();
        // iv_next turns the picker forward one month, so the 15th picked is always in the future.
        android.app.Dialog picker = pickFifteenth(add, com.synovia.widget.R.id.iv_next);
        AppDriver.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(add.getString(R.string.dialog_message_future_tip), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused day keeps the picker open and leaves the date row unchanged.
        assertTrue(picker.isShowing());
        assertEquals(today, ((android.widget.TextView) add.findViewById(R.id.tvLogDate)).getText().toString());
    }

    /** The work log form, opened from the launcher's daily report tool. */
    private static Activity openWorkLogForm() {
        // Building the launcher may start screens of its own; the empty loop after idling takes
        // them until none is left, so the next screen taken is the form.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppDriver.idle();
        while (AppDriver.next() != null) { }
        // Opens the daily report tool through the tools manager by its data type, as a tile tap
        // would.
        ToolsManager.getInstance().openTool(launcher, JSON.parseObject("{\"data_type\":\"submit_daily\"}", ToolsItem.class));
        AppDriver.idleUntil(() -> org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity add = AppDriver.next();
        assertEquals(AddWorkLogActivity.class, add.getClass());
        return add;
    }

    /** Taps the form's date row, turns its day picker one month with the arrow, taps the 15th and confirms. */
    private static android.app.Dialog pickFifteenth(Activity add, int arrow) {
        ((android.view.View) add.findViewById(R.id.tvLogDate).getParent()).performClick();
        AppDriver.idle();
        android.app.Dialog picker = AppDriver.latestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(arrow).performClick();
        AppDriver.idle();
        ((android.view.View) AppDriver.withText(picker.getWindow().getDecorView(), "15").getParent()).performClick();
        AppDriver.withText(picker.getWindow().getDecorView(), add.getString(R.string.widget_confirm)).performClick();
        AppDriver.idle();
        return picker;
    }

    @Test
    public void teamFollowUpRecordsCommentedAndOpened() {
        // One record by the team member at Quay Market and one by a seller outside the team, which
        // the list must not show.
        AppDriver.server().seed("stores", Map.of("id", "909", "business_name", "Quay Market"));
        AppDriver.server().seed("follow_records", Map.of("staff_id", member.getString("id"), "staff_name", "Field Member",
                "follow_type", 10, "shop_id", "909", "content", "Shelf space agreed", "comments", JSON.parse("[]")));
        AppDriver.server().seed("follow_records", Map.of("staff_id", "3", "staff_name", "Other Seller",
                "follow_type", 10, "shop_id", "9", "content", "Not in this team"));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ToolsManager.getInstance().openTool(launcher, JSON.parseObject("{\"data_type\":\"follow_record\"}", ToolsItem.class));
        Activity host = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.trace.HostPresenter.class, host.getClass());
        see(host, "Shelf space agreed");
        assertFalse(AppDriver.texts(host).contains("Not in this team"));
        // The member's record shows the store's name filled into the follow-shop format.
        assertTrue(AppDriver.texts(host).contains(host.getString(R.string.mine_format_follow_shop_order, "Quay Market")));

        host.findViewById(R.id.layout_check_more_comments).performClick();
        AppDriver.idle();
        android.app.Dialog dialog = AppDriver.latestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("Well done");
        dialog.findViewById(R.id.btn_submit).performClick();
        // Waits until the server has stored the comment before checking the list.
        AppDriver.idleUntil(() -> !AppDriver.server().records("comments").isEmpty());
        see(host, "Well done");
        // The record's comment count rises to 1 with the one comment posted.
        assertEquals("1", AppDriver.server().records("follow_records").get(0).getString("comment_count"));

        host.findViewById(R.id.view_comment_item_container).performClick();
        AppDriver.idleUntil(() -> org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity detail = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.trace.detail.DetailActivity.class, detail.getClass());
        see(detail, "Shelf space agreed");
        see(detail, "Well done");

        // The followed store's row opens that store.
        detail.findViewById(R.id.ll_follow_type).performClick();
        assertEquals(com.synovia.crm.app.store.details.DetailsActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void followUpRecordsOfAMonthLastYearEndWithThatMonth() {
        // Start of the first day of this month a year ago, in epoch seconds in the device's time
        // zone; adding two days keeps the record inside that month.
        long monthStart = java.time.LocalDate.now().withDayOfMonth(1).minusYears(1)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        AppDriver.server().seed("follow_records", Map.of("staff_id", member.getString("id"), "follow_type", 10,
                "content", "Visit a year ago", "created_at", monthStart + 2 * 86400));
        AppDriver.server().seed("follow_records", Map.of("staff_id", member.getString("id"), "follow_type", 10,
                "content", "Visit this month"));
        // KEY_LONG takes milliseconds, so the month start is scaled by 1000; the list then ends
        // with that month and leaves out this month's record.
        ARouter.getInstance().build("/app/mine/follow/records").withLong("KEY_LONG", monthStart * 1000).navigation();
        Activity host = AppDriver.next();
        see(host, "Visit a year ago");
        assertFalse(AppDriver.texts(host).contains("Visit this month"));
    }

    @Test
    public void myTeamDrillsDownToAMembersDetails() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ToolsManager.getInstance().openTool(launcher, JSON.parseObject("{\"data_type\":\"team\"}", ToolsItem.class));
        // My team lists only the boss's direct reports: neither the member's own report nor the
        // seller outside the team.
        Activity team = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.team.MyTeamActivity.class, team.getClass());
        see(team, "Field Member");
        assertFalse(AppDriver.texts(team).contains("Other Seller"));
        assertFalse(AppDriver.texts(team).contains("Deep Member"));

        // Tapping the member's row opens his level, listing the people under him with their grade.
        team.findViewById(R.id.root_view).performClick();
        Activity lower = AppDriver.next();
        see(lower, "Deep Member");
        assertTrue(AppDriver.texts(lower).contains("Junior rep"));
        assertFalse(AppDriver.texts(lower).contains("Field Member"));

        // On that level this button opens the staff info of the listed member, which shows his
        // phone number.
        lower.findViewById(R.id.iv_filter).performClick();
        Activity info = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.staffinfo.StaffInfoActivity.class, info.getClass());
        see(info, "13800000084");
    }

    @Test
    public void teamPickerNarrowsTheFollowUpListByLevelAndBySearch() {
        // One record by each level of the team, so narrowing to one member must hide the other's.
        AppDriver.server().seed("follow_records", Map.of("staff_id", member.getString("id"), "follow_type", 10,
                "content", "Member visit"));
        AppDriver.server().seed("follow_records", Map.of("staff_id", deep.getString("id"), "follow_type", 10,
                "content", "Deep visit"));
        ARouter.getInstance().build("/app/mine/follow/records").navigation();
        Activity host = AppDriver.next();
        see(host, "Deep visit");
        assertTrue(AppDriver.texts(host).contains("Member visit"));

        host.findViewById(R.id.tv_select_member).performClick();
        android.content.Intent pickIntent = org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity select = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.team.select.SelectPresenter.class, select.getClass());
        see(select, "Field Member");
        assertFalse(shows(select, "Other Seller"));
        // The next arrow descends into Field Member's level, where Deep Member is listed.
        select.findViewById(R.id.next_image_view).performClick();
        see(select, "Deep Member");
        row(select, "Deep Member").performClick();
        AppDriver.idleUntil(select::isFinishing);
        AppDriver.returnResult(host, select, pickIntent);
        // The list reloads for the picked member only; the wait ends once the other member's
        // record is gone.
        AppDriver.idleUntil(() -> !AppDriver.texts(host).contains("Member visit"));
        see(host, "Deep visit");

        // Searching by name reaches anyone in the team, at any level.
        host.findViewById(R.id.tv_select_member).performClick();
        pickIntent = org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity select2 = AppDriver.next();
        ((android.support.v7.widget.Toolbar) select2.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_select, 0);
        android.content.Intent searchIntent = org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity search = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.team.select.SearchPresenter.class, search.getClass());
        EditText box = search.findViewById(R.id.search_view);
        box.setText("Member");
        // The search runs on the keyboard's search action.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // "Member" matches both names, across both levels.
        see(search, "Deep Member");
        assertTrue(shows(search, "Field Member"));
        assertFalse(shows(search, "Other Seller"));
        row(search, "Field Member").performClick();
        AppDriver.idleUntil(search::isFinishing);
        // Results go back innermost first: the search to the picker, then the picker to the
        // follow-up list.
        AppDriver.returnResult(select2, search, searchIntent);
        AppDriver.idleUntil(select2::isFinishing);
        AppDriver.returnResult(host, select2, pickIntent);
        AppDriver.idleUntil(() -> !AppDriver.texts(host).contains("Deep visit"));
        see(host, "Member visit");
    }

    @Test
    public void teamPickerBackAfterTheRootCrumbListsTheRootAgain() {
        ARouter.getInstance().build("/app/mine/follow/records").navigation();
        Activity host = AppDriver.next();
        host.findViewById(R.id.tv_select_member).performClick();
        android.content.Intent pickIntent = org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity select = AppDriver.next();
        see(select, "Field Member");
        select.findViewById(R.id.next_image_view).performClick();
        see(select, "Deep Member");
        row(select, "Deep Member").performClick();
        AppDriver.idleUntil(select::isFinishing);
        AppDriver.returnResult(host, select, pickIntent);

        // Reopened on the member's level; the first crumb goes back to the root.
        host.findViewById(R.id.tv_select_member).performClick();
        Activity again = AppDriver.next();
        // The picker reopens on the member's level, so its crumb row holds more than one crumb;
        // the first child is the root.
        AppDriver.idleUntil(() -> ((com.synovia.widget.CrumbView) again.findViewById(R.id.cv_team_select)).container.getChildCount() > 1);
        ((com.synovia.widget.CrumbView) again.findViewById(R.id.cv_team_select)).container.getChildAt(0).performClick();
        AppDriver.idleUntil(() -> !shows(again, "Deep Member"));
        again.findViewById(R.id.next_image_view).performClick();
        see(again, "Deep Member");
        // Back, after descending again, returns to the root level instead of closing the picker.
        again.onBackPressed();
        assertFalse(again.isFinishing());
        AppDriver.idleUntil(() -> !shows(again, "Deep Member"));
        assertTrue(shows(again, "Field Member"));
    }

    @Test
    public void myPerformanceSumsThisMonthsOwnOrders() {
        // Epoch seconds; sixty-two days back always lies in an earlier month.
        long now = System.currentTimeMillis() / 1000;
        AppDriver.server().seed("stores", Map.of("id", "501", "business_name", "Lakeside Mart"));
        // Amounts are in hundredths: PO-1 and PO-2 sum to 200000, shown as 2,000.00, while PO-OLD
        // is too old and PO-X belongs to another staff member.
        AppDriver.server().seed("orders", Map.of("order_id", "PO-1", "staff_id", boss.getString("id"), "shop_id", "501",
                "amount", 150000));
        AppDriver.server().seed("orders", Map.of("order_id", "PO-2", "staff_id", boss.getString("id"), "shop_id", "501",
                "amount", 50000, "item_group_name", "Spring range"));
        AppDriver.server().seed("orders", Map.of("order_id", "PO-OLD", "staff_id", boss.getString("id"), "shop_id", "502",
                "amount", 70000, "order_time", now - 62L * 86400));
        AppDriver.server().seed("orders", Map.of("order_id", "PO-X", "staff_id", member.getString("id"), "shop_id", "503",
                "amount", 90000));
        ARouter.getInstance().build("/app/mine/performance").withInt("KEY_INTEGER", 0).navigation();
        Activity screen = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.performance.MyPerformanceActivity.class, screen.getClass());
        see(screen, "2,000.00");
        see(screen, "PO-2");
        assertTrue(shows(screen, "PO-1"));
        assertFalse(shows(screen, "PO-OLD"));
        assertFalse(shows(screen, "PO-X"));

        ((com.synovia.crm.app.mine.performance.MyPerformanceActivity) screen).presenter.selectTab(1);
        see(screen, "Lakeside Mart");
        assertTrue(shows(screen, "Spring range"));
    }

    /** The list row (a direct child of a list) that shows the text. */
    private static android.view.View row(Activity activity, String text) {
        // Collects the touchable views under the window's decor view, called through Robolectric's
        // reflection helper.
        for (android.view.View v : org.robolectric.util.ReflectionHelpers.<java.util.ArrayList<android.view.View>>callInstanceMethod(
                activity.getWindow().getDecorView(), "getTouchables")) {
            // Only a view whose parent is a RecyclerView counts as a row, and it must contain the
            // text somewhere inside it; with no match the test fails.
            if (v.getParent() instanceof android.support.v7.widget.RecyclerView && AppDriver.contains(v, text)) {
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
