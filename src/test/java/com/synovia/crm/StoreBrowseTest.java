package com.synovia.crm;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.crm.app.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.launcher.store.StoreFragment;
import app.store.visit.map.VisitListFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 24 to 27 and 29: browsing, searching and opening stores, their profile and store chances. */
@RunWith(RobolectricTestRunner.class)
public class StoreBrowseTest {

    private static boolean seeded;

    @Before
    public void setUp() {
        synchronized (StoreBrowseTest.class) {
            if (!seeded) {
                seeded = true;
                AppDriver.server().seedUser("13800000031", "secret31", "Store Seller");
                AppDriver.server().seedJson("{\"brands\":[{\"id\":\"7\",\"name\":\"Brand Seven\"},{\"id\":\"8\",\"name\":\"Brand Eight\"}],"
                        + "\"stores\":["
                        + "{\"display_name\":\"Near Shop\",\"business_name\":\"Near Shop\",\"object_type\":1,\"auth_brand_id\":\"7\","
                        + "\"lat\":\"39.9089\",\"lng\":\"116.3975\",\"address\":\"Near Road 1\",\"telphone\":\"01011112222\"},"
                        + "{\"display_name\":\"Far Shop\",\"business_name\":\"Far Shop\",\"object_type\":1,\"auth_brand_id\":\"8\","
                        + "\"lat\":\"39.95\",\"lng\":\"116.45\",\"address\":\"Far Road 2\"},"
                        + "{\"business_name\":\"Far Chance\",\"object_type\":2,\"lat\":\"39.96\",\"lng\":\"116.46\",\"address\":\"Far Road 3\"}],"
                        + "\"item_groups\":[{\"name\":\"Group A\"}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000031", "secret31");
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
        VisitListFragment nearby = (VisitListFragment) tab.tabFragments.get(0).getChildFragmentManager().getFragments().get(1);
        AppDriver.idleUntil(() -> nearby.stores != null);
        assertTrue(nearby.stores.get(0).getDisplayName(), "Near Shop".equals(nearby.stores.get(0).getDisplayName()));

        ((ViewPager) launcher.findViewById(R.id.vp_of_store)).setCurrentItem(1);
        View list = tab.tabFragments.get(1).getView();
        AppDriver.idleUntil(() -> withText(list, "Far Shop") != null);
        list.findViewById(R.id.btn_store_filter).performClick();
        AppDriver.idleUntil(() -> tab.tabFragments.get(1).getChildFragmentManager().getFragments().size() > 0);
        View dialog = ((DialogFragment) tab.tabFragments.get(1).getChildFragmentManager().getFragments().get(0)).getView();
        withText(dialog, "Brand Seven").performClick();
        dialog.findViewById(R.id.tv_filter_confirm).performClick();
        AppDriver.idleUntil(() -> withText(list, "Far Shop") == null);
        List<String> texts = AppDriver.texts(launcher);
        assertTrue(texts.toString(), texts.contains("Near Shop"));
        assertFalse(texts.contains("Far Shop"));
    }
}
