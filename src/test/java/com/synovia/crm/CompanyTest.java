package com.synovia.crm;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.PersonPresenter;
import com.synovia.crm.app.person.company.CompanyView;

import app.person.list.CompanyListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 50 to 54: browsing companies and talents, adding and viewing a company, its follow-ups and brand reports. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    private static boolean seeded;

    @Before
    public void setUp() {
        synchronized (CompanyTest.class) {
            if (!seeded) {
                seeded = true;
                AppDriver.server().seedUser("13800000071", "secret71", "Company Seller");
                AppDriver.server().seedJson("{\"companies\":[{\"company_name\":\"Acme Supplies\",\"company_type\":\"10\",\"cooperation_status\":\"1\"},"
                        + "{\"company_name\":\"Birch Foods\",\"company_type\":\"20\",\"cooperation_status\":\"0\"}],"
                        + "\"talents\":[{\"full_name\":\"Tina Talent\",\"mobile\":\"13900000071\",\"sex\":2}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000071", "secret71");
    }

    @Test
    public void resourcesListTalentsAndCompaniesAndSearchByName() {
        ARouter.getInstance().build("/app/talent/list").navigation();
        PersonPresenter screen = (PersonPresenter) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Tina Talent"));
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("13900000071"));

        ((com.synovia.crm.app.person.PersonView) screen.view).mViewPager.setCurrentItem(1);
        CompanyListFragment companies = (CompanyListFragment) screen.fragments.get(1);
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Birch Foods"));
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Acme Supplies"));

        ((CompanyView) companies.presenter).mSearchView.setIconified(false);
        ((CompanyView) companies.presenter).mSearchView.setQuery("Birch", true);
        AppDriver.idleUntil(() -> !AppDriver.texts(screen).contains("Acme Supplies"));
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Birch Foods"));
    }
}
