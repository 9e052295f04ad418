/*
 * Tests the launcher's relation tab (messages, circle feed, team) and several integrations:
 * sharing through an installed app, the WeChat entry, DingTalk authorisation and the push
 * services. Each test seeds a new user and a group on the shared server and signs in. Most then
 * build a fresh launcher, open the tab and follow the activities it starts with AppDriver.next.
 * Results from picker screens are relayed by hand to the launcher through the intent peeked before
 * next() takes the activity. Helpers find rows by their text and read records back from the server
 * to check writes.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.launcher.relation.RelationFragment;
import app.message.list.MessageFragment;
import com.synovia.social.Social;
import com.synovia.social.SocialActivity;
import com.bridetra.push.PushIntentService;
import app.mine.team2.TeamFragment;
import app.circle.presenter.CircleListFragment;
import com.synovia.crm.app.circle.entity.CircleEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages, circle and team tab; sharing; WeChat's answer; the push services; DingTalk's answer. */
@RunWith(RobolectricTestRunner.class)
public class RelationTest {

    /**
     * Guarded by the class lock when incremented, so each test gets its own mobile and the seeded
     * records stay apart.
     */
    private static int users;
    private JSONObject me;
    /**
     * The group name carries the mobile, so the circle test can tell this test's group from
     * earlier ones.
     */
    private JSONObject group;
    private LauncherActivity launcher;

    @Before
    public void setUp() {
        // server() is called for its effect before the device is prepared.
        AppDriver.server();
        AppDriver.prepareDevice();
        String mobile;
        synchronized (RelationTest.class) {
            mobile = "1370000000" + (users++);
        }
        me = AppDriver.server().seedUser(mobile, "secret13", "Circle Seller");
        group = AppDriver.server().seed("groups", new JSONObject(Map.of("name", "North team " + mobile)));
        AppDriver.signIn(mobile, "secret13");
    }

    /**
     * Builds a new launcher each time and keeps it in the field, because a later result has to be
     * returned to that activity. It then selects tab 1, idles so the fragment is created, and
     * returns fragment index 1.
     */
    private RelationFragment relationTab() {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.selectTab(1);
        AppDriver.idle();
        return (RelationFragment) launcher.fragments.get(1);
    }

