/*
 * Drives the company screens end to end under Robolectric. Each test seeds records on AppDriver's
 * server, opens a screen by ARouter path or Intent, and waits with idleUntil until the seeded text
 * renders. It then acts through views or toolbar menu items and checks the rendered texts or the
 * records the server holds. A screen that hands a value back is finished in three steps: the
 * launching Intent is peeked, next() takes the new activity, and all three go to
 * AppDriver.returnResult. The static helpers row, click, submit and toolbar locate and press list
 * rows and menu items, and ContentTest reuses submit.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.person.company.DetailsActivity;
import com.synovia.crm.app.person.company.add.Add1Activity;
import com.synovia.crm.app.person.company.profile.ProfileActivity;
import com.synovia.crm.app.person.company.talent.TalentActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing companies and talents, adding and viewing a company, its follow-ups and brand reports. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    /**
     * JUnit creates a new instance for every test, so this flag is static. That lets the user and
     * base fixtures be seeded once and shared by every test in the class.
     */
    private static boolean seeded;

    @Before
    public void setUp() {
        // The class lock makes checking and setting the flag one atomic step, so the seeding
        // cannot run twice even if tests start on several threads.
        synchronized (CompanyTest.class) {
            if (!seeded) {
                seeded = true;
                // Seeds the account that setUp signs in with below. The mobile number and password
                // passed to signIn must match these.
                AppDriver.server().seedUser("13800000071", "secret71", "Company Seller");
                // Base fixtures: two companies, one brand, and a talent whose company_id is empty.
                // That talent must appear in the general talent list and the legal person picker.
                // It must not appear in any single company's talent list, which later tests check.
                AppDriver.server().seedJson("{\"companies\":[{\"company_name\":\"Acme Supplies\",\"company_type\":\"10\",\"cooperation_status\":\"1\"},"
                        + "{\"company_name\":\"Birch Foods\",\"company_type\":\"20\",\"cooperation_status\":\"0\"}],"
                        + "\"talents\":[{\"full_name\":\"Tina Talent\",\"company_id\":\"\",\"mobile\":\"13900000071\",\"sex\":2}],"
                        + "\"brands\":[{\"name\":\"Lotus Brand\"}]}");
            }
        }
        // Runs before every test, after the one-time seeding, so each test starts on a prepared
        // device with the seeded user signed in.
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000071", "secret71");
    }

    @Test
    public void resourcesListTalentsAndCompaniesAndSearchByName() {
        // The talent path opens a pager. Its first page lists talents and its second lists
        // companies, which the setCurrentItem(1) below relies on.
        ARouter.getInstance().build("/app/talent/list").navigation();
        // The screen is taken from AppDriver.next as soon as the navigation starts, so its content
        // may still be loading.
        PersonPresenter screen = (PersonPresenter) AppDriver.next();
        // Loading is asynchronous, so the test waits for the seeded talent's name before asserting
        // that the mobile number is shown too.
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Tina Talent"));
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("13900000071"));

        ((com.synovia.crm.app.person.PersonView) screen.view).mViewPager.setCurrentItem(1);
        // fragments index 1 is the company page that setCurrentItem(1) just turned to.
        CompanyListFragment companies = (CompanyListFragment) screen.fragments.get(1);
        // Both seeded companies must render before the search runs, so the later disappearance of
        // Acme Supplies can only come from the query.
        AppDriver.idleUntil(() -> AppDriver.texts(screen).contains("Birch Foods"));
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Acme Supplies"));

        ((CompanyView) companies.presenter).mSearchView.setIconified(false);
        ((CompanyView) companies.presenter).mSearchView.setQuery("Birch", true);
        // The wait is on Acme Supplies vanishing. The assertion after it then requires Birch Foods
        // to remain, which tells a name filter apart from a list that simply emptied.
        AppDriver.idleUntil(() -> !AppDriver.texts(screen).contains("Acme Supplies"));
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Birch Foods"));
    }

    @Test
    public void addCompanyAfterSearchingItsNameWithTypeAndBrand() {
        // This first step searches before adding. Its tip text and add button depend on whether
        // the query matched an existing company.
        Add1Activity search = (Add1Activity) AppDriver.start(new Intent(AppDriver.app(), Add1Activity.class));
        search.view.searchView.setQuery("Acme", true);
        // "Acme" matches a seeded company, so the add button shows with the "not the company you
        // want" tip.
        AppDriver.idleUntil(() -> search.view.mBtnAdd.isShown());
        assertEquals("Not the company you want? Add a new one.", search.view.mTvTip.getText().toString());
        // "Cedar Goods" matches nothing. The wait is for the earlier Acme row to clear, and then
        // the tip must switch to the no-match text.
        search.view.searchView.setQuery("Cedar Goods", true);
        AppDriver.idleUntil(() -> !AppDriver.texts(search).contains("Acme Supplies"));
        assertEquals("No company found. Add it as a new one.", search.view.mTvTip.getText().toString());
        search.view.mBtnAdd.performClick();
        // The add form is prefilled with the last query, "Cedar Goods", as the company name.
        Add2Activity add = (Add2Activity) AppDriver.next();
        assertEquals("Cedar Goods", add.view.mEdtName.getText().toString());

        // Company type is picked from an AlertDialog list. Item 0 is clicked, and idle lets the
        // choice apply; the saved record's company_type is later checked to be "10".
        add.findViewById(R.id.ll_company_type).performClick();
        ListView types = ((android.app.AlertDialog) AppDriver.latestDialog()).getListView();
        types.performItemClick(types.getChildAt(0), 0, 0);
        AppDriver.idle();
        add.findViewById(R.id.ll_brand).performClick();
        // The started Intent is peeked before next() takes the picker, because returnResult needs
        // it together with the caller and the picker.
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.goods.brand.SelectActivity brands = (com.synovia.crm.app.goods.brand.SelectActivity) AppDriver.next();
        // brands stays null until the brand list has loaded, so selecting before that would pick
        // from nothing.
        AppDriver.idleUntil(() -> brands.brands != null);
        brands.setSelectedIndex(0);
        brands.showEmpty();
        AppDriver.returnResult(add, brands, pick);
        // The picked brand's name appears on the add form once the result is delivered.
        assertEquals("Lotus Brand", add.view.mTvBrand.getText().toString());

        // The legal person is chosen from a talent list. row finds the adapter position of the row
        // that shows the name, so the click does not depend on the row's place in the list.
        add.findViewById(R.id.ll_legal).performClick();
        Intent legal = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity talents = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(talents).contains("Tina Talent"));
        click(talents, R.id.recyclerView, row(talents, R.id.recyclerView, "Tina Talent"));
        AppDriver.returnResult(add, talents, legal);
        assertEquals("Tina Talent", add.view.mTvLegal.getText().toString());

        // Blanking the name tests validation first: submitting must set the error_company_name
        // text on the name input instead of saving.
        add.view.mEdtName.setText("");
        submit(add, R.id.menu_submit);
        assertEquals(AppDriver.app().getString(R.string.error_company_name), String.valueOf(add.view.mInputName.getError()));
        add.view.mEdtName.setText("Cedar Goods");
        submit(add, R.id.menu_submit);
        // The add screen finishing is the signal that the save request has completed.
        AppDriver.idleUntil(add::isFinishing);
        // The new record is looked up by name. orElse(null) turns a missing record into a
        // NullPointerException on the next line.
        JSONObject saved = AppDriver.server().records("companies").stream()
                .filter(c -> "Cedar Goods".equals(c.getString("company_name"))).findFirst().orElse(null);
        assertEquals("10", saved.getString("company_type"));
        assertEquals("Lotus Brand", saved.getString("goods_brand"));
        assertEquals("Tina Talent", saved.getString("legal"));

        // Back on the first step, a fresh query must now list the saved company.
        search.view.searchView.setQuery("Cedar", true);
        AppDriver.idleUntil(() -> AppDriver.texts(search).contains("Cedar Goods"));
    }

    @Test
    public void companyDetailsProfileEditAndTalents() {
        // seed returns the stored record with its generated id, which the talent below and the
        // navigation extra both reuse.
        JSONObject company = AppDriver.server().seed("companies", new JSONObject().fluentPut("company_name", "Dune Traders")
                .fluentPut("company_type", "30").fluentPut("contact", "13700000071").fluentPut("area_name", "North ")
                .fluentPut("address", "1 Dock Road").fluentPut("social_credit_code", "SC-71").fluentPut("legal", "Dora Dune"));
        // This talent belongs to the company. The base fixture talent has an empty company_id, so
        // it must be absent from this company's talent list.
        AppDriver.server().seed("talents", new JSONObject().fluentPut("full_name", "Paul Partner")
                .fluentPut("mobile", "13900000072").fluentPut("company_id", company.getString("id")));
        ARouter.getInstance().build("/app/company/details").withString("KEY_COMPANY_ID", company.getString("id")).navigation();
        DetailsActivity details = (DetailsActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(details).contains("Dune Traders"));
        // The location line is area_name followed directly by address. "North " already ends with
        // a space, so "North " plus "1 Dock Road" gives "North 1 Dock Road"; any extra separator
        // would fail the match.
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).containsAll(
                java.util.Arrays.asList("North 1 Dock Road", "13700000071")));

        details.findViewById(R.id.tv_profile).performClick();
        ProfileActivity profile = (ProfileActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(profile).contains("SC-71"));
        assertTrue(AppDriver.texts(profile).contains("Dora Dune"));
        // Editing reuses Add2Activity, prefilled with the company's current name.
        profile.findViewById(R.id.profile_on_view_click).performClick();
        Intent editIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Add2Activity edit = (Add2Activity) AppDriver.next();
        assertEquals("Dune Traders", edit.view.mEdtName.getText().toString());
        edit.view.mEdtContact.setText("13700000099");
        submit(edit, R.id.menu_submit);
        AppDriver.idleUntil(edit::isFinishing);
        // The server record itself must carry the new contact, not only the form.
        assertEquals("13700000099", AppDriver.server().records("companies").stream()
                .filter(c -> c.getString("id").equals(company.getString("id"))).findFirst().get().getString("contact"));
        // Delivering the edit's result to the profile makes it show the new contact, which the
        // wait below checks.
        AppDriver.returnResult(profile, edit, editIntent);
        AppDriver.idleUntil(() -> AppDriver.texts(profile).contains("13700000099"));
        // Exactly one Dune Traders record may exist, so the edit must update the record in place
        // rather than add a copy.
        assertEquals(1, AppDriver.server().records("companies").stream().filter(c -> "Dune Traders".equals(c.getString("company_name"))).count());

        details.findViewById(R.id.tv_talent).performClick();
        TalentActivity talents = (TalentActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(talents).contains("Paul Partner"));
        // Only talents whose company_id is this company's appear, so the base talent with an empty
        // company_id stays out.
        assertFalse(AppDriver.texts(talents).contains("Tina Talent"));
    }

    @Test
    public void clearingATalentsCompanyDropsOnlyItsRow() {
        // Two talents share one company, so removing one can be checked against the other still
        // showing.
        String id = AppDriver.server().seed("companies", new JSONObject().fluentPut("company_name", "Gum Goods")).getString("id");
        AppDriver.server().seed("talents", new JSONObject().fluentPut("full_name", "Gus Gum").fluentPut("company_id", id));
        AppDriver.server().seed("talents", new JSONObject().fluentPut("full_name", "Gia Gum").fluentPut("company_id", id));
        ARouter.getInstance().build("/app/company/talent").withString("KEY_COMPANY_ID", id).navigation();
        TalentActivity talents = (TalentActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(talents).contains("Gia Gum"));
        // Passes Gus Gum's index in mTalentList to setFilter: 0 if Gus is listed first, otherwise
        // 1. The wait then expects only that row to go while Gia Gum remains.
        talents.setFilter("Gus Gum".equals(talents.mTalentList.get(0).getFullName()) ? 0 : 1);
        AppDriver.idleUntil(() -> !AppDriver.texts(talents).contains("Gus Gum"));
        assertTrue(AppDriver.texts(talents).contains("Gia Gum"));
    }

    @Test
    public void profileShowsAnAreaWithoutStreetAddress() {
        // Only area_name is set and address is absent, to check how the profile renders a location
        // with no street.
        String id = AppDriver.server().seed("companies", new JSONObject().fluentPut("company_name", "Hill Mills")
                .fluentPut("area_name", "Hill Town")).getString("id");
        ARouter.getInstance().build("/app/company/profile").withString("KEY_COMPANY_ID", id).navigation();
        ProfileActivity profile = (ProfileActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(profile).contains("Hill Mills"));
        // The match is exact, so the area must show as "Hill Town" with nothing added for the
        // missing address.
        assertTrue(AppDriver.texts(profile).toString(), AppDriver.texts(profile).contains("Hill Town"));
    }

    @Test
    public void companyFollowUpsListAddWithTalentAndComment() {
        JSONObject company = AppDriver.server().seed("companies", new JSONObject().fluentPut("company_name", "Elm Wholesale"));
        String id = company.getString("id");
        AppDriver.server().seed("talents", new JSONObject().fluentPut("full_name", "Ella Elm").fluentPut("company_id", id));
        // follow_object_id holds the company id, which links this follow-up to the company.
        AppDriver.server().seed("follow_records", new JSONObject().fluentPut("follow_type", "30").fluentPut("follow_object_id", id)
                .fluentPut("result", "10").fluentPut("content", "First visit to Elm"));
        ARouter.getInstance().build("/app/company/details").withString("KEY_COMPANY_ID", id).navigation();
        DetailsActivity details = (DetailsActivity) AppDriver.next();
        // companyInfo is set once the details have loaded, and the trace button is pressed only
        // after that.
        AppDriver.idleUntil(() -> details.companyInfo != null);
        details.findViewById(R.id.tv_trace).performClick();
        com.synovia.crm.app.person.company.trace.ListActivity list = (com.synovia.crm.app.person.company.trace.ListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("First visit to Elm"));
        // The header count comes from text_trace_all formatted with 1; after the add below it must
        // become 2.
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains(AppDriver.app().getString(R.string.text_trace_all, 1)));

        // action_clear is the menu item that opens the add-follow-up screen here, as the next
        // started activity shows.
        submit(list, R.id.action_clear);
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.person.company.trace.AddActivity add = (com.synovia.crm.app.person.company.trace.AddActivity) AppDriver.next();
        ((android.widget.EditText) add.findViewById(R.id.edt_content)).setText("Second visit to Elm");
        // The record count is taken before submitting, so a refused submit can be shown to write
        // nothing.
        int before = AppDriver.server().records("follow_records").size();
        submit(add, R.id.action_done);
        // With no follow-up method chosen, submitting must keep the screen open and leave the
        // record count unchanged.
        assertFalse("no follow-up method chosen yet", add.isFinishing());
        assertEquals(before, AppDriver.server().records("follow_records").size());
        add.findViewById(R.id.btn_trace_method).performClick();
        ListView methods = ((android.app.AlertDialog) AppDriver.latestDialog()).getListView();
        // The second method in the dialog is chosen; the saved follow_method is checked below to
        // be "20".
        methods.performItemClick(methods.getChildAt(1), 1, 1);
        AppDriver.idle();
        add.findViewById(R.id.btn_add_talent).performClick();
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        // The talent picker lists only this company's talents, so Tina Talent, who has no company,
        // must be absent.
        com.synovia.crm.app.person.company.talent.SelectActivity talents = (com.synovia.crm.app.person.company.talent.SelectActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(talents).contains("Ella Elm"));
        assertFalse(AppDriver.texts(talents).contains("Tina Talent"));
        // Opens row 0, which is Ella Elm, the only talent seeded for this company.
        talents.openTalentDetail(0);
        AppDriver.returnResult(add, talents, pick);
        submit(add, R.id.action_done);
        AppDriver.idleUntil(add::isFinishing);
        // The new follow-up must point back to the company through follow_object_id and carry the
        // chosen talent's name.
        JSONObject saved = AppDriver.server().records("follow_records").stream()
                .filter(t -> "Second visit to Elm".equals(t.getString("content"))).findFirst().get();
        assertEquals(id, saved.getString("follow_object_id"));
        assertEquals("Ella Elm", saved.getString("object_name"));
        assertEquals("20", saved.getString("follow_method"));

        // Handing the add screen's result to the list refreshes it with the new entry and raises
        // the count to 2.
        AppDriver.returnResult(list, add, addIntent);
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains("Second visit to Elm"));
        AppDriver.idleUntil(() -> AppDriver.texts(list).contains(AppDriver.app().getString(R.string.text_trace_all, 2)));

        // The dialog that shows after removeTraceAt(0) is the comment form that the next lines
        // fill in and submit.
        list.removeTraceAt(0);
        android.app.Dialog comment = AppDriver.latestDialog();
        ((android.widget.EditText) comment.findViewById(R.id.et_content)).setText("Well done");
        comment.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(() -> !AppDriver.server().records("comments").isEmpty());
        // The first comment's follow_record_id must equal the id of the follow-up saved above, so
        // row 0 is the newest entry.
        assertEquals(saved.getString("id"), AppDriver.server().records("comments").get(0).getString("follow_record_id"));
    }

    @Test
    public void companyFollowUpRowsCommentButtonOpensTheCommentDialog() {
        String id = AppDriver.server().seed("companies", new JSONObject().fluentPut("company_name", "Yew Traders")).getString("id");
        AppDriver.server().seed("follow_records", new JSONObject().fluentPut("follow_type", "30").fluentPut("follow_object_id", id)
                .fluentPut("result", "10").fluentPut("content", "Yew first call"));
        // Opens the follow-up list straight from its path, with the company id as the extra.
        ARouter.getInstance().build("/app/company/trace/list").withString("KEY_COMPANY_ID", id).navigation();
        Activity list = AppDriver.next();
        AppDriver.see(list, "Yew first call");
        // Presses the comment area inside the row found by its content text.
        AppDriver.row(list, "Yew first call").findViewById(R.id.layout_check_more_comments).performClick();
        AppDriver.idle();
        // No started activity, together with a showing dialog that has a content field, proves
        // that the click opened a comment dialog in place.
        assertNull(shadowOf(AppDriver.app()).peekNextStartedActivity());
        assertTrue(AppDriver.latestDialog().isShowing());
        assertTrue(AppDriver.latestDialog().findViewById(R.id.et_content) != null);
    }

    @Test
    public void companyBrandReportsListDetailsAddAndSearch() {
        String id = AppDriver.server().seed("companies", new JSONObject().fluentPut("company_name", "Fir Foods")).getString("id");
        String oak = AppDriver.server().seed("brands", new JSONObject().fluentPut("name", "Oak Brand")).getString("id");
        // A report with one attachment. The test reads only the attachment's name from the dialog
        // below, never the file at its url.
        AppDriver.server().seed("company_reports", new JSONObject().fluentPut("company_id", id).fluentPut("brand_id", oak)
                .fluentPut("brand_name", "Oak Brand").fluentPut("report_name", "Spring filing").fluentPut("remark", "Filed early")
                .fluentPut("accessory", new com.alibaba.fastjson.JSONArray().fluentAdd(new JSONObject().fluentPut("name", "terms.pdf").fluentPut("url", "http://127.0.0.1:1/terms.pdf"))));
        ARouter.getInstance().build("/app/company/details").withString("KEY_COMPANY_ID", id).navigation();
        DetailsActivity details = (DetailsActivity) AppDriver.next();
        details.findViewById(R.id.tv_brand).performClick();
        com.synovia.crm.app.person.company.report.BrandActivity brands = (com.synovia.crm.app.person.company.report.BrandActivity) AppDriver.next();
        // The company's brand list shows Oak Brand, which comes from the report's brand.
        AppDriver.idleUntil(() -> AppDriver.texts(brands).contains("Oak Brand"));

        // Position 0 is Oak Brand, the only brand with a report for this company at this point.
        click(brands, R.id.brand_recycler_view, 0);
        com.synovia.crm.app.person.company.report.ListActivity reports = (com.synovia.crm.app.person.company.report.ListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(reports).contains("Spring filing"));
        click(reports, R.id.recycler_view, 0);
        // The report detail opens asynchronously, so the wait is for its start before next() takes
        // it.
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        com.synovia.crm.app.person.company.report.DetailsActivity report = (com.synovia.crm.app.person.company.report.DetailsActivity) AppDriver.next();
        assertTrue(AppDriver.texts(report).toString(), AppDriver.texts(report).containsAll(java.util.Arrays.asList("Spring filing", "Oak Brand", "Filed early")));
        report.findViewById(R.id.tv_attachment).performClick();
        AppDriver.idle();
        // The attachment list is a DialogFragment. The first fragment's dialog must list the file
        // name.
        assertTrue(AppDriver.texts(((android.support.v4.app.DialogFragment) report.getSupportFragmentManager().getFragments().get(0)).getDialog()).contains("terms.pdf"));

        // Adding from one brand's report list prefills that brand on the form.
        submit(reports, R.id.nav_add);
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.person.company.report.AddActivity add = (com.synovia.crm.app.person.company.report.AddActivity) AppDriver.next();
        assertEquals("Oak Brand", ((TextView) add.findViewById(R.id.tv_brand_2)).getText().toString());
        ((TextView) add.findViewById(R.id.edt_name_2)).setText("Autumn filing");
        submit(add, R.id.action_trace_add);
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = AppDriver.server().records("company_reports").stream()
                .filter(r -> "Autumn filing".equals(r.getString("report_name"))).findFirst().get();
        // The new report takes its company id and brand id from the list it was opened from.
        assertEquals(id, saved.getString("company_id"));
        assertEquals(oak, saved.getString("brand_id"));
        AppDriver.returnResult(reports, add, addIntent);
        AppDriver.idleUntil(() -> AppDriver.texts(reports).contains("Autumn filing"));

        // Adding from the brand screen starts with no brand, so the first submit must be refused
        // until a brand is picked.
        submit(brands, R.id.add_brand_report);
        com.synovia.crm.app.person.company.report.AddActivity bare = (com.synovia.crm.app.person.company.report.AddActivity) AppDriver.next();
        ((TextView) bare.findViewById(R.id.edt_name_2)).setText("Winter filing");
        submit(bare, R.id.action_trace_add);
        assertFalse("a report needs a brand", bare.isFinishing());
        bare.findViewById(R.id.report_add_on_click_view_2).performClick();
        Intent pick = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.person.company.report.BrandSelectActivity select = (com.synovia.crm.app.person.company.report.BrandSelectActivity) AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(select).contains("Oak Brand"));
        // row locates Oak Brand's position rather than assuming it, because the picker may list
        // other brands.
        click(select, R.id.brand_recycler_view, row(select, R.id.brand_recycler_view, "Oak Brand"));
        AppDriver.returnResult(bare, select, pick);
        submit(bare, R.id.action_trace_add);
        AppDriver.idleUntil(bare::isFinishing);

        // The report search lists every report before a key is entered. Searching "Autumn" must
        // drop "Spring filing" and keep "Autumn filing".
        submit(brands, R.id.search_brand_report);
        com.synovia.crm.app.person.company.report.SearchActivity search = (com.synovia.crm.app.person.company.report.SearchActivity) AppDriver.next();
        TextView key = search.findViewById(R.id.ed_search_key);
        AppDriver.idleUntil(() -> AppDriver.texts(search).contains("Spring filing"));
        key.setText("Autumn");
        // TextView.onEditorAction calls the view's editor action listener, just as the keyboard's
        // search key does.
        key.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleUntil(() -> !AppDriver.texts(search).contains("Spring filing"));
        assertTrue(AppDriver.texts(search).contains("Autumn filing"));
    }

    /** The adapter position of the row that shows the text. */
    static int row(Activity activity, int list, String text) {
        // Only the RecyclerView's attached children are scanned, so the row must be laid out. A
        // child's own TextView, or its direct TextView children one level deep, are compared.
        android.support.v7.widget.RecyclerView recycler = activity.findViewById(list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            List<String> shown = new java.util.ArrayList<>();
            View child = recycler.getChildAt(i);
            if (child instanceof TextView) {
                shown.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) {
                    View v = ((ViewGroup) child).getChildAt(j);
                    shown.add(v instanceof TextView ? ((TextView) v).getText().toString() : "");
                }
            }
            // The text must match whole: "Tina Talent" finds the row, but "Tina" alone would not.
            if (shown.contains(text)) {
                // Returns the adapter position rather than the child index, which is what click
                // and findViewHolderForAdapterPosition expect.
                return recycler.getChildAdapterPosition(child);
            }
        }
        // A missing row fails the test as an AssertionError that names the text.
        throw new AssertionError(text + " not shown");
    }

    /**
     * Clicks the row at an adapter position. The holder must already be bound; otherwise
     * findViewHolderForAdapterPosition returns null and the next line throws.
     */
    static void click(Activity activity, int list, int position) {
        android.support.v7.widget.RecyclerView recycler = activity.findViewById(list);
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        View content = item.findViewById(com.yanzhenjie.recyclerview.R.id.swipe_content);
        // A row with a swipe menu holds the row's own view, which carries the click, in its content.
        (content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(0) : item).performClick();
        // Idles so the click's effects, such as a started activity, happen before the caller
        // continues.
        AppDriver.idle();
    }

    /**
     * Fires a toolbar menu item by id as if it were tapped, using the first Toolbar found
     * depth-first in the window.
     */
    static void submit(Activity activity, int item) {
        // performIdentifierAction runs the item's action without opening the menu. A window with
        // no Toolbar makes toolbar return null, and this line then throws.
        toolbar(activity.getWindow().getDecorView()).getMenu().performIdentifierAction(item, 0);
        AppDriver.idle();
    }

    /**
     * Depth-first search for the first Toolbar under root; it returns null when there is none.
     */
    static Toolbar toolbar(View root) {
        if (root instanceof Toolbar) {
            return (Toolbar) root;
        }
        // Keeping the instanceof check in the loop condition ends the loop at once for leaf views,
        // which have no children.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
