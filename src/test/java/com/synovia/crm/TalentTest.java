/*
 * Robolectric tests for adding, editing and viewing talents through ARouter routes, backed by the
 * fake server behind AppDriver. setUp seeds a seller, a company and one existing talent once per
 * run, then resets the device and signs in before every test. Talents are entered by phone number
 * first: a new number leads to an empty form, and a known one leads to that talent's form. Each
 * test fills the screens, hands results back between them with AppDriver.returnResult, and checks
 * what the server stored. The detail test seeds its own talent and follow-ups, then checks what
 * the profile, markets and follow-up screens show.
 */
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

/** Adding and editing a talent, and viewing a talent with its follow-ups, profile and markets. */
@RunWith(RobolectricTestRunner.class)
public class TalentTest {

    /**
     * Static so seeding runs once for the class; checked and set under the class lock.
     */
    private static boolean seeded;

    @Before
    public void setUp() {
        synchronized (TalentTest.class) {
            if (!seeded) {
                seeded = true;
                AppDriver.server().seedUser("13800000075", "secret75", "Talent Seller");
                // Ivy's birthday and market are checked after an edit that touches only her hobby,
                // to show the edit keeps fields it did not change.
                AppDriver.server().seedJson("{\"companies\":[{\"company_name\":\"Gale Trading\"}],"
                        + "\"talents\":[{\"full_name\":\"Ivy Existing\",\"mobile\":\"13900000751\",\"company_id\":\"\",\"birthday\":\"631152000\","
                        + "\"hobby\":\"Chess\",\"market\":[{\"province\":\"11\",\"city\":\"1101\",\"areaName\":\"North Town\"}]}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000075", "secret75");
    }

    private static JSONObject talent(String mobile) {
        // First stored talent with that mobile, or null when none has it.
        return AppDriver.server().records("talents").stream().filter(t -> mobile.equals(t.getString("mobile"))).findFirst().orElse(null);
    }

    @Test
    public void addNewTalentWithMarketsAndCompanyThenEditAnExistingOne() {
        ARouter.getInstance().build("/app/talent/add/pre").navigation();
        Add1Activity pre = (Add1Activity) AppDriver.next();
        ((TextView) pre.findViewById(R.id.edt_phone)).setText("13900000750");
        // A number no talent has leads to the full form with that phone filled in.
        pre.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Add2Activity add = (Add2Activity) AppDriver.next();
        assertEquals("13900000750", ((TextView) add.findViewById(R.id.edt_phone)).getText().toString());

        CompanyTest.submit(add, R.id.action_button);
        // An empty name stops the submit and sets the error on the name field.
        assertEquals(AppDriver.app().getString(R.string.talent_detail_error_name), String.valueOf(((android.support.design.widget.TextInputLayout) add.findViewById(R.id.input_name)).getError()));
        ((TextView) add.findViewById(R.id.edt_name)).setText("Nia New");
        CompanyTest.submit(add, R.id.action_button);
        // With a name but no market, the submit is stopped by a toast.
        assertEquals("Pick at least one market.", ShadowToast.getTextOfLatestToast());

        // The view with id layout_birthday opens the city picker.
        add.findViewById(R.id.layout_birthday).performClick();
        Intent cityIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        SelectCityListActivity cities = (SelectCityListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> cities.areas != null);
        // Checks the first child of area group 1; its id and name are read before confirming, to
        // check the market saved and shown.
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

        // With name, market and company set, the submit saves and closes the form.
        CompanyTest.submit(add, R.id.action_button);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = talent("13900000750");
        assertEquals("Nia New", saved.getString("full_name"));
        assertEquals("Gale Trading", saved.getString("company_name"));
        JSONArray markets = saved.getJSONArray("market");
        assertEquals(1, markets.size());
        assertEquals(city, markets.getJSONObject(0).getString("city"));
        AppDriver.returnResult(pre, add, addIntent);
        // Once the form's result comes back, the phone screen closes too.
        assertTrue(pre.isFinishing());

        ARouter.getInstance().build("/app/talent/add/pre").navigation();
        Add1Activity again = (Add1Activity) AppDriver.next();
        ((TextView) again.findViewById(R.id.edt_phone)).setText("13900000751");
        // 13900000751 is Ivy's number, so the form opens filled with her record.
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
        // Still one talent with that number: the edit changed the record rather than adding
        // another.
        assertEquals(1, AppDriver.server().records("talents").stream().filter(t -> "13900000751".equals(t.getString("mobile"))).count());
    }

    @Test
    public void talentDetailsShowProfileAndFollowUpsAndAddOne() {
        JSONObject zed = AppDriver.server().seed("talents", new JSONObject().fluentPut("full_name", "Zed Viewer").fluentPut("mobile", "13900000752")
                .fluentPut("sex", "1").fluentPut("hobby", "Sailing").fluentPut("company_id", "")
                .fluentPut("market", JSONArray.parse("[{\"province\":\"31\",\"city\":\"3101\",\"areaName\":\"Coast Harbour\"}]")));
        String id = zed.getString("id");
        AppDriver.server().seed("follow_records", new JSONObject().fluentPut("follow_type", "20").fluentPut("object_id", id)
                .fluentPut("content", "Met Zed at the fair"));
        // A follow-up for another object id, which the details screen must not show.
        AppDriver.server().seed("follow_records", new JSONObject().fluentPut("follow_type", "20").fluentPut("object_id", "9999")
                .fluentPut("content", "Someone else"));
        ARouter.getInstance().build("/app/talent/list").navigation();
        com.synovia.crm.app.person.PersonPresenter list = (com.synovia.crm.app.person.PersonPresenter) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("Zed Viewer"));
        CompanyTest.click(list, R.id.srv_talent, CompanyTest.row(list, R.id.srv_talent, "Zed Viewer"));
        com.synovia.crm.app.person.talent.DetailsActivity details = (com.synovia.crm.app.person.talent.DetailsActivity) AppDriver.next();
        // Waits for the follow-up list, then checks it holds only Zed's record and the title
        // formatted with his name.
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("Met Zed at the fair"));
        assertFalse(AppDriver.texts(details).contains("Someone else"));
        assertTrue(AppDriver.texts(details).contains(details.getString(R.string.mine_format_follow_shop, "Zed Viewer")));
        assertTrue(AppDriver.texts(details).contains("13900000752"));

        details.findViewById(R.id.tv_profile).performClick();
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("Sailing"));
        details.findViewById(R.id.btnSelect).performClick();
        Activity markets = AppDriver.next();
        // The seeded area name Coast Harbour is expected as the two texts Coast and Harbour.
        AppDriver.idleUntil(() -> AppDriver.texts(markets).contains("Coast"));
        assertTrue(AppDriver.texts(markets).contains("Harbour"));