    /**
     * Checks only the list's attached children, so a row that has not been laid out is not found;
     * it returns the first match or null.
     */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (AppDriver.textsOf(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void messagesListFromServerAndOpeningOneMarksItReadAndRoutesIt() {
        JSONObject notice = AppDriver.server().seed("notices", new JSONObject(Map.of("title", "Quarter targets")));
        // The message's url carries type 3 and the notice id as data, so opening it must lead to
        // that notice's detail.
        JSONObject message = AppDriver.server().seed("messages", new JSONObject(Map.of("title", "New notice", "content",
                "Quarter targets are out", "type", 3, "is_read", 0,
                "url", JSON.parseObject("{\"type\":3,\"data\":\"" + notice.getString("id") + "\"}"))));
        AppDriver.server().seed("messages", new JSONObject(Map.of("title", "Order shipped", "content", "Order 77 shipped",
                "type", 1, "is_read", 0)));

        RelationFragment relation = relationTab();
        // A user without is_parent sees two menu items; the parent in the team test sees three.
        assertEquals(2, relation.menuItems.size());
        MessageFragment messages = (MessageFragment) relation.menuItems.get(0);
        // Both the general list and the order message must be loaded before the rows are read.
        AppDriver.idleUntil(() -> messages.messages != null && messages.orderMessage != null);
        RecyclerView list = messages.getView().findViewById(R.id.recycler_view);
        AppDriver.idle();
        List<String> texts = AppDriver.textsOf(list);
        assertTrue(texts.toString(), texts.contains("Quarter targets are out"));
        assertTrue(texts.contains("Order 77 shipped"));

        rowWith(list, "Quarter targets are out").performClick();
        // Opening the message must set is_read to "1" in the server's record; the check polls
        // until the write lands.
        AppDriver.idleUntil(() -> "1".equals(stored("messages", message.getString("id")).getString("is_read")));
        // The detail screen is started after the read update, so the test waits for the start
        // before taking it with next().
        AppDriver.idleUntil(() -> org.robolectric.Shadows.shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity detail = AppDriver.next();
        assertEquals(com.synovia.crm.app.message.notice.DetailActivity.class, detail.getClass());
        assertEquals(notice.getString("id"), detail.getIntent().getStringExtra("KEY_NOTICE_ID"));

        // The unread row's "more" opens the message list, whose rows open their message by way of the welcome screen.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more).performClick();
        Activity unread = AppDriver.next();
        assertEquals(com.synovia.crm.app.message.ListPresenter.class, unread.getClass());
        AppDriver.see(unread, "Order 77 shipped");
        // Tapping a row reuses StoreRecordsTest's helper, which finds it by text.
        StoreRecordsTest.tapRow(unread, "Quarter targets are out");
        Intent open = org.robolectric.Shadows.shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(com.synovia.crm.app.splash.WelcomeActivity.class.getName(), open.getComponent().getClassName());
        // The welcome screen gets the message's action as a parcelable whose data is the notice
        // id.
        assertEquals(notice.getString("id"), ((com.bridetra.push.ActionUrl) open.getParcelableExtra("MESSAGE_ACTION")).getData());
    }

    /**
     * Scans the server's records for one resource by id string; it returns null when no record has
     * that id.
     */
    static JSONObject stored(String resource, String id) {
        for (JSONObject record : AppDriver.server().records(resource)) {
            if (record.getString("id").equals(id)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Takes alternating keys and values; a trailing key without a value is skipped because the
     * loop needs i + 1 within bounds. For example, feed("a", 1, "b") stores only a=1. The
     * JSONObject is created with ordering on, so fields keep the order given. The record is seeded
     * into follow_records and returned as the server stored it.
     */
    private JSONObject feed(Object... fields) {
        JSONObject record = new JSONObject(true);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            record.put(String.valueOf(fields[i]), fields[i + 1]);
        }
        return AppDriver.server().seed("follow_records", record);
    }

    @Test
    public void circleShowsTheGroupsFeedOpensATraceAndARanking() {
        JSONObject trace = feed("data_type", 1, "group_id", group.get("id"), "staff_id", me.get("id"),
                "staff_name", "Circle Seller", "content", "Visited the lake store");
        // Group 99999 is not this test's group, so this visit must stay out of the feed.
        feed("data_type", 1, "group_id", 99999, "staff_name", "Elsewhere", "content", "Another team's visit");
        // The server fills created_at; it is read back in seconds to build the expected date text.
        long rankCreated = AppDriver.server().seed("rankings", new JSONObject(Map.of("id", 7001, "data_type", 6, "group_id", group.get("id"),
                "rank", JSON.parseArray("[{\"staff_id\":\"1\",\"staff_name\":\"Top Seller\",\"stock_amount\":500000,\"top\":0}]")))).getLongValue("created_at");
        // This feed entry reuses id 7001, so opening it leads to the ranking seeded just above.
        feed("id", 7001, "data_type", 6, "group_id", group.get("id"), "staff_name", "Circle Seller");

        RelationFragment relation = relationTab();
        CircleListFragment circle = (CircleListFragment) relation.menuItems.get(1);
        AppDriver.idleUntil(() -> circle.circleList != null);
        // The circle loads the seeded group's feed.
        assertEquals(group.getString("id"), circle.groupId);
        AppDriver.idle();
        List<String> texts = AppDriver.textsOf(circle.getView());
        assertTrue(texts.toString(), texts.contains("Visited the lake store"));
        assertTrue(texts.contains(group.getString("name")));
        assertFalse(texts.contains("Another team's visit"));

        // find throws an AssertionError when the id is missing, so a missing item fails here and
        // not with index -1.
        circle.openCircleItem(circle.circleList.indexOf(find(circle.circleList, trace.getString("id"))));
        // Opening an item may start its screen after a delay, so the helper waits for the start.
        Activity record = nextWhenStarted();
        assertEquals(com.synovia.crm.app.mine.trace.detail.DetailActivity.class, record.getClass());
        assertEquals(trace.getString("id"), record.getIntent().getStringExtra("KEY_FOLLOWRECORDS_ID"));

        circle.openCircleItem(circle.circleList.indexOf(find(circle.circleList, "7001")));
        Activity rank = nextWhenStarted();
        assertEquals(com.synovia.crm.app.circle.RankPresenter.class, rank.getClass());
        // The ranking is read only after the refresh has finished.
        AppDriver.idleUntil(() -> !((com.synovia.crm.app.circle.RankView) ((com.synovia.crm.app.circle.RankPresenter) rank).rankView).mRefreshLayout.isRefreshing());
        List<String> ranked = AppDriver.texts(rank);
        // created_at is in seconds, so it is multiplied by 1000L for Date and formatted as
        // yyyy-MM-dd in the default zone. The screen must show it after "Statistics up to ".
        assertTrue(ranked.toString(), ranked.contains("Top Seller") && ranked.contains("Statistics up to "
                + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(rankCreated * 1000L))));
    }

    @Test
    public void rankingNumbersThePlacesAfterTheThreeMedalsFromFour() {
        // Four places with top 0 to 3; the first three rows show medals, and the fourth must show
        // the number 4, which is its top value plus one.
        AppDriver.server().seed("rankings", new JSONObject(Map.of("id", 7002, "data_type", 6, "group_id", group.get("id"),
                "rank", JSON.parseArray("[{\"staff_name\":\"Gold\",\"top\":0},{\"staff_name\":\"Silver\",\"top\":1},"
                        + "{\"staff_name\":\"Bronze\",\"top\":2},{\"staff_name\":\"Fourth Seller\",\"top\":3}]"))));
        // The ranking screen is opened by route path with the ranking id as KEY_STRING.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/circle/rank").withString("KEY_STRING", "7002").navigation();
        com.synovia.crm.app.circle.RankView rank = (com.synovia.crm.app.circle.RankView) ((com.synovia.crm.app.circle.RankPresenter) AppDriver.next()).rankView;
        // All four rows must be in the adapter, and idle lets them lay out so rowWith can find the
        // fourth.
        AppDriver.idleUntil(() -> rank.adapter.getItemCount() == 4);
        AppDriver.idle();
        assertEquals("4", ((TextView) rowWith(rank.mRecyclerView, "Fourth Seller").findViewById(R.id.tv_medal)).getText().toString());
    }

    private static CircleEntity find(List<CircleEntity> list, String id) {
        for (CircleEntity entity : list) {
            if (id.equals(entity.getId())) {
                return entity;
            }
        }
        throw new AssertionError("no circle item " + id);
    }

    /**
     * Polls until an activity start is queued and then takes it, for screens that start after
     * background work.
     */
    private static Activity nextWhenStarted() {
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        return AppDriver.next();
    }

    @Test
    public void circleMemberFilterShowsOnlyThePickedMembersFeed() {
        // The rep's mobile is built from this test's user id, so it differs between runs; the
        // extra pair places the rep in this test's group.
        JSONObject rep = AppDriver.server().seedUser("1360000" + me.getString("id") + "99", "rep", "Field Rep",
                "group_id", group.get("id"));
        feed("data_type", 1, "group_id", group.get("id"), "staff_id", rep.get("id"), "staff_name", "Field Rep",
                "content", "Rep checked the shelves");
        feed("data_type", 1, "group_id", group.get("id"), "staff_id", me.get("id"), "staff_name", "Circle Seller",
                "content", "Seller met the owner");

        RelationFragment relation = relationTab();
        CircleListFragment circle = (CircleListFragment) relation.menuItems.get(1);
        // Both seeded entries must be in the feed before filtering.
        AppDriver.idleUntil(() -> circle.circleList != null && circle.circleList.size() == 2);
        circle.getView().findViewById(R.id.ll_store_member).performClick();
        // The intent is peeked so the picker's result can be sent back to the launcher below.
        android.content.Intent selectIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity select = AppDriver.next();
        assertEquals(com.synovia.crm.app.circle.member.SelectPresenter.class, select.getClass());
        AppDriver.idleUntil(() -> ((com.synovia.crm.app.circle.member.SelectPresenter) select).members != null);
        RecyclerView members = select.findViewById(R.id.recyclerView);
        AppDriver.idle();
        rowWith(members, "Field Rep").performClick();
        // Picking a member finishes the picker with its result.
        assertTrue(select.isFinishing());

        // The result goes to the launcher that hosts the circle fragment, stored by relationTab.
        // After that the fragment keeps only the picked rep's entry and records the rep's id.
        AppDriver.returnResult(launcher, select, selectIntent);
        AppDriver.idleUntil(() -> circle.circleList.size() == 1);
        assertEquals(rep.getString("id"), circle.staffId);
        assertEquals("Rep checked the shelves", circle.circleList.get(0).getContent());
        assertTrue(AppDriver.textsOf(circle.getView()).contains("Field Rep"));
    }

    @Test
    public void teamTabForAParentListsTheTeamAndOpensASubTeam() {
        // The boss's mobile is derived from this test's user id, and the lead's adds a "1", so
        // both are new for every run.
        String mobile = "1350000" + me.getString("id") + "00";
        JSONObject boss = AppDriver.server().seedUser(mobile, "boss13", "Team Boss", "is_parent", 1);
        JSONObject lead = AppDriver.server().seedUser(mobile + "1", "x", "Sub Lead", "parent_id", boss.get("id"), "is_parent", 1,
                "grade_name", "Area manager");
        // Signs in through the login screen as the boss, which replaces this test's signed-in
        // user, and waits until the screen finishes.
        Activity login = AppDriver.start(new android.content.Intent(AppDriver.app(), com.synovia.crm.app.user.LoginActivity.class));
        ((TextView) login.findViewById(R.id.edt_account)).setText(mobile);
        ((TextView) login.findViewById(R.id.edt_password)).setText("boss13");
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.idleUntil(login::isFinishing);
        RelationFragment relation = relationTab();
        // A parent sees a third menu item, the team list at index 2.
        assertEquals(3, relation.menuItems.size());
        TeamFragment team = (TeamFragment) relation.menuItems.get(2);
        RecyclerView list = team.getView().findViewById(R.id.swipeRecyclerView);
        AppDriver.idleUntil(() -> rowWith(list, "Sub Lead") != null);

        rowWith(list, "Sub Lead").findViewById(R.id.root_view).performClick();
        // Runs the click debouncer's re-enable, which is shared by every later click in this JVM.
        AppDriver.idle();
        // Opening the sub-lead's row starts a screen with the lead's id and name as the parent
        // extras.
        android.content.Intent myTeam = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(lead.getString("id"), myTeam.getStringExtra("KEY_PARENT_ID"));
        assertEquals("Sub Lead", myTeam.getStringExtra("KEY_PARENT_NAME"));
    }

    @Test
    public void shareOfferedOnTheBoardOfInstalledAppsReachesThePickedApp() {
        // Installs two packages in the package manager so the share board offers them.
        for (String app : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = app;
            shadowOf(AppDriver.app().getPackageManager()).installPackage(info);
        }
        // A one-element array lets the anonymous listener record the flag it receives.
        int[] succeeded = {0};
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Social.ShareBuilder builder = Social.newShareBuilder(launcher);
        builder.listener = new Social.ShareListener() {
            @Override
            public void onStart(int flag) {
            }

            @Override
            public void onSuccess(int flag) {
                succeeded[0] = flag;
            }

            @Override
            public void onError(int flag, Throwable t) {
            }

            @Override
            public void onCancel(int flag) {
            }
        };
        Social.ShareText text = new Social.ShareText();
        text.setTitle("Spring campaign starts Monday");
        // Launching the share starts the share screen, taken below with next().
        builder.launch(text);

        Activity social = AppDriver.next();
        assertEquals(SocialActivity.class, social.getClass());
        // The window gets focus, as on a device; the screen acts on its intent then.
        social.onWindowFocusChanged(true);
        AppDriver.idle();
        android.app.AlertDialog board = null;
        // Scans every shown dialog and keeps the last AlertDialog still showing as the board.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog && dialog.isShowing()) {
                board = (android.app.AlertDialog) dialog;
            }
        }
        List<String> choices = AppDriver.texts(board);
        assertTrue(choices.toString(), choices.containsAll(List.of("QQ", "WEIXIN", "WEIXIN_CIRCLE")));
        // Picking the board's first entry must send the text through the package checked below.
        board.getListView().performItemClick(board.getListView().getChildAt(0), 0, 0);
        AppDriver.idle();
        android.content.Intent sent = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertEquals("Spring campaign starts Monday", sent.getStringExtra(android.content.Intent.EXTRA_TEXT));
        // The listener's success callback must have received flag 10.
        assertEquals(10, succeeded[0]);
        assertTrue(social.isFinishing());
    }

    @Test
    public void weChatsAnswerReachesTheEntryItNamesWhichCloses() throws Exception {
        // The entry is looked up by its name under the app's package; it is declared exported and
        // names another activity as its target.
        android.content.pm.ActivityInfo entry = AppDriver.app().getPackageManager().getActivityInfo(new android.content.ComponentName(
                AppDriver.app(), AppDriver.app().getPackageName() + ".wxapi.WXEntryActivity"), 0);
        assertTrue(entry.exported);
        // Starting the target activity with the answer's extras finishes it straight away.
        Activity answered = AppDriver.start(new android.content.Intent().setClassName(AppDriver.app(), entry.targetActivity)
                .putExtra("_wxapi_command_type", 2).putExtra("_wxapi_baseresp_errcode", 0));
        assertTrue(answered.isFinishing());
    }

    @Test
    public void dingTalkAuthorisationFromTheToolsTabComesBackToTheStorePicker() throws Exception {
        // The tools tab gets one group whose only tool is the authorisation entry.
        AppDriver.server().seedJson("{\"tool_groups\":[{\"data_type\":\"work\",\"name\":\"Work\",\"data\":["
                + "{\"data_type\":\"open_auth\",\"name\":\"Store authorisation\",\"sort\":1}]}]}");
        // Registers a launchable activity under the other app's package so the app finds it
        // installed and can start it.
        android.content.ComponentName dingTalk = new android.content.ComponentName("com.alibaba.android.rimet", "com.alibaba.android.rimet.Home");
        android.content.IntentFilter home = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
        home.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        shadowOf(AppDriver.app().getPackageManager()).addActivityIfNotPresent(dingTalk);
        shadowOf(AppDriver.app().getPackageManager()).addIntentFilterForActivity(dingTalk, home);
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.rl_tab_fifth).performClick();
        AppDriver.idle();
        // The tools tab is fragment index 4.
        RecyclerView tools = launcher.fragments.get(4).getView().findViewById(R.id.rv_of_tools);
        AppDriver.idleUntil(() -> rowWith(tools, "Store authorisation") != null);
        rowWith(tools, "Store authorisation").findViewById(R.id.ll_add).performClick();
        AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof android.app.AlertDialog);
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertEquals(dingTalk, shadowOf(AppDriver.app()).getNextStartedActivity().getComponent());
        // DingTalk's answer waits beneath it; confirmed, it opens the store picker for opening authorisation.
        assertTrue(AppDriver.next().isFinishing());
        Activity picker = AppDriver.next();
        assertEquals(com.synovia.crm.app.store.select.store.SelectStorePresenter.class, picker.getClass());
        // The store picker is opened with KEY_INTEGER 4.
        assertEquals(4, picker.getIntent().getIntExtra("KEY_INTEGER", -1));

        // a refused answer opens nothing
        com.android.dingtalk.share.ddsharemodule.message.SendAuth.Resp refused = new com.android.dingtalk.share.ddsharemodule.message.SendAuth.Resp();
        refused.mErrCode = -2;
        android.os.Bundle answer = new android.os.Bundle();
        // toBundle writes the refused answer into extras the share activity can read.
        refused.toBundle(answer);
        // Clearing queued starts first means a null below shows that nothing was started by the
        // refused answer.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        AppDriver.start(new android.content.Intent().setClassName(AppDriver.app(), "com.synovia.crm.ddshare.DDShareActivity").putExtras(answer));
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void pushServicesAreRegisteredAndAClientIdBindsTheSignedInUser() throws Exception {
        android.content.pm.PackageManager pm = AppDriver.app().getPackageManager();
        // getServiceInfo throws NameNotFoundException for a service the manifest does not declare,
        // which would fail the test.
        pm.getServiceInfo(new android.content.ComponentName(AppDriver.app(), com.bridetra.push.PushService.class), 0);
        pm.getServiceInfo(new android.content.ComponentName(AppDriver.app(), PushIntentService.class), 0);
        // Unbinding the user's alias first makes the alias checked at the end come from the event
        // below.
        com.push.alias.PushAliasManager.getInstance().unbindAlias(AppDriver.app(), me.getString("id"));

        android.content.Intent event = new android.content.Intent(AppDriver.app(), PushIntentService.class)
                .putExtra("clientId", "cid-1");
        // Creating the service and calling startCommand delivers the intent with a client id,
        // after which the alias must equal the signed-in user's id.
        Robolectric.buildService(PushIntentService.class, event).create().startCommand(0, 1);
        assertEquals(me.getString("id"), com.push.alias.PushAliasManager.getInstance().getAlias());
    }
}
