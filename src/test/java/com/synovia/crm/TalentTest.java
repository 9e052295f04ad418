package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.person.talent.add.Add1Activity;
import com.synovia.crm.app.person.talent.add.Add2Activity;
import com.synovia.location.app.city.SelectCityListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 55 and 56: adding and editing a talent, and viewing a talent with its follow-ups, profile and markets. */
@RunWith(RobolectricTestRunner.class)
public class TalentTest {

    private static boolean seeded;

    @Before
    public void setUp() {
        synchronized (TalentTest.class) {
            if (!seeded) {
                seeded = true;
                AppDriver.server().seedUser("13800000075", "secret75", "Talent Seller");
                AppDriver.server().seedJson("{\"companies\":[{\"company_name\":\"Gale Trading\"}],"
                        + "\"talents\":[{\"full_name\":\"Ivy Existing\",\"mobile\":\"13900000751\",\"company_id\":\"\",\"birthday\":\"631152000\","
                        + "\"hobby\":\"Chess\",\"market\":[{\"province\":\"11\",\"city\":\"1101\",\"areaName\":\"North Town\"}]}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000075", "secret75");
    }

    private static JSONObject talent(String mobile) {
        return AppDriver.server().records("talents").stream().filter(t -> mobile.equals(t.getString("mobile"))).findFirst().orElse(null);
    }

    @Test
    public void addNewTalentWithMarketsAndCompanyThenEditAnExistingOne() {
        ARouter.getInstance().build("/app/talent/add/pre").navigation();
        Add1Activity pre = (Add1Activity) AppDriver.next();
        ((TextView) pre.findViewById(R.id.edt_phone)).setText("13900000750");
        pre.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Add2Activity add = (Add2Activity) AppDriver.next();
        assertEquals("13900000750", ((TextView) add.findViewById(R.id.edt_phone)).getText().toString());

        CompanyTest.submit(add, R.id.action_button);
        assertEquals("Talent detail error name", String.valueOf(((android.support.design.widget.TextInputLayout) add.findViewById(R.id.input_name)).getError()));
        ((TextView) add.findViewById(R.id.edt_name)).setText("Nia New");
        CompanyTest.submit(add, R.id.action_button);
        assertEquals("Talent add2 markets error", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.layout_birthday).performClick();
        Intent cityIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        SelectCityListActivity cities = (SelectCityListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> cities.areas != null);
        cities.onChildChecked(1, 0, true);
        String city = cities.areas.get(1).getChildren().get(0).getId();
        String cityName = cities.areas.get(1).getChildren().get(0).getName();
        cities.onConfirm();
        AppDriver.returnResult(add, cities, cityIntent);
        assertTrue(((TextView) add.findViewById(R.id.tv_market)).getText().toString().contains(cityName));

        add.findViewById(R.id.tv_empty).performClick();
        Intent companyIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity companies = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(companies).contains("Gale Trading"));
        CompanyTest.click(companies, R.id.mRecyclerView, CompanyTest.row(companies, R.id.mRecyclerView, "Gale Trading"));
        AppDriver.returnResult(add, companies, companyIntent);

        CompanyTest.submit(add, R.id.action_button);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = talent("13900000750");
        assertEquals("Nia New", saved.getString("full_name"));
        assertEquals("Gale Trading", saved.getString("company_name"));
        JSONArray markets = saved.getJSONArray("market");
        assertEquals(1, markets.size());
        assertEquals(city, markets.getJSONObject(0).getString("city"));
        AppDriver.returnResult(pre, add, addIntent);
        assertTrue(pre.isFinishing());

        ARouter.getInstance().build("/app/talent/add/pre").navigation();
        Add1Activity again = (Add1Activity) AppDriver.next();
        ((TextView) again.findViewById(R.id.edt_phone)).setText("13900000751");
        again.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Add2Activity edit = (Add2Activity) AppDriver.next();
        assertEquals("Ivy Existing", ((TextView) edit.findViewById(R.id.edt_name)).getText().toString());
        ((TextView) edit.findViewById(R.id.edt_hobby)).setText("Go");
        CompanyTest.submit(edit, R.id.action_button);
        AppDriver.idleUntil(edit::isFinishing);
        JSONObject edited = talent("13900000751");
        assertEquals("Go", edited.getString("hobby"));
        assertEquals(631152000L, edited.getLongValue("birthday"));
        assertEquals("North Town", edited.getJSONArray("market").getJSONObject(0).getString("areaName"));
        assertEquals(1, AppDriver.server().records("talents").stream().filter(t -> "13900000751".equals(t.getString("mobile"))).count());
    }
}