        details.findViewById(R.id.tv_trace).performClick();
        AppDriver.idle();
        details.findViewById(R.id.bt_create).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.person.talent.trace.AddActivity add = (com.synovia.crm.app.person.talent.trace.AddActivity) AppDriver.next();
        ((TextView) add.findViewById(R.id.edt_details)).setText("Called Zed back");
        CompanyTest.submit(add, R.id.action_trace_add);
        // A follow-up without its method is not saved; the form stays open.
        assertFalse("a follow-up needs its method", add.isFinishing());
        add.findViewById(R.id.cv_person).performClick();
        android.widget.ListView methods = ((android.app.AlertDialog) AppDriver.latestDialog()).getListView();
        // Picks the first method in the dialog.
        methods.performItemClick(methods.getChildAt(0), 0, 0);
        AppDriver.idle();
        CompanyTest.submit(add, R.id.action_trace_add);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = AppDriver.server().records("follow_records").stream()
                .filter(t -> "Called Zed back".equals(t.getString("content"))).findFirst().get();
        assertEquals(id, saved.getString("object_id"));
        // The saved follow-up links to Zed by id and name.
        assertEquals("Zed Viewer", saved.getString("object_name"));
        // Hands the add screen's own result code and intent to the details screen, which then
        // lists the new follow-up.
        shadowOf(details).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("Called Zed back"));
    }
}
