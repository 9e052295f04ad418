/*
 * Robolectric tests that drive the store screens against the in-process server from AppDriver. The
 * tests cover the store tab's lists and brand filter, the store search, the details page, the
 * profile and star pages, and store chances. setUp seeds the server once per JVM and then prepares
 * the device and signs the seeded seller in before each test. Each test starts screens through
 * ARouter or the launcher, takes the started activity from AppDriver.next(), and waits with
 * AppDriver.idleUntil for loads that finish later. Results are checked both on screen and in the
 * server records, which stay shared across tests.
 */
package com.synovia.crm;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.launcher.LauncherActivity;
import com.synovia.crm.app.store.brand.check.CheckBrandActivity;
import com.synovia.crm.app.store.details.DetailsActivity;
import com.synovia.crm.app.store.profile.HostActivity;
import com.synovia.crm.app.store.select.store.SearchStoreActivity;
import com.synovia.crm.widget.dialog.FilterDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.launcher.store.StoreFragment;
import app.store.select.search.StoreSearchFragment;
import app.store.select.search.StoreSelectFragment;
import app.store.visit.map.VisitListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing, searching and opening stores, their profile and store chances. */
@RunWith(RobolectricTestRunner.class)
public class StoreBrowseTest {

    /**
     * Static, so the seed runs once per JVM rather than before every test. The server keeps its
     * records between tests, so a second seed would add duplicate stores that store(name) could
     * then match.
     */
    private static boolean seeded;
    /**
     * Id the server gave the seeded seller. It is written into the two chances' user_id, so both
     * belong to the signed-in user.
     */
    private static String myId;

