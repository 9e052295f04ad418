package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.person.company.add.Add1Activity;
import com.synovia.crm.app.person.company.add.Add2Activity;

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
import static org.robolectric.Shadows.shadowOf;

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
                        + "\"talents\":[{\"full_name\":\"Tina Talent\",\"mobile\":\"13900000071\",\"sex\":2}],"
                        + "\"brands\":[{\"name\":\"Lotus Brand\"}]}");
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

    @Test
    public void addCompanyAfterSearchingItsNameWithTypeAndBrand() {
        Add1Activity search = (Add1Activity) AppDriver.start(new Intent(AppDriver.app(), Add1Activity.class));
        search.view.searchView.setQuery("Acme", true);
        AppDriver.idleUntil(() -> search.view.mBtnAdd.isShown());
        assertEquals("Company list exists", search.view.mTvTip.getText().toString());
        search.view.searchView.setQuery("Cedar Goods", true);
        AppDriver.idleUntil(() -> !AppDriver.texts(search).contains("Acme Supplies"));
        assertEquals("Company list empty", search.view.mTvTip.getText().toString());
        search.view.mBtnAdd.performClick();
        Add2Activity add = (Add2Activity) AppDriver.next();
        assertEquals("Cedar Goods", add.view.mEdtName.getText().toString());

        add.findViewById(R.id.ll_company_type).performClick();
        ListView types = ((android.app.AlertDialog) AppDriver.latestDialog()).getListView();
        types.performItemClick(types.getChildAt(0), 0, 0);
        AppDriver.idle();
        add.findViewById(R.id.ll_brand).performClick();
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.goods.brand.SelectActivity brands = (com.synovia.crm.app.goods.brand.SelectActivity) AppDriver.next();
        AppDriver.idleUntil(() -> brands.brands != null);
        brands.setSelectedIndex(0);
        brands.showEmpty();
        AppDriver.returnResult(add, brands, pick);
        assertEquals("Lotus Brand", add.view.mTvBrand.getText().toString());

        add.view.mEdtName.setText("");
        submit(add, R.id.menu_submit);
        assertEquals("Error company name", String.valueOf(add.view.mInputName.getError()));
        add.view.mEdtName.setText("Cedar Goods");
        submit(add, R.id.menu_submit);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = AppDriver.server().records("companies").stream()
                .filter(c -> "Cedar Goods".equals(c.getString("company_name"))).findFirst().orElse(null);
        assertEquals("10", saved.getString("company_type"));
        assertTrue(saved.getString("goods_brand"), saved.getString("goods_brand").contains("Lotus Brand"));

        search.view.searchView.setQuery("Cedar", true);
        AppDriver.idleUntil(() -> AppDriver.texts(search).contains("Cedar Goods"));
    }

    static void submit(Activity activity, int item) {
        toolbar(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(item, 0);
        AppDriver.idle();
    }

    static Toolbar toolbar(View root) {
        if (root instanceof Toolbar) {
            return (Toolbar) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
