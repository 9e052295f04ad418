/*
 * Exercises the main launcher screen, built directly with Robolectric after a sign-in. The server
 * data (one user, a tool group, a quick tool and a newer app version) is seeded once and shared by
 * every test here. Each test then checks one area: the home tab's week and navigation, the upgrade
 * dialog, the quick-tool popup and tools tab, or saving a new quick-tool order to the server. The
 * last check reads the staff record back from the server.
 */
package com.synovia.crm;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.launcher.home.HomeView;
import com.synovia.crm.app.tools.ManageToolsActivity;
import com.synovia.crm.app.tools.QuickNaDialog;
import com.synovia.crm.app.tools.entity.ToolsSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.launcher.home.HomePresenter2;
import app.tools.home.ToolsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's home and tools tabs, quick tools and the upgrade check. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTabsTest {

    /**
     * Set once per JVM so the server records below are not seeded again for each test; the server
     * keeps them between tests.
     */
    private static boolean seeded;
    private LauncherActivity launcher;

    @Before
    public void setUp() {
        synchronized (LauncherTabsTest.class) {
            if (!seeded) {
                seeded = true;
                AppDriver.server().seedUser("13800000009", "secret99", "Tab Seller");
                // The app version carries version_code 99, which the upgrade test needs to be
                // above the installed build's code.
                AppDriver.server().seedJson("{\"tool_groups\":[{\"data_type\":\"work\",\"name\":\"Work\",\"data\":["
                        + "{\"data_type\":\"clock_in\",\"name\":\"Clock in\",\"sort\":1},"
                        + "{\"data_type\":\"notice\",\"name\":\"Notices\",\"sort\":2},"
                        + "{\"data_type\":\"material\",\"name\":\"Materials\",\"sort\":3}]}],"
                        + "\"tools\":[{\"data_type\":\"clock_in\",\"name\":\"Clock in\",\"sort\":1}],"
                        + "\"app_versions\":[{\"app_name\":\"crm\",\"version_name\":\"9.9\",\"version_code\":99,\"force\":0,"
                        + "\"length\":1048576,\"url\":\"http://127.0.0.1:1/crm.apk\",\"desc\":\"New things\",\"enabled\":1}]}");
            }
        }
        // Each test prepares the device and signs in before the launcher is built, so the launcher
        // starts already signed in.
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000009", "secret99");
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // the test begins.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /**
     * Scans every dialog shown so far and returns the first one still showing that contains the
     * upgrade button. It returns null when there is none, which lets idleUntil keep polling until
     * the dialog appears.
     */
    private Dialog upgradeDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_upgrade) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheWeekAndTheFiveTabs() {
        assertTrue(launcher.fragments.get(0) instanceof HomePresenter2);
        assertTrue(launcher.fragments.get(0).isVisible());
        // The home presenter holds seven week days.
        assertEquals(7, ((HomePresenter2) launcher.fragments.get(0)).weekDays.size());
        // A non-null messages field means the home data has arrived, so the list can be checked.
        AppDriver.idleUntil(() -> ((HomePresenter2) launcher.fragments.get(0)).messages != null);
        // The list lays out its week row, its days with today among them.
        android.support.v7.widget.RecyclerView list = launcher.fragments.get(0).getView().findViewById(R.id.rv_list);
        // Only rows the list has laid out have views, so the list scrolls to position 2 and idles
        // before its texts are collected.
        list.scrollToPosition(2);
        AppDriver.idle();
        List<String> texts = AppDriver.texts(launcher);
        assertTrue(texts.contains("\u4eca\u5929"));
        // Five tab fragments are expected.
        assertEquals(5, launcher.fragments.size());

        // The avatar opens the profile.
        home().mIvAvatar.performClick();
        AppDriver.idle();
        // getNextStartedActivity removes the intent it returns, so a later check in the same test
        // sees only newer starts.
        assertEquals(com.synovia.crm.app.user.profile.ProfileActivity.class.getName(),
                shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Casts the presenter's view to HomeView; the cast fails if the presenter holds any other view
     * type.
     */
    private HomeView home() {
        return (HomeView) ((HomePresenter2) launcher.fragments.get(0)).homeView;
    }

    @Test
    public void newerVersionOffersUpgradeAndCancelCloses() throws Exception {
        // The upgrade check runs in the background, so the test waits for the dialog rather than
        // expecting it at once.
        AppDriver.idleUntil(() -> upgradeDialog() != null);
        Dialog dialog = upgradeDialog();
        // The dialog's texts are joined so a failed assertion prints everything the dialog showed.
        String shown = String.join(" ", AppDriver.texts(dialog));
        assertTrue(shown, shown.contains("9.9") && shown.contains("New things"));
        // The offered build (99) is newer than the installed one, so the system would install it.
        assertTrue(99 > AppDriver.app().getPackageManager().getPackageInfo(AppDriver.app().getPackageName(), 0).versionCode);
        dialog.findViewById(R.id.btn_upgrade).performClick();
        // The stand-in address refuses the download, so the dialog offers a retry.
        AppDriver.idleUntil(() -> dialog.findViewById(R.id.btn_retry).isShown());
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel closes the dialog even after a failed download.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toolsTabListsTheServerToolsAndQuickPopupShowsQuickTools() {
        // Waits for the quick tools loaded from the server; the seeded list has one, clock_in.
        AppDriver.idleUntil(() -> !app.tools.ToolsManager.getInstance().getQuickTools().isEmpty());
        // The home tab's floating button shows the quick tools.
        home().mActionView.performClick();
        AppDriver.idle();
        // The floating button's popup is the latest dialog, and it must be the quick-tool dialog.
        Dialog quick = AppDriver.latestDialog();
        assertTrue(quick instanceof QuickNaDialog);
        assertTrue(AppDriver.texts(quick).contains("Clock in"));
        quick.dismiss();

        // The fifth tab button maps to fragment index 4.
        launcher.findViewById(R.id.rl_tab_fifth).performClick();
        AppDriver.idle();
        assertTrue(launcher.fragments.get(4) instanceof ToolsFragment);
        // Materials is the last tool in the seeded group, so its text shows that the whole group
        // has been drawn.
        AppDriver.idleUntil(() -> AppDriver.texts(launcher).contains("Materials"));
        assertTrue(AppDriver.texts(launcher).toString(), AppDriver.texts(launcher).contains("Work"));
        // A tool's tile opens its screen.
        AppDriver.row(launcher, "Notices").performClick();
        AppDriver.idle();
        assertEquals(com.synovia.crm.app.message.notice.ListActivity.class.getName(),
                shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manageQuickToolsPostsTheNewOrder() {
        // One tool, clock_in, is already quick and none are left unset; the set is passed to the
        // screen under KEY_DATA.
        ToolsSet set = JSON.parseObject("{\"alreadly_set\":[{\"data_type\":\"clock_in\",\"name\":\"Clock in\",\"sort\":1}],"
                + "\"not_set\":[]}", ToolsSet.class);
        // The manage screen's list is built from the full tool list, so the test waits for it to
        // load first.
        AppDriver.idleUntil(() -> !app.tools.ToolsManager.getInstance().loadTotalTools().isEmpty());
        Intent intent = new Intent(AppDriver.app(), ManageToolsActivity.class).putExtra("KEY_DATA", set);
        ManageToolsActivity manage = Robolectric.buildActivity(ManageToolsActivity.class, intent).setup().get();
        // Index 0 is the group title; index 1 is the first tool not yet quick.
        assertEquals("notice", manage.allItems.get(1).getDataType());
        // Acting on index 1 and saving must leave the server's tool_datas as clock_in then notice,
        // in that order.
        manage.onToolRemoved(1);
        // The save action is triggered through the toolbar menu found by a helper in
        // StatisticsTest.
        StatisticsTest.toolbar(manage.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_save, 0);
        // The screen finishes once the save has been posted, so the server record is read only
        // after that.
        AppDriver.idleUntil(manage::isFinishing);
        JSONObject me = null;
        // Scans the staff records for the signed-in mobile; if several match, the last one wins.
        for (JSONObject staff : AppDriver.server().records("staff")) {
            if ("13800000009".equals(staff.getString("mobile"))) {
                me = staff;
            }
        }
        assertNotNull(me);
        assertEquals("clock_in,notice", me.getString("tool_datas"));
    }
}