    /**
     * Seeding is guarded by the class lock and the flag. The device reset and sign-in below still
     * run before every test, because each test starts its activities fresh.
     */
    @Before
    public void setUp() {
        synchronized (StoreBrowseTest.class) {
            if (!seeded) {
                seeded = true;
                // Login and password must match the signIn call below. getString("id") reads the
                // id from the record the server returns.
                myId = AppDriver.server().seedUser("13800000031", "secret31", "Store Seller", "business_type", 1).getString("id");
                // Only shop_id "1" has a shop_auths grant and the full star record; the tests
                // treat Near Shop as that store. Far Chance lacks shop_owner, and Ready Chance has
                // owner, license and floor. The chance tests depend on this difference.
                AppDriver.server().seedJson("{\"brands\":[{\"id\":\"7\",\"name\":\"Brand Seven\"},{\"id\":\"8\",\"name\":\"Brand Eight\"}],"
                        + "\"stores\":["
                        + "{\"display_name\":\"Near Shop\",\"business_name\":\"Near Shop\",\"object_type\":1,\"auth_brand_id\":\"7\",\"is_nebulas\":1,"
                        + "\"lat\":\"39.9089\",\"lng\":\"116.3975\",\"address\":\"Near Road 1\",\"telphone\":\"01011112222\",\"shop_owner\":\"Owner Wu\","
                        + "\"item_brand\":[{\"id\":\"c1\",\"name\":\"Milk Powder\",\"brand_list\":[{\"id\":\"7\",\"brand_name\":\"Brand Seven\"}]}]},"
                        + "{\"display_name\":\"Far Shop\",\"business_name\":\"Far Shop\",\"object_type\":1,\"auth_brand_id\":\"8\","
                        + "\"lat\":\"39.95\",\"lng\":\"116.45\",\"address\":\"Far Road 2\",\"telphone\":\"01033334444\"},"
                        + "{\"business_name\":\"Far Chance\",\"object_type\":2,\"lat\":\"39.96\",\"lng\":\"116.46\",\"address\":\"Far Road 3\",\"telphone\":\"01055556666\",\"pic_url\":\"http://127.0.0.1:1/p.png\",\"license\":\"http://127.0.0.1:1/l.png\",\"user_id\":\"" + myId + "\"},"
                        + "{\"business_name\":\"Ready Chance\",\"object_type\":2,\"lat\":\"39.97\",\"lng\":\"116.47\",\"address\":\"Far Road 4\","
                        + "\"telphone\":\"01077778888\",\"shop_owner\":\"Owner Li\",\"license\":\"http://127.0.0.1:1/l.png\",\"floor\":\"2\",\"user_id\":\"" + myId + "\"}],"
                        + "\"item_groups\":[{\"name\":\"Group A\"}],\"shop_auths\":[{\"shop_id\":\"1\"}],"
                        + "\"store_stars\":[{\"shop_id\":\"1\",\"startTime\":1736942400,\"endTime\":1768478400,\"starCloudCoin\":\"120\","
                        + "\"yearTaskNo\":4,\"yearSucTaskNo\":3,\"taskList\":[{\"taskName\":\"Window display\"}],"
                        + "\"brandList\":[{\"id\":\"7\",\"brandName\":\"Brand Seven\"}]},"
                        + "{\"shop_id\":\"2\",\"taskList\":[{\"taskName\":\"Other shop task\"}]}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000031", "secret31");
    }

    /**
     * Depth-first search that returns the first Toolbar in the view tree, or null if there is
     * none. Tests use it to fire menu items through getMenu().performIdentifierAction instead of
     * tapping the action bar.
     */
    private static android.support.v7.widget.Toolbar toolbar(View root) {
        if (root instanceof android.support.v7.widget.Toolbar) {
            return (android.support.v7.widget.Toolbar) root;
        }
        // The instanceof check in the loop condition makes a leaf view end the loop at once, so
        // the method falls through to return null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            android.support.v7.widget.Toolbar found = toolbar(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads the server's current stores record for a business name, or null if none matches.
     * Because it reads the server and not a screen, it shows what the app actually saved.
     */
    private static JSONObject store(String name) {
        for (JSONObject store : AppDriver.server().records("stores")) {
            if (name.equals(store.getString("business_name"))) {
                return store;
            }
        }
        return null;
    }

    /**
     * Uses the server id of the named store as KEY_STORE_ID. A missing name makes store() return
     * null, which fails here with a NullPointerException before any navigation.
     */
    private static Activity openStore(String route, String name) {
        ARouter.getInstance().build(route).withString("KEY_STORE_ID", store(name).getString("id")).navigation();
        return AppDriver.next();
    }

    /**
     * Index 3 is both the launcher tab and the position in launcher.fragments. tabFragments is
     * filled later, so the wait keeps callers from reading a null list.
     */
    private StoreFragment storeTab(LauncherActivity launcher) {
        launcher.selectTab(3);
        AppDriver.idle();
        StoreFragment tab = (StoreFragment) launcher.fragments.get(3);
        AppDriver.idleUntil(() -> tab.tabFragments != null);
        return tab;
    }

    @Test
    public void storeTabListsNearbyStoresAndFiltersTheListByBrand() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StoreFragment tab = storeTab(launcher);
        // Page 0 of the store tab holds the nearby view, and its child fragment at index 1 is the
        // list.
        VisitListFragment nearby = (VisitListFragment) tab.tabFragments.get(0).getChildFragmentManager().getFragments().get(1);
        AppDriver.idleUntil(() -> nearby.stores != null);
        // Near Shop has the smallest coordinates of the seeded stores, and the nearby list is
        // expected to start with it. The message shows the name that was actually first.
        assertTrue(nearby.stores.get(0).getDisplayName(), "Near Shop".equals(nearby.stores.get(0).getDisplayName()));

        ((ViewPager) launcher.findViewById(R.id.vp_of_store)).setCurrentItem(1);
        // ViewPager page 1 lists every store. Far Shop shows only once that page has loaded.
        View list = tab.tabFragments.get(1).getView();
        AppDriver.idleUntil(() -> AppDriver.withText(list, "Far Shop") != null);
        list.findViewById(R.id.btn_store_filter).performClick();
        // The filter dialog is added as a child fragment of the list page, so the wait is for that
        // fragment to exist.
        AppDriver.idleUntil(() -> tab.tabFragments.get(1).getChildFragmentManager().getFragments().size() > 0);
        View dialog = ((DialogFragment) tab.tabFragments.get(1).getChildFragmentManager().getFragments().get(0)).getView();
        AppDriver.withText(dialog, "Brand Seven").performClick();
        dialog.findViewById(R.id.tv_filter_confirm).performClick();
        // Far Shop's auth_brand_id is 8, so filtering on Brand Seven (id 7) removes it. Its
        // disappearance marks that the reload has finished.
        AppDriver.idleUntil(() -> AppDriver.withText(list, "Far Shop") == null);
        List<String> texts = AppDriver.textsOf(list);
        assertTrue(texts.toString(), texts.contains("Near Shop"));
        assertFalse(texts.contains("Far Shop"));
    }

    @Test
    public void storeFilterReportsOneChoicePerGroup() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StoreFragment tab = storeTab(launcher);
        ((ViewPager) launcher.findViewById(R.id.vp_of_store)).setCurrentItem(1);
        View list = tab.tabFragments.get(1).getView();
        AppDriver.idleUntil(() -> AppDriver.withText(list, "Far Shop") != null);
        list.findViewById(R.id.btn_store_filter).performClick();
        AppDriver.idleUntil(() -> tab.tabFragments.get(1).getChildFragmentManager().getFragments().size() > 0);
        FilterDialogFragment filter = (FilterDialogFragment) tab.tabFragments.get(1).getChildFragmentManager().getFragments().get(0);
        List<List<Integer>> reported = new java.util.ArrayList<>();
        // Keeps the screen's own listener, so the wrapper below can record the picks and still
        // pass them on. Without that, the list would never refilter and the wait for Far Shop to
        // vanish would time out.
        FilterDialogFragment.OnFilterConfirmListener screen = filter.listener;
        filter.setListener(picked -> { reported.add(picked); screen.onFilterConfirmed(picked); });
        AppDriver.withText(filter.getView(), "Brand Seven").performClick();
        filter.getView().findViewById(R.id.tv_filter_confirm).performClick();
        AppDriver.idleUntil(() -> AppDriver.withText(list, "Far Shop") == null);
        // Tracking, status and brand groups: only the brand group has a choice, Brand Seven's row.
        assertEquals(java.util.Arrays.asList(-1, -1, 2), reported.get(0));
    }

    @Test
    public void holdSearchFindsAStoreByPhoneAndOpensItsDetails() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StoreFragment tab = storeTab(launcher);
        // The hold action on the store tab's toolbar opens the store search activity.
        toolbar(tab.getView()).getMenu().performIdentifierAction(R.id.action_store_hold, 0);
        SearchStoreActivity search = (SearchStoreActivity) AppDriver.next();
        EditText box = search.findViewById(R.id.store_search_top_bar_search);
        box.setText("01033334444");
        // Sends the search key from the keyboard. The search is expected to match Far Shop's
        // seeded telphone exactly once.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StoreSelectFragment select = (StoreSelectFragment) search.fragments.get(0);
        // The nearby tab opens the search on its second page, the stores of every seller.
        StoreSearchFragment all = select.tabFragments.get(1);
        AppDriver.idleUntil(() -> all.storeList != null);
        assertEquals(1, all.storeList.size());
        assertEquals("Far Shop", all.storeList.get(0).getDisplayName());
        // Selecting row 0 of the result list starts the details activity of that store.
        all.onStatusSelected(0);
        Activity details = AppDriver.next();
        assertEquals(DetailsActivity.class, details.getClass());
    }

