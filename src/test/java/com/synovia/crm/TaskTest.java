/*
 * Exercises the monthly task screens end to end under Robolectric, signed in as a team lead whose
 * two-level team, orders and task item are seeded once into the fake server. Each test reaches a
 * screen by route or by tapping views, takes each started screen with AppDriver.next and passes
 * results back with AppDriver.returnResult. It then checks either the shown text or the rows the
 * server stored. Targets are typed in whole units and stored a hundred times larger, so typed
 * digits are compared against hundredfold stored numbers.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.synovia.crm.AppDriver.row;
import static com.synovia.crm.AppDriver.see;
import static com.synovia.crm.AppDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Monthly task targets (post, view, resubmit) and the team score and stock goals. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * Set by the first setUp and kept for the class, so every test addresses the same seeded lead
     * and rep ids.
     */
    private static JSONObject lead;
    private static JSONObject rep;

    /**
     * Seeds users and data only while lead is null, under a class lock, so the seeding runs once
     * and later tests reuse the same rows; the device reset and sign-in run before every test.
     */
    @Before
    public void setUp() {
        synchronized (TaskTest.class) {
            if (lead == null) {
                // The lead has a performance target of 8; the rep sits under him with a stock
                // target of 100000 and status -10.
                lead = AppDriver.server().seedUser("13800000091", "secret91", "Task Lead", "performance_target", 8);
                rep = AppDriver.server().seedUser("13800000092", "secret92", "Task Rep", "parent_id", lead.getString("id"),
                        "stock_target", 100000, "status", -10);
                // The sub rep sits one level below the rep with status 10, which the
                // performance-target test relies on when the picker refuses him.
                JSONObject sub = AppDriver.server().seedUser("13800000093", "secret93", "Sub Rep", "parent_id", rep.getString("id"), "status", 10);
                // Sixty-two days back always falls in an earlier calendar month, since no month is
                // longer than 31 days, so the 90000 order dated then stays out of this month's
                // totals.
                long lastMonth = System.currentTimeMillis() / 1000 - 62L * 86400;
                // This month's orders: 30000 by the rep and 20000 by the sub, 50000 for the rep's
                // team, which the score test reads as 500.0 and 200.0.
                AppDriver.server().seed("orders", Map.of("staff_id", rep.getString("id"), "amount", 30000));
                AppDriver.server().seed("orders", Map.of("staff_id", sub.getString("id"), "amount", 20000));
                AppDriver.server().seed("orders", Map.of("staff_id", rep.getString("id"), "amount", 90000, "order_time", lastMonth));
                AppDriver.server().seed("follow_records", Map.of("staff_id", sub.getString("id"), "shop_id", "77", "result", 10));
                // The single task item "New stores", of type 1, is the row the post, resubmit and
                // reuse forms in these tests show.
                AppDriver.server().seed("task_items", Map.of("item_id", "11", "item_name", "New stores", "type_id", 1));
                // A tools group with one "Post task" tile, which the type-picker test finds on the
                // launcher's tools tab.
                AppDriver.server().seedJson("{\"tool_groups\":[{\"data_type\":\"work\",\"name\":\"Work\",\"data\":["
                        + "{\"data_type\":\"submit_task\",\"name\":\"Post task\",\"sort\":1}]}]}");
            }
        }
        // Runs after the seeding branch on every test, so the sign-in always finds the lead's
        // account.
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000091", "secret91");
    }

    @Test
    public void taskTargetPostedToAMemberAndShownOnTheLauncher() {
        // Opens the post form for type 1 in the current month; KEY_LONG carries the month as epoch
        // milliseconds.
        ARouter.getInstance().build("/app/task/post").withInt("KEY_INTEGER", 1)
                .withLong("KEY_LONG", System.currentTimeMillis()).navigation();
        Activity post = AppDriver.next();
        see(post, "New stores");
        ((EditText) post.findViewById(R.id.edt_content)).setText("12");
        // With no member chosen yet, this first tap starts the member picker rather than
        // submitting; the test waits for that start before taking it.
        post.findViewById(R.id.btn_task_refresh).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        // Peeked and kept so the picker's result can be delivered back to the form through
        // returnResult.
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity members = AppDriver.next();
        see(members, "Task Rep");
        row(members, "Task Rep").performClick();
        AppDriver.idle();
        members.findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(members::isFinishing);
        // Hands the chosen member back to the form through the intent peeked when the picker
        // started.
        AppDriver.returnResult(post, members, pick);
        AppDriver.idle();
        // The second tap, now with a member chosen, submits and finishes the form.
        post.findViewById(R.id.btn_task_refresh).performClick();
        AppDriver.idleUntil(post::isFinishing);
        List<JSONObject> records = AppDriver.server().records("task_records");
        assertEquals(rep.getString("id"), records.get(0).getString("staff_id"));
        // The typed 12 is stored as 1200, one hundred times the whole units the form shows.
        assertEquals(1200, records.get(0).getJSONArray("item_target").getJSONObject(0).getIntValue("target_value"));

        // Submitting starts the task launcher, which this test takes to check the posted target.
        Activity launcher = AppDriver.next();
        assertEquals(com.synovia.crm.app.task.HostPresenter.class, launcher.getClass());
        // The lead's line carries the team's total target, in whole units.
        see(launcher, "Task Lead");
        // The stored 1200 shows here as 12, the same hundredfold scaling in reverse.
        assertTrue(AppDriver.texts(launcher).contains("12"));
        // The Records tab's row and the record it opens name the task's year, month and type.
        Calendar month = Calendar.getInstance();
        String sales = launcher.getString(R.string.task_type_sales);
        // Calendar months are zero-based, so one is added to match the title's 1 to 12 month.
        String title = launcher.getString(R.string.task_format_title, month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, sales);
        see(launcher, title);
        row(launcher, title).performClick();
        AppDriver.idle();
        Activity detail = AppDriver.next();
        see(detail, detail.getString(R.string.crm_task_list_month_stat, month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, sales));
        // Its title picks the month shown.
        launcher.findViewById(R.id.tv_date).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.latestDialog().isShowing());
        // The lead's own line opens his own task of the month.
        Calendar now = Calendar.getInstance();
        // Seeds the lead's own task for this month, with a target of 500, before his line is
        // tapped, so the target screen has a record to show.
        AppDriver.server().seed("task_records", Map.of("staff_id", lead.getString("id"), "type_id", 1, "year", now.get(Calendar.YEAR),
                "month", now.get(Calendar.MONTH) + 1, "item_target", JSON.parse("[{\"item_id\":\"11\",\"item_name\":\"New stores\",\"target_value\":500}]")));
        launcher.findViewById(R.id.app_task_back).performClick();
        Activity target = AppDriver.next();
        assertEquals(com.synovia.crm.app.task.TargetPresenter.class, target.getClass());
        see(target, "New stores");
        // The host's type button opens the type picker.
        launcher.findViewById(R.id.iv_creator).performClick();
        assertEquals(com.synovia.crm.app.task.TypePresenter.class, AppDriver.next().getClass());
    }

    @Test
    public void rejectedTaskIsResubmittedWithANewTarget() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // A rejected task, status 20 with cause "Too low", is seeded for the current month so the
        // record screen shows the cause and its 500 target as 5.
        JSONObject task = AppDriver.server().seed("task_records", Map.of("staff_id", rep.getString("id"), "staff_name", "Task Rep",
                "type_id", 1, "year", now.get(java.util.Calendar.YEAR), "month", now.get(java.util.Calendar.MONTH) + 1, "status", 20, "cause", "Too low",
                "item_target", com.alibaba.fastjson.JSON.parse("[{\"item_id\":\"11\",\"item_name\":\"New stores\",\"target_value\":500,\"type_id\":1}]")));
        // A task message opens the record by its id.
        ARouter.getInstance().build("/app/task/record").withString("KEY_STRING", task.getString("id")).navigation();
        Activity record = AppDriver.next();
        see(record, "Too low");
        assertTrue(AppDriver.texts(record).contains("5"));
        record.findViewById(R.id.btn_repost).performClick();
        // Peeked, not taken, so the same intent can later carry the resubmit form's result back to
        // the record.
        Intent repostIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity repost = AppDriver.next();
        see(repost, "New stores");
        ((EditText) repost.findViewById(R.id.edt_content)).setText("15");
        repost.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(repost::isFinishing);
        // The resubmit is looked up by the seeded task's id, so the check also shows the same
        // record was updated: 15 typed gives 1500.
        JSONObject saved = AppDriver.server().records("task_records").stream()
                .filter(r -> r.getString("id").equals(task.getString("id"))).findFirst().get();
        assertEquals(1500, saved.getJSONArray("item_target").getJSONObject(0).getIntValue("target_value"));

        AppDriver.returnResult(record, repost, repostIntent);
        // Delivering the form's result makes the record screen start the task launcher for the
        // task's type, 1 in KEY_OBJECT.
        Intent launcher = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(com.synovia.crm.app.task.HostPresenter.class.getName(), launcher.getComponent().getClassName());
        assertEquals(1, launcher.getIntExtra("KEY_OBJECT", 0));
    }

    @Test
    public void resubmittedTaskOfAnEarlierYearReopensItsOwnMonth() {
        // The task belongs to March 2024, a year other than the current one, which the launcher
        // must honour.
        JSONObject task = AppDriver.server().seed("task_records", Map.of("staff_id", rep.getString("id"), "staff_name", "Task Rep",
                "type_id", 1, "year", 2024, "month", 3, "status", 20, "cause", "Too low",
                "item_target", JSON.parse("[{\"item_id\":\"11\",\"item_name\":\"New stores\",\"target_value\":500,\"type_id\":1}]")));
        ARouter.getInstance().build("/app/task/record").withString("KEY_STRING", task.getString("id")).navigation();
        Activity record = AppDriver.next();
        record.findViewById(R.id.btn_repost).performClick();
        Intent repostIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity repost = AppDriver.next();
        ((EditText) repost.findViewById(R.id.edt_content)).setText("15");
        repost.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(repost::isFinishing);
        AppDriver.returnResult(record, repost, repostIntent);
        // The launcher opens on the task's own year and month, not on the current year.
        Calendar month = Calendar.getInstance();
        // The launcher's month arrives as epoch milliseconds in KEY_LONG; read back through a
        // Calendar it must give March 2024.
        month.setTimeInMillis(shadowOf(AppDriver.app()).getNextStartedActivity().getLongExtra("KEY_LONG", 0));
        assertEquals(2024, month.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, month.get(Calendar.MONTH));
    }

    @Test
    public void typePickerOpensFromTheToolsTileAndTheFormAndTheChosenTypeGoesOnToTheMonthPicker() {
        com.synovia.crm.app.launcher.LauncherActivity launcher =
                org.robolectric.Robolectric.buildActivity(com.synovia.crm.app.launcher.LauncherActivity.class).setup().get();
        // The tools list loads asynchronously, and tab 4 would show no "Post task" tile before it
        // is filled.
        AppDriver.idleUntil(() -> !app.tools.ToolsManager.getInstance().loadTotalTools().isEmpty());
        launcher.selectTab(4);
        see(launcher, "Post task");
        row(launcher, "Post task").findViewById(R.id.ll_add).performClick();
        assertEquals(com.synovia.crm.app.task.TypePresenter.class, AppDriver.next().getClass());

        ARouter.getInstance().build("/app/task/post").withInt("KEY_INTEGER", 1)
                .withLong("KEY_LONG", System.currentTimeMillis()).navigation();
        Activity post = AppDriver.next();
        // This button on the post form starts the type picker, whose intent is peeked so its
        // result can be returned.
        post.findViewById(R.id.btn_bottom_delete).performClick();
        Intent typeIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity picker = AppDriver.next();
        AppDriver.withText(picker.getWindow().getDecorView(), post.getString(R.string.item_view_supervisor)).performClick();
        // Choosing the supervisor type finishes the picker at once, with no confirm step.
        assertTrue(picker.isFinishing());
        AppDriver.returnResult(post, picker, typeIntent);
        Intent timer = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(com.synovia.crm.app.task.TimerPresenter.class.getName(), timer.getComponent().getClassName());
        // The chosen type reaches the month picker in KEY_INTEGER as 3.
        assertEquals(3, timer.getIntExtra("KEY_INTEGER", 0));
    }

    @Test
    public void monthPickedOnTheTimerComesBackToThePostForm() {
        // Type 2 here, so the month picker counts the members lacking a task of that type.
        ARouter.getInstance().build("/app/task/post").withInt("KEY_INTEGER", 2)
                .withLong("KEY_LONG", System.currentTimeMillis()).navigation();
        Activity post = AppDriver.next();
        post.findViewById(R.id.rl_task_layout).performClick();
        Activity timer = AppDriver.next();
        see(timer, "Month 12");
        // December is open for the type: both members of the lead's team still lack a task of it.
        assertTrue(shows(timer, "2 left"));
        AppDriver.idle();
        row(timer, "Month 12").performClick();
        Activity posted = AppDriver.next();
        assertTrue(timer.isFinishing());
        // The post form shows the picked month as the current year, a dash and 12.
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + "-12",
                ((android.widget.TextView) posted.findViewById(R.id.task_tv_time)).getText().toString());
    }

    @Test
    public void recordsTabLoadsItsNextPageOnScroll() {
        // Twenty-five records of type 3 for March 2024, more than a first page of 20 holds, so a
        // second load is needed to show them all.
        for (int i = 0; i < 25; i++) {
            AppDriver.server().seed("task_records", Map.of("staff_id", rep.getString("id"), "type_id", 3, "year", 2024, "month", 3));
        }
        Calendar march = Calendar.getInstance();
        march.set(2024, Calendar.MARCH, 15);
        // Opens the task launcher on March 2024 for type 3; its second fragment is the records
        // list.
        ARouter.getInstance().build("/app/task/launcher").withLong("KEY_LONG", march.getTimeInMillis())
                .withInt("KEY_OBJECT", 3).withInt("KEY_INTEGER", 1).navigation();
        app.task.TaskRecordFragment records = (app.task.TaskRecordFragment) ((com.synovia.crm.app.task.HostPresenter) AppDriver.next()).fragments.get(1);
        // mList stays null until the first page has arrived.
        AppDriver.idleUntil(() -> records.mList != null);
        // What the list asks for when scrolled to its end: the rows after the first 20, once each.
        records.loadMoreRecords();
        AppDriver.idleUntil(() -> records.mList.size() > 20);
        // Both the distinct-id count and the size being 25 show that the second page added the
        // remaining five rows without repeating any of the first 20.
        assertEquals(25, records.mList.stream().map(r -> r.getId()).distinct().count());
        assertEquals(25, records.mList.size());
    }

    @Test
    public void earlierTaskIsReusedForThePostFormsTargets() {
        // The sub rep's id is read back from the server, since only the lead and the rep are kept
        // in fields.
        JSONObject sub = AppDriver.server().records("staff").stream().filter(r -> "Sub Rep".equals(r.getString("name"))).findFirst().get();
        // A March 2025 task of the sub rep with a target of 700, which the reuse flow copies into
        // the form as 7.
        AppDriver.server().seed("task_records", Map.of("staff_id", sub.getString("id"), "type_id", 1, "year", 2025, "month", 3,
                "item_target", com.alibaba.fastjson.JSON.parse("[{\"item_id\":\"11\",\"item_name\":\"New stores\",\"target_value\":700,\"type_id\":1}]")));
        ARouter.getInstance().build("/app/task/post").withInt("KEY_INTEGER", 1)
                .withLong("KEY_LONG", System.currentTimeMillis()).navigation();
        Activity post = AppDriver.next();
        see(post, "New stores");
        post.findViewById(R.id.btn_bottom_reuse).performClick();
        Intent reuseIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity reuse = AppDriver.next();
        see(reuse, "Sub Rep");
        row(reuse, "Sub Rep").performClick();
        // Tapping a member starts the task detail asynchronously, so the test waits for that
        // start.
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity detail = AppDriver.next();
        see(detail, "New stores");
        assertTrue(AppDriver.texts(detail).contains("7"));
        detail.findViewById(R.id.btn_confirm).performClick();
        // Results are handed back innermost first: the detail to the reuse list, then the reuse
        // list to the form.
        AppDriver.returnResult(reuse, detail, detailIntent);
        assertTrue(reuse.isFinishing());
        AppDriver.returnResult(post, reuse, reuseIntent);
        // The copied target arrives asynchronously; the stored 700 shows as 7 in the form.
        AppDriver.idleUntil(() -> "7".equals(((EditText) post.findViewById(R.id.edt_content)).getText().toString()));
    }

    @Test
    public void teamScoreAndStockGoalCountTheMonthByTeamAndDrillDown() {
        // Nothing in the app opens these screens but themselves; they start from their own route.
        ARouter.getInstance().build("/app/mine/team/score").navigation();
        Activity score = AppDriver.next();
        assertEquals(com.synovia.crm.app.mine.score.TeamScoreActivity.class, score.getClass());
        see(score, "Task Rep");
        // The order count reaches 2 once loaded: the rep's and the sub's orders of this month,
        // with last month's 90000 left out.
        AppDriver.idleUntil(() -> "2".equals(((android.widget.TextView) score.findViewById(R.id.tv_score_order_num)).getText().toString()));
        // 30000 plus 20000 gives 50000, shown as 500.0 at a hundredth of the stored amount.
        assertTrue(shows(score, "500.0"));
        // Of the rep and the sub, only one counts as a valid team member.
        assertEquals("1", ((android.widget.TextView) score.findViewById(R.id.tv_score_valid_team)).getText().toString());
        row(score, "Task Rep").performClick();
        Activity lower = AppDriver.next();
        see(lower, "Sub Rep");
        // The sub's 20000 alone shows as 200.0.
        assertTrue(shows(lower, "200.0"));
        // Task Rep names the screen; the rows are the team under him.
        assertTrue(row(lower, "Task Rep") == null);

        // The stock goal screen is opened for the lead's team by his id and name.
        ARouter.getInstance().build("/app/mine/stock/goal").withString("KEY_PARENT_ID", lead.getString("id"))
                .withString("KEY_PARENT_NAME", "Task Lead").navigation();
        Activity goal = AppDriver.next();
        see(goal, "Task Rep");
        // 50 fits the rep's team total of 50000 this month against his stock target of 100000.
        assertTrue(AppDriver.texts(goal).contains("50"));
    }

    @Test
    public void performanceTargetRowPicksAMemberWithoutATaskForThePostForm() {
        com.synovia.crm.app.launcher.LauncherActivity launcher = org.robolectric.Robolectric.buildActivity(com.synovia.crm.app.launcher.LauncherActivity.class).setup().get();
        // The task-performance view appears only once the launcher has loaded, so the test waits
        // until it is on screen.
        AppDriver.idleUntil(() -> launcher.findViewById(R.id.view_task_performance) != null && launcher.findViewById(R.id.view_task_performance).isShown());
        // Clears the starts made by the launcher, so the check below can see that the refused pick
        // started nothing.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        launcher.findViewById(R.id.view_task_performance).performClick();
        Activity picker = AppDriver.next();
        see(picker, "Sub Rep");
        // A member whose task is posted already (status 10) is not picked.
        row(picker, "Sub Rep").performClick();
        assertEquals(picker.getString(2131755506), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(AppDriver.app()).peekNextStartedActivity());
        row(picker, "Task Rep").performClick();
        Activity post = AppDriver.next();
        assertEquals(com.synovia.crm.app.task.PostPresenter.class, post.getClass());
        // The post form opened from this row carries 5 in KEY_INTEGER and shows the picked member.
        assertEquals(5, post.getIntent().getIntExtra("KEY_INTEGER", 0));
        see(post, "Task Rep");
    }
}