    @Test
    public void detailsTakesOverAStoreGivesItUpAndRefusesPagesWithoutAGrant() {
        DetailsActivity details = (DetailsActivity) openStore("/app/store/details", "Far Shop");
        AppDriver.idleUntil(() -> details.storeInfo != null);
        assertTrue(AppDriver.texts(details).contains("Far Road 2"));

        // Taking the store over writes the signed-in seller as the store's material, both on the
        // server and in the loaded storeInfo.
        details.findViewById(R.id.btn_hold).performClick();
        AppDriver.idleUntil(() -> details.storeInfo.getMaterial() != null);
        assertEquals("Store Seller", store("Far Shop").getJSONObject("material").getString("name"));
        assertEquals("Store Seller", details.storeInfo.getMaterial().getName());

        // No grant for this store: its profile stays closed and the person is told why.
        ShadowToast.reset();
        details.findViewById(R.id.ll_profile).performClick();
        String refused = details.getString(R.string.message_account_demand_auth_error);
        AppDriver.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        toolbar(details.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_right_text, 0);
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Giving the store up is confirmed in a dialog. The page then finishes with RESULT_OK, and
        // the server record loses its material.
        AppDriver.idleUntil(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertNull(store("Far Shop").get("material"));
    }

    @Test
    public void grantedStoreOpensItsProfileAndItsBrandList() {
        DetailsActivity details = (DetailsActivity) openStore("/app/store/details", "Near Shop");
        AppDriver.idleUntil(() -> details.storeInfo != null);
        details.findViewById(R.id.ll_profile).performClick();
        // peekNextStartedActivity waits without consuming the intent, so AppDriver.next() can
        // still start the activity.
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity host = AppDriver.next();
        assertEquals(HostActivity.class, host.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(host).contains("Owner Wu"));
        // Owner and telephone on the profile come from Near Shop's seeded fields.
        assertTrue(AppDriver.texts(host).contains("01011112222"));

        // The category row opens the brand list. It shows the seeded item_brand category with its
        // brands.
        host.findViewById(R.id.tv_category).performClick();
        Activity brands = AppDriver.next();
        assertEquals(CheckBrandActivity.class, brands.getClass());
        List<String> texts = AppDriver.texts(brands);
        assertTrue(texts.toString(), texts.contains("Milk Powder") && texts.contains("Brand Seven"));
    }

    @Test
    public void profileOfAStoreThatFailsToLoadIgnoresTheMapAndBrandRows() {
        // No store with id 999 is seeded, so the profile load fails. The test waits for the
        // refresh spinner to stop before it taps anything.
        ARouter.getInstance().build("/app/store/profile").withString("KEY_STORE_ID", "999").navigation();
        Activity host = AppDriver.next();
        android.support.v4.widget.SwipeRefreshLayout refresh = host.findViewById(R.id.refreshLayout);
        AppDriver.idleUntil(() -> !refresh.isRefreshing());
        host.findViewById(R.id.ll_address_map).performClick();
        AppDriver.idle();
        host.findViewById(R.id.tv_category).performClick();
        AppDriver.idle();
        // The map row and the brand row each start nothing once the load has failed, so no
        // activity is queued.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void starCellOpensTheStarStoresRecordAndItsBrandsAndRefusesOtherStores() {
        DetailsActivity details = (DetailsActivity) openStore("/app/store/details", "Near Shop");
        AppDriver.idleUntil(() -> details.storeInfo != null);
        details.findViewById(R.id.ll_star).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity star = AppDriver.next();
        // Only the record with shop_id "1" is shown. The task of the shop_id "2" record must not
        // appear.
        AppDriver.idleUntil(() -> AppDriver.texts(star).contains("Window display"));
        assertFalse(AppDriver.texts(star).contains("Other shop task"));
        // The format takes the finished count first and the total second, so the seeded
        // yearSucTaskNo 3 and yearTaskNo 4 give the string for 3 of 4.
        assertEquals(star.getString(R.string.app_star_year_task, 3, 4), ((android.widget.TextView) star.findViewById(R.id.tv_count)).getText().toString());
        // startTime and endTime are epoch seconds. The period string shows them formatted as
        // year-month-day.
        assertEquals(star.getString(R.string.app_star_period, "2025-01-15", "2026-01-15"),
                ((android.widget.TextView) star.findViewById(R.id.tv_time)).getText().toString());
        star.findViewById(R.id.tv_brand).performClick();
        assertTrue(AppDriver.texts(AppDriver.next()).contains("Brand Seven"));

        // Far Shop has no star record and no grant. Its star cell shows a toast instead of opening
        // a page.
        DetailsActivity other = (DetailsActivity) openStore("/app/store/details", "Far Shop");
        AppDriver.idleUntil(() -> other.storeInfo != null);
        ShadowToast.reset();
        other.findViewById(R.id.ll_star).performClick();
        assertEquals(other.getString(R.string.common_insufficient_authority), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void chanceDetailAsksToCompleteAChanceAndSubmitsACompleteOne() {
        // Far Chance has a phone and license but no shop_owner. That is why submitting it leads to
        // the completion form.
        Activity chance = openStore("/app/store/chance/detail", "Far Chance");
        AppDriver.idleUntil(() -> AppDriver.texts(chance).contains("01055556666"));
        assertTrue(AppDriver.texts(chance).contains("Far Chance"));
        // No owner yet: submitting offers the form to complete it, with this chance in it.
        toolbar(chance.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.store_action_submit, 0);
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Activity form = AppDriver.next();
        // Here AddPresenter is the chance form's activity class, and mBean carries the chance it
        // was opened for.
        assertEquals(com.synovia.crm.app.store.chance.add.AddPresenter.class, form.getClass());
        assertEquals("Far Chance", ((com.synovia.crm.app.store.chance.add.AddPresenter) form).mBean.getBusinessName());
        // Completed with no store type, which applying for a store leaves optional: confirmed, it is applied for.
        ((android.widget.EditText) form.findViewById(R.id.edt_person_name)).setText("Owner Far");
        ((android.widget.EditText) form.findViewById(R.id.edt_phone)).setText("13700000031");
        form.findViewById(R.id.btn_save).performClick();
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // application_in becomes "1" on the server once the application is accepted. The wait ends
        // on that change.
        AppDriver.idleUntil(() -> "1".equals(store("Far Chance").getString("application_in")));

        // Ready Chance already has owner, license and floor, so submitting goes straight to the
        // confirm dialog without any form.
        Activity ready = openStore("/app/store/chance/detail", "Ready Chance");
        AppDriver.idleUntil(() -> AppDriver.texts(ready).contains("01077778888"));
        toolbar(ready.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.store_action_submit, 0);
        // The dialog comes from an async check, so the test waits until it is both created and
        // showing.
        AppDriver.idleUntil(() -> AppDriver.latestDialog() instanceof android.app.AlertDialog && AppDriver.latestDialog().isShowing());
        ((android.app.AlertDialog) AppDriver.latestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(ready::isFinishing);
        assertEquals("1", store("Ready Chance").getString("application_in"));
        // Applying keeps the seeded floor value rather than clearing it.
        assertEquals("2", store("Ready Chance").getString("floor"));
    }
}
