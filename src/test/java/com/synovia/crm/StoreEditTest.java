/*
 * Robolectric tests for the store form, the profile edit, follow-up records, store employees and
 * the address, area, city and location pickers, all run against AppDriver's in-process server.
 * setUp seeds one store held by the signed-in seller, grants it and gives it one follow record,
 * once per JVM; each test then resets the device and signs in. Flows that cross activities peek
 * the started intent before AppDriver.next() takes the activity. AppDriver.returnResult then hands
 * the child's result back to the opener, in the reverse of the order the pages were opened. The
 * row, clickable and areaRow helpers lay the views out at a fixed 1080×1920 size, so that lists
 * have child rows to find and click.
 */
package com.synovia.crm;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.app.store.add.AddPresenter;
import com.synovia.crm.app.store.profile.HostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding and editing stores, the pickers of the store form and the generic address pickers, follow-up records and store employees with their picker. */
@RunWith(RobolectricTestRunner.class)
public class StoreEditTest {

    /**
     * Once per JVM, because the server's records persist and a second seed would duplicate Edit
     * Shop.
     */
    private static boolean seeded;
    private static String myId;

    @Before
    public void setUp() {
        synchronized (StoreEditTest.class) {
            if (!seeded) {
                seeded = true;
                // The seller's id is stored as the store's material id, so the signed-in user
                // holds Edit Shop.
                myId = AppDriver.server().seedUser("13800000032", "secret32", "Edit Seller", "business_type", 1).getString("id");
                // The seed makes Edit Shop the first store (id "1"), with an opening_time that the
                // edit test expects to survive, a shop_auths grant for shop "1", and one follow
                // record with follow_type 10.
                AppDriver.server().seedJson("{\"stores\":[{\"display_name\":\"Edit Shop\",\"business_name\":\"Edit Shop\",\"object_type\":1,"
                        + "\"lat\":\"39.9089\",\"lng\":\"116.3975\",\"area_name\":\"Beijing\",\"address\":\"Edit Road 1\",\"telphone\":\"01020203030\","
                        + "\"shop_owner\":\"Owner Zhao\",\"opening_time\":\"2015\",\"mentou\":\"http://127.0.0.1:1/m.png\",\"license\":\"http://127.0.0.1:1/l.png\","
                        + "\"material\":{\"id\":\"" + myId + "\",\"name\":\"Edit Seller\"}}],"
                        + "\"shop_auths\":[{\"shop_id\":\"1\"}],"
                        + "\"follow_records\":[{\"talent_shop_id\":\"1\",\"shop_id\":\"1\",\"follow_type\":10,\"result\":10,\"content\":\"Seeded visit\"}]}");
            }
        }
        AppDriver.prepareDevice();
        AppDriver.signIn("13800000032", "secret32");
    }

    /**
     * Matches on business_name, so after the rename test this finds the store only under its new
     * name.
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
     * Returns the first Toolbar found depth-first under root, or null. Menu actions are fired
     * through it.
     */
    private static android.support.v7.widget.Toolbar toolbar(android.view.View root) {
        if (root instanceof android.support.v7.widget.Toolbar) {
            return (android.support.v7.widget.Toolbar) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.support.v7.widget.Toolbar found = toolbar(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void traceListShowsTheStoreRecordsAndAddsOneWithItsMethod() {
        // The trace list needs both the store id and its name as extras.
        ARouter.getInstance().build("/app/store/trace/list").withString("KEY_STORE_ID", "1")
                .withString("KEY_STORE_NAME", "Edit Shop").navigation();
        Activity list = AppDriver.next();
        com.synovia.crm.app.store.trace.ListActivity traces = (com.synovia.crm.app.store.trace.ListActivity) list;
        AppDriver.idleUntil(() -> traces.traceList != null);
        assertEquals("Seeded visit", traces.traceList.get(0).getContent());
        toolbar(list.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_add, 0);
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity add = AppDriver.next();
        ((EditText) add.findViewById(R.id.edt_follow_add_content)).setText("Talked to the owner");
        // No follow method yet: the record is refused.
        toolbar(add.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.item_save, 0);
        AppDriver.idle();
        // Saving with no follow method chosen is refused, so the form stays open.
        assertFalse(add.isFinishing());
        JSONObject saved = saveWithFirstMethod(add, "Talked to the owner");
        assertEquals("1", saved.getString("shop_id"));
        // The first item of the method dialog is stored as follow_method "10".
        assertEquals("10", saved.getString("follow_method"));

        ARouter.getInstance().build("/app/store/trace/list").withString("KEY_STORE_ID", "1")
                .withString("KEY_STORE_NAME", "Edit Shop").navigation();
        com.synovia.crm.app.store.trace.ListActivity again = (com.synovia.crm.app.store.trace.ListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> again.traceList != null);
        // The reopened list puts the new record at index 0, ahead of the seeded one.
        assertEquals("Talked to the owner", again.traceList.get(0).getContent());
    }

    @Test
    public void profileEditSavesTheStoreAndShowsItAgain() {
        ARouter.getInstance().build("/app/store/profile").withString("KEY_STORE_ID", "1").navigation();
        Activity host = AppDriver.next();
        assertEquals(HostActivity.class, host.getClass());
        AppDriver.idleUntil(() -> AppDriver.texts(host).contains("Owner Zhao"));
        host.findViewById(R.id.btnEdit).performClick();
        // The intent is peeked before next() consumes it, because returnResult needs it to deliver
        // the form's result to the profile.
        Intent formIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity form = AppDriver.next();
        assertEquals(AddPresenter.class, form.getClass());
        EditText name = form.findViewById(R.id.edt_name);
        assertEquals("Edit Shop", name.getText().toString());
        name.setText("Edit Shop Renamed");
        // The annual-rent row offers the rent choices; the picked one shows in the row and is saved.
        String rent = form.getResources().getStringArray(R.array.app_year_rent)[1];
        form.findViewById(R.id.fl_store_annual_rent).performClick();
        // Picking in the dialog closes it, which the next assertion checks.
        StoreRecordsTest.pickInDialog(rent);
        assertFalse(AppDriver.latestDialog().isShowing());
        assertEquals(rent, ((android.widget.TextView) form.findViewById(R.id.tv_strore_annual_rent)).getText().toString());
        form.findViewById(R.id.btn_submit_2).performClick();
        AppDriver.idleUntil(form::isFinishing);
        assertEquals("Edit Shop Renamed", store("Edit Shop Renamed").getString("business_name"));
        assertEquals(rent, store("Edit Shop Renamed").getString("has_year_rent"));
        // opening_time was only seeded, never typed, so this checks that the edit sends back
        // fields it did not touch.
        assertEquals("the edit keeps the opening year", "2015", store("Edit Shop Renamed").getString("opening_time"));

        // Returning the form's result makes the profile reload and show the new name.
        AppDriver.returnResult(host, form, formIntent);
        AppDriver.idleUntil(() -> AppDriver.texts(host).contains("Edit Shop Renamed"));
    }

    @Test
    public void profileEditSendsTheTypedAddressDetail() {
        ARouter.getInstance().build("/app/store/profile").withString("KEY_STORE_ID", "1").navigation();
        Activity host = AppDriver.next();
        AppDriver.idleUntil(() -> AppDriver.texts(host).contains("Owner Zhao"));
        host.findViewById(R.id.btnEdit).performClick();
        Activity form = AppDriver.next();
        ((EditText) form.findViewById(R.id.edt_address_detail)).setText("Edit Road 2");
        form.findViewById(R.id.btn_submit_2).performClick();
        AppDriver.idleUntil(form::isFinishing);
        JSONObject saved = null;
        // Finds the store by id rather than by name, since the rename test may already have
        // changed its business_name. The last match wins.
        for (JSONObject store : AppDriver.server().records("stores")) {
            if ("1".equals(store.getString("id"))) {
                saved = store;
            }
        }
        assertEquals("Edit Road 2", saved.getString("address"));
    }

    @Test
    public void addressPickersStayOpenWithoutALocationFix() {
        // The test sets crm.location.errorcode while the pickers open and expects neither picker
        // to close.
        System.setProperty("crm.location.errorcode", "12");
        try {
            ARouter.getInstance().build("/app/store/address/select").navigation();
            Activity select = AppDriver.next();
            AppDriver.idle();
            assertFalse(select.isFinishing());
            ARouter.getInstance().build("/app/store/address/selectcity").navigation();
            com.synovia.crm.app.store.address.SelectCityActivity cities =
                    (com.synovia.crm.app.store.address.SelectCityActivity) AppDriver.next();
            AppDriver.idleUntil(() -> cities.cities != null);
            // No fix yet: the current city row offers nothing to pick.
            cities.findViewById(R.id.tv_current_city).performClick();
            // Without a location fix, tapping the current-city row neither returns a city nor
            // finishes the picker.
            assertFalse(cities.isFinishing());
            AppDriver.idle();
        } finally {
            // Cleared in finally, so later tests in the same JVM do not run with the error set.
            System.clearProperty("crm.location.errorcode");
        }
    }

    @Test
    public void addFormPicksAnAddressThroughTheCityAndSearchPickers() {
        // Adds a city the picker can list. The server keeps it for later tests.
        AppDriver.server().seedJson("{\"cities\":[{\"id\":\"022\",\"name\":\"Tianjin\",\"initial\":\"T\"}]}");
        ARouter.getInstance().build("/app/store/add").withString("KEY_STRING", "Picker Shop").navigation();
        AddPresenter form = (AddPresenter) AppDriver.next();
        form.findViewById(R.id.fl_address).performClick();
        Intent selectIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.address.SelectAddressActivity select =
                (com.synovia.crm.app.store.address.SelectAddressActivity) AppDriver.next();
        // The address picker loads nearby places on its own; one place is expected.
        AppDriver.idleUntil(() -> select.poiItems != null);
        assertEquals(1, select.poiItems.size());
        select.findViewById(R.id.tv_current_city).performClick();
        Intent cityIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.address.SelectCityActivity cities =
                (com.synovia.crm.app.store.address.SelectCityActivity) AppDriver.next();
        AppDriver.idleUntil(() -> cities.cities != null);
        assertTrue(AppDriver.texts(cities).contains("Tianjin"));
        // The row is looked up by its text, and the click goes to its tv_name child, which holds
        // the listener.
        row((android.support.v7.widget.RecyclerView) cities.findViewById(R.id.recycler_view), "Tianjin").findViewById(R.id.tv_name).performClick();
        // Hands the picked city back. The address picker then shows it as its current city.
        AppDriver.returnResult(select, cities, cityIntent);
        assertTrue(AppDriver.texts(select).contains("Tianjin"));

        select.findViewById(R.id.search).performClick();
        Intent searchIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.address.SearchAddressActivity search =
                (com.synovia.crm.app.store.address.SearchAddressActivity) AppDriver.next();
        // The search page opens in the city the address picker was set to.
        assertEquals("Tianjin", search.location.getCity());
        // The search keeps to the picked city: the located place is not in it.
        ((EditText) search.findViewById(R.id.et_search_view)).setText("长安");
        AppDriver.idleUntil(() -> search.poiItems != null);
        // The place list is empty in Tianjin, which shows that the search is limited to the picked
        // city.
        assertEquals(0, search.poiItems.size());
        search.findViewById(R.id.tv_current_city).performClick();
        Intent backIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.address.SelectCityActivity located =
                (com.synovia.crm.app.store.address.SelectCityActivity) AppDriver.next();
        // The city picker opened from the search has a located city. Tapping it sends the search
        // back to that city, where the query finds one place.
        AppDriver.idleUntil(() -> located.location != null);
        located.findViewById(R.id.tv_current_city).performClick();
        AppDriver.returnResult(search, located, backIntent);
        AppDriver.idleUntil(() -> search.poiItems.size() == 1);
        row((android.support.v7.widget.RecyclerView) search.findViewById(R.id.recyclerView), "东长安街").performClick();
        AppDriver.returnResult(select, search, searchIntent);
        // Returning the picked place finishes the address picker, which then returns its result to
        // the form.
        assertTrue(select.isFinishing());
        AppDriver.returnResult(form, select, selectIntent);
        // The form shows province, city and district separated by spaces, and puts the full place
        // text into the detail field.
        assertEquals("北京市 北京市 东城区", ((android.widget.TextView) form.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("北京市东城区东长安街", ((EditText) form.findViewById(R.id.edt_address_detail)).getText().toString());
        // The province code of the picked place is kept in storeInfo.
        assertEquals("110000", form.storeInfo.getProvince());
    }

    @Test
    public void addFormPicksBrandsOfACategoryAndAddsANewBrand() {
        AppDriver.server().seedJson("{\"goods_categories\":[{\"name\":\"Pram\"}]}");
        // Category ids come from the server, so the id is read back before the brands are seeded
        // under it.
        String cid = AppDriver.server().records("goods_categories").get(0).getString("id");
        // Star Milk has a different cid. It must stay out of the brand list of this category.
        AppDriver.server().seedJson("{\"brands\":[{\"cid\":\"" + cid + "\",\"brand_name\":\"Sun Pram\"},"
                + "{\"cid\":\"" + cid + "\",\"brand_name\":\"Moon Pram\"},{\"cid\":\"other\",\"brand_name\":\"Star Milk\"}]}");
        ARouter.getInstance().build("/app/store/add").withString("KEY_STRING", "Brand Shop").navigation();
        AddPresenter form = (AddPresenter) AppDriver.next();
        form.findViewById(R.id.fl_store_brand).performClick();
        Intent addIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.brand.add.AddBrandActivity categories =
                (com.synovia.crm.app.store.brand.add.AddBrandActivity) AppDriver.next();
        AppDriver.idleUntil(() -> categories.categories != null);
        android.widget.ExpandableListView groups = categories.findViewById(R.id.elv);
        // Builds the group view straight from the adapter. The test needs that view to reach the
        // group's choose button.
        android.view.View group = groups.getExpandableListAdapter().getGroupView(0, false, null, groups);
        assertTrue(AppDriver.textsOf(group).contains("Pram"));
        group.findViewById(R.id.tv_choose_child).performClick();

        Intent chooseIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.brand.choose.ChooseBrandActivity choose =
                (com.synovia.crm.app.store.brand.choose.ChooseBrandActivity) AppDriver.next();
        AppDriver.idleUntil(() -> choose.allBrands != null);
        android.support.v7.widget.RecyclerView brands = choose.fragments.get(0).getView().findViewById(R.id.id_recycler_view);
        // Only brands whose cid matches the chosen category are listed.
        assertFalse(AppDriver.textsOf(brands).contains("Star Milk"));
        row(brands, "Moon Pram").performClick();
        AppDriver.idle();
        choose.findViewById(R.id.btn_confim).performClick();
        AppDriver.returnResult(categories, choose, chooseIntent);
        // The confirmed pick comes back to the categories page and becomes the group's brand list.
        assertEquals("Moon Pram", categories.categories.get(0).getBrandList().get(0).getBrandName());

        // A brand the list lacks is added on the server and comes back selected.
        group.findViewById(R.id.tv_choose_child).performClick();
        chooseIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.brand.choose.ChooseBrandActivity again =
                (com.synovia.crm.app.store.brand.choose.ChooseBrandActivity) AppDriver.next();
        AppDriver.idleUntil(() -> again.allBrands != null);
        // Adding a brand shows a dialog with a text field. Confirming it creates the brand on the
        // server and finishes the chooser.
        again.findViewById(R.id.tv_add).performClick();
        android.app.Dialog dialog = AppDriver.latestDialog();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("Cloud Pram");
        ((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(again::isFinishing);
        AppDriver.returnResult(categories, again, chooseIntent);
        // Two brands after the add: Moon Pram stays and Cloud Pram comes back selected as well.
        assertEquals(2, categories.categories.get(0).getBrandList().size());
        boolean stored = false;
        for (JSONObject brand : AppDriver.server().records("brands")) {
            // Scans every brand record and sets the flag only if a Cloud Pram was stored under the
            // chosen category id.
            stored |= "Cloud Pram".equals(brand.getString("brand_name")) && cid.equals(brand.getString("cid"));
        }
        assertTrue(stored);

        categories.findViewById(R.id.btn_confirm).performClick();
        AppDriver.returnResult(form, categories, addIntent);
        assertEquals(form.getString(R.string.app_empty_enter), ((android.widget.TextView) form.findViewById(R.id.tv_store_brand)).getText().toString());
    }

    @Test
    public void employeeListShowsTheClerksOpensOneAndAddsOneByMobile() {
        AppDriver.server().seedJson("{\"talents\":[{\"shop_id\":\"1\",\"shop_type\":1,\"full_name\":\"Clerk Li\","
                + "\"mobile\":\"13911110001\",\"position\":\"Manager\"}]}");
        com.synovia.crm.app.store.employee.ListActivity list =
                (com.synovia.crm.app.store.employee.ListActivity) StoreRecordsTest.openFromDetails("Edit Shop", R.id.details_ll_photo_teacher);
        AppDriver.idleUntil(() -> list.dataList != null);
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recycler_view);
        // clickable() reaches the part of the row that has the listener, because rows sit inside a
        // swipe-menu layout.
        clickable(row(rows, "Clerk Li")).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity details = AppDriver.next();
        assertEquals(com.synovia.crm.app.store.employee.DetailsActivity.class, details.getClass());
        assertTrue(AppDriver.texts(details).contains("Clerk Li"));

        // The add flow has two steps: a phone form, then a full form that starts with the phone
        // filled in.
        list.findViewById(R.id.btn_add).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent add1Intent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity add1 = AppDriver.next();
        ((EditText) add1.findViewById(R.id.edt_phone)).setText("13922220002");
        add1.findViewById(R.id.btn_add).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Intent add2Intent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        Activity add2 = AppDriver.next();
        assertEquals("13922220002", ((EditText) add2.findViewById(R.id.edt_phone)).getText().toString());
        ((EditText) add2.findViewById(R.id.edt_name)).setText("Clerk Wang");
        ((EditText) add2.findViewById(R.id.edt_post)).setText("Seller");
        toolbar(add2.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.item_save, 0);
        AppDriver.idleUntil(add2::isFinishing);
        JSONObject saved = null;
        for (JSONObject talent : AppDriver.server().records("talents")) {
            if ("Clerk Wang".equals(talent.getString("full_name"))) {
                saved = talent;
            }
        }
        // The new employee is saved under the store the list was opened for.
        assertEquals("1", saved.getString("shop_id"));
        // Results go back in reverse order, so that the list reloads and shows both clerks.
        AppDriver.returnResult(add1, add2, add2Intent);
        AppDriver.returnResult(list, add1, add1Intent);
        AppDriver.idleUntil(() -> list.dataList.size() == 2);
        assertTrue(AppDriver.textsOf(rows).toString(), AppDriver.textsOf(row(rows, "Clerk Wang")).contains("Seller"));

        // As a picker the list hands the tapped clerk back.
        ARouter.getInstance().build("/app/store/employee/list").withString("KEY_STORE_ID", "1")
                .withString("KEY_COME_FROM", "ADD_ACTIVITY").navigation();
        com.synovia.crm.app.store.employee.ListActivity picker = (com.synovia.crm.app.store.employee.ListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> picker.dataList != null);
        clickable(row((android.support.v7.widget.RecyclerView) picker.findViewById(R.id.recycler_view), "Clerk Li")).performClick();
        assertTrue(picker.isFinishing());
        com.synovia.crm.app.person.talent.entity.TalentInfo picked = shadowOf(picker).getResultIntent().getParcelableExtra("KEY_OBJECT");
        assertEquals("Clerk Li", picked.getFullName());
    }

    @Test
    public void employeeEditPageCountsTheSavedBusinessCards() {
        // visiting_card holds two comma-separated URLs, so the edit page counts two cards.
        AppDriver.server().seedJson("{\"talents\":[{\"shop_id\":\"9\",\"shop_type\":1,\"full_name\":\"Clerk Sun\",\"mobile\":\"13911110009\","
                + "\"position\":\"Cashier\",\"visiting_card\":\"http://127.0.0.1:1/c1.png,http://127.0.0.1:1/c2.png\"}]}");
        ARouter.getInstance().build("/app/store/employee/list").withString("KEY_STORE_ID", "9").navigation();
        com.synovia.crm.app.store.employee.ListActivity list = (com.synovia.crm.app.store.employee.ListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> list.dataList != null);
        // Opens the edit page for the row at position 0 without going through the swipe menu.
        list.editTalentAt(0);
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity edit = AppDriver.next();
        assertEquals("Business cards (2)", ((android.widget.TextView) edit.findViewById(R.id.tv_title_card)).getText().toString());
    }

    @Test
    public void employeeFormPicksItsNativePlaceThroughTheAreaPickerAndSavesIt() {
        // Store "8" has no seeded employees, so the list shown afterwards contains only the clerk
        // added here.
        ARouter.getInstance().build("/app/store/employee/add/pre").withString("KEY_STORE_ID", "8")
                .withString("KEY_STORE_NAME", "Edit Shop").withInt("KEY_INTEGER", 1).navigation();
        Activity add1 = AppDriver.next();
        ((EditText) add1.findViewById(R.id.edt_phone)).setText("13922220003");
        add1.findViewById(R.id.btn_add).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity add2 = AppDriver.next();
        add2.findViewById(R.id.tv_address_container).performClick();
        Intent detailsIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.location.app.AddressDetailsActivity details = (com.synovia.location.app.AddressDetailsActivity) AppDriver.next();
        // No area yet: the address is refused.
        ((EditText) details.findViewById(R.id.edit_address)).setText("Wangfujing 1");
        // Committing with a detail line but no area is refused, and the page stays open.
        details.findViewById(R.id.btn_commit).performClick();
        assertFalse(details.isFinishing());
        details.findViewById(R.id.layout_area_root).performClick();
        Intent selectIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.location.app.AddressSelectActivity select = (com.synovia.location.app.AddressSelectActivity) AppDriver.next();
        AppDriver.idleUntil(() -> select.provinces != null);
        // The picker moves one level per tap (province, city, district) and finishes after the
        // district, so no street is needed.
        areaRow(select, 0, "Beijing").performClick();
        areaRow(select, 1, "Beijing").performClick();
        areaRow(select, 2, "Dongcheng").performClick();
        assertTrue(select.isFinishing());
        AppDriver.returnResult(details, select, selectIntent);
        // The area text joins the names without separators, and the address then appends the
        // detail the same way.
        assertEquals("BeijingBeijingDongcheng", ((android.widget.TextView) details.findViewById(R.id.tv_area)).getText().toString());
        details.findViewById(R.id.btn_commit).performClick();
        AppDriver.returnResult(add2, details, detailsIntent);
        assertEquals("BeijingBeijingDongchengWangfujing 1", ((android.widget.TextView) add2.findViewById(R.id.tv_address)).getText().toString());
        ((EditText) add2.findViewById(R.id.edt_name)).setText("Clerk Zhou");
        ((EditText) add2.findViewById(R.id.edt_post)).setText("Cashier");
        toolbar(add2.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.item_save, 0);
        AppDriver.idleUntil(add2::isFinishing);
        JSONObject saved = null;
        for (JSONObject talent : AppDriver.server().records("talents")) {
            if ("Clerk Zhou".equals(talent.getString("full_name"))) {
                saved = talent;
            }
        }
        // The native place is saved as the codes of the picked province, city and district.
        assertEquals("110000", saved.getString("np_province"));
        assertEquals("110100", saved.getString("np_city"));
        assertEquals("110101", saved.getString("np_district"));

        ARouter.getInstance().build("/app/store/employee/list").withString("KEY_STORE_ID", "8").navigation();
        com.synovia.crm.app.store.employee.ListActivity list = (com.synovia.crm.app.store.employee.ListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> list.dataList != null);
        clickable(row((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler_view), "Clerk Zhou")).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        // The details page opened from the new row shows the joined native-place address.
        assertTrue(AppDriver.texts(AppDriver.next()).contains("BeijingBeijingDongchengWangfujing 1"));
    }

    @Test
    public void areaPickerIgnoresTheOldDistrictsAfterAnotherProvinceIsPicked() {
        ARouter.getInstance().build("/address/select").navigation();
        com.synovia.location.app.AddressSelectActivity select = (com.synovia.location.app.AddressSelectActivity) AppDriver.next();
        AppDriver.idleUntil(() -> select.provinces != null);
        areaRow(select, 0, "Beijing").performClick();
        areaRow(select, 1, "Beijing").performClick();
        ((app.location.area.AreaSelectTabPresenter) select.adapter).tabLayout.getTabAt(0).select();
        AppDriver.idle();
        areaRow(select, 0, "Shanghai").performClick();
        // The district page still lists Beijing's districts until a Shanghai city is picked.
        areaRow(select, 2, "Dongcheng").performClick();
        // The Beijing district tapped at this point does not finish the picker.
        assertFalse(select.isFinishing());
        areaRow(select, 1, "Shanghai").performClick();
        areaRow(select, 2, "Xuhui").performClick();
        assertTrue(select.isFinishing());
        // The result lists the chosen areas in level order, so index 2 is the district.
        java.util.List<com.synovia.data.entity.area.Area> areas = shadowOf(select).getResultIntent().getParcelableArrayListExtra("KEY_OBJECT");
        assertEquals("Xuhui", areas.get(2).getName());
    }

    @Test
    public void traceFormPicksTheClerkItTalkedToFromTheStoreEmployees() {
        AppDriver.server().seedJson("{\"stores\":[{\"business_name\":\"Trace Shop\",\"object_type\":1}]}");
        // The new store's id is read from the server before granting it and seeding its employees.
        String shop = store("Trace Shop").getString("id");
        // Clerk Sun has shop_talent_id "77", the value the follow record must store as object_id.
        // Clerk Elsewhere belongs to shop 99 and must not be offered.
        AppDriver.server().seedJson("{\"shop_auths\":[{\"shop_id\":\"" + shop + "\"}],\"talents\":[{\"shop_id\":\"" + shop + "\",\"shop_type\":1,\"shop_talent_id\":\"77\",\"mobile\":\"13922220004\",\"full_name\":\"Clerk Sun\"},"
                + "{\"shop_id\":\"99\",\"shop_type\":1,\"mobile\":\"13922220005\",\"full_name\":\"Clerk Elsewhere\"}]}");
        ARouter.getInstance().build("/app/store/trace/list").withString("KEY_STORE_ID", shop)
                .withString("KEY_STORE_NAME", "Trace Shop").navigation();
        Activity list = AppDriver.next();
        toolbar(list.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_add, 0);
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity add = AppDriver.next();
        add.findViewById(R.id.layout_follow_add_talent).performClick();
        Intent selectIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.crm.app.store.employee.SelectActivity select = (com.synovia.crm.app.store.employee.SelectActivity) AppDriver.next();
        AppDriver.idleUntil(() -> select.talents != null);
        android.support.v7.widget.RecyclerView rows = select.findViewById(R.id.recyclerView_refresh_layout);
        // The clerk picker lists only the employees of the store the trace list was opened for.
        assertFalse(AppDriver.textsOf(rows).contains("Clerk Elsewhere"));
        clickable(row(rows, "Clerk Sun")).performClick();
        assertTrue(select.isFinishing());
        AppDriver.returnResult(add, select, selectIntent);
        assertTrue(AppDriver.texts(add).contains("Clerk Sun"));
        ((EditText) add.findViewById(R.id.edt_follow_add_content)).setText("Met the clerk");
        JSONObject saved = saveWithFirstMethod(add, "Met the clerk");
        assertEquals("77", saved.getString("object_id"));
        assertEquals("Clerk Sun", saved.getString("object_name"));
    }

    @Test
    public void talentFormRepicksItsMarketCitiesInTheCityList() {
        // The talent starts with one market city. company_id and shop_id leave it unattached to
        // any store.
        AppDriver.server().seed("talents", new JSONObject().fluentPut("full_name", "Market Mia").fluentPut("mobile", "13922220017")
                .fluentPut("company_id", "").fluentPut("shop_id", "0").fluentPut("market", com.alibaba.fastjson.JSONArray.parse(
                        "[{\"province\":\"440000\",\"city\":\"440100\",\"areaName\":\"Guangdong Guangzhou\"}]")));
        ARouter.getInstance().build("/app/talent/add/pre").navigation();
        Activity pre = AppDriver.next();
        ((EditText) pre.findViewById(R.id.edt_phone)).setText("13922220017");
        // Submitting the phone finds the seeded talent and opens its edit page.
        pre.findViewById(R.id.btn_submit).performClick();
        AppDriver.idleUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
        Activity edit = AppDriver.next();
        // The view with id layout_birthday is the row that opens the city list.
        edit.findViewById(R.id.layout_birthday).performClick();
        Intent cityIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.location.app.city.SelectCityListActivity cities = (com.synovia.location.app.city.SelectCityListActivity) AppDriver.next();
        AppDriver.idleUntil(() -> cities.areas != null);
        // Runs the main looper 400 ms ahead, so work posted with a delay up to that time has run
        // before the checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The talent's market city starts checked, in its province's group, which is opened.
        android.widget.ExpandableListView list = cities.findViewById(R.id.expandable_list_view);
        // Group 3 is Guangdong, the province of the seeded market city, and it starts expanded.
        assertTrue(list.isGroupExpanded(3));
        assertEquals("Guangdong", cities.areas.get(3).getName());
        android.view.View decor = cities.getWindow().getDecorView();
        // The window is laid out so that the expanded group's children exist as views that
        // withText can find.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(((android.widget.CheckBox) AppDriver.withText(list, "Guangzhou")).isChecked());
        ((android.view.View) AppDriver.withText(list, "Shenzhen").getParent()).performClick();
        toolbar(decor).getMenu().performIdentifierAction(R.id.menu_confirm, 0);
        assertTrue(cities.isFinishing());
        AppDriver.returnResult(edit, cities, cityIntent);
        assertTrue(((android.widget.TextView) edit.findViewById(R.id.tv_market)).getText().toString().contains("Shenzhen"));
        CompanyTest.submit(edit, R.id.action_button);
        AppDriver.idleUntil(edit::isFinishing);
        com.alibaba.fastjson.JSONArray markets = null;
        for (JSONObject talent : AppDriver.server().records("talents")) {
            if ("13922220017".equals(talent.getString("mobile"))) {
                markets = talent.getJSONArray("market");
            }
        }
        // The new city is added after the kept Guangzhou, so the second market entry is Shenzhen
        // with its code and joined area name.
        assertEquals(2, markets.size());
        assertEquals("440300", markets.getJSONObject(1).getString("city"));
        assertEquals("Guangdong Shenzhen", markets.getJSONObject(1).getString("areaName"));
    }

    /** The row of one level (0 province to 3 street) of the area picker. */
    private static android.view.View areaRow(com.synovia.location.app.AddressSelectActivity select, int level, String text) {
        // The window is laid out first so the ViewPager attaches its pages before they are
        // scanned.
        android.view.View decor = select.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        app.location.area.AreaSelectTabPresenter tabs = (app.location.area.AreaSelectTabPresenter) select.adapter;
        // Picks the adapter of the requested level. level must be 0 to 3, or the array index
        // throws.
        Object adapter = new Object[]{tabs.provinceAdapter, tabs.cityAdapter, tabs.countyAdapter, tabs.streetAdapter}[level];
        // Compares adapters by identity to find the level's page among the pages the pager has
        // attached.
        for (int i = 0; i < tabs.viewPager.getChildCount(); i++) {
            android.support.v7.widget.RecyclerView page = (android.support.v7.widget.RecyclerView) tabs.viewPager.getChildAt(i);
            if (page.getAdapter() == adapter) {
                return row(page, text);
            }
        }
        // The level's page is not attached, for example a level not yet reached, so the helper
        // fails the test.
        throw new AssertionError("level " + level + " not shown");
    }

    /** The view of a row that takes its clicks (a row with a swipe menu sits inside the menu's layout). */
    private static android.view.View clickable(android.view.View view) {
        // Walks depth-first until the view itself has a listener. A child is returned only if it
        // has one; otherwise the view passed in is returned, so a row with no listener anywhere
        // comes back as itself.
        for (int i = 0; !view.hasOnClickListeners() && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    private static android.view.View row(android.support.v7.widget.RecyclerView list, String text) {
        // A fixed 1080×1920 layout makes the RecyclerView create rows. Only rows inside that
        // height are searched.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first laid-out row whose texts include the given text anywhere.
            if (AppDriver.textsOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not among the rows");
    }

    @Test
    public void outletFormPicksItsPointAtTheDeviceAndBySearch() {
        ARouter.getInstance().build("/app/auth/add/net").navigation();
        Activity net = AppDriver.next();
        net.findViewById(R.id.fl_location).performClick();
        Intent selectIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.location.app.location.LocationSelectActivity select = (com.synovia.location.app.location.LocationSelectActivity) AppDriver.next();
        // The picker starts at the device location and shows its address once located.
        AppDriver.idleUntil(() -> select.location != null);
        assertEquals("北京市东城区东长安街", ((android.widget.TextView) select.findViewById(R.id.tv_address)).getText().toString());
        toolbar(select.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_action_search, 0);
        Intent searchIntent = shadowOf(AppDriver.app()).peekNextStartedActivity();
        com.synovia.location.app.location.LocationSearchActivity search = (com.synovia.location.app.location.LocationSearchActivity) AppDriver.next();
        // The search page receives the located city.
        assertEquals("北京市", search.city);
        ((app.location.picker.PoiSearchPresenter) search.presenter).mSearchView.setQuery("长安", false);
        AppDriver.idleUntil(() -> search.poiItems != null);
        assertEquals(1, search.poiItems.size());
        row((android.support.v7.widget.RecyclerView) search.findViewById(R.id.recycler_view), search.poiItems.get(0).getTitle()).performClick();
        assertTrue(search.isFinishing());
        AppDriver.returnResult(select, search, searchIntent);
        // The picked place's snippet replaces the address shown in the picker.
        assertEquals(search.poiItems.get(0).getSnippet(), ((android.widget.TextView) select.findViewById(R.id.tv_address)).getText().toString());
        toolbar(select.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_action_confirm, 0);
        assertTrue(select.isFinishing());
        // The test stops locating by hand. Without this the picker keeps receiving location
        // updates after it has finished.
        select.stopLocating(); // what its onDestroy does: the device keeps reporting until then
        AppDriver.returnResult(net, select, selectIntent);
        assertTrue(AppDriver.texts(net).contains(net.getString(R.string.store_selected)));
        // The form keeps the point and opens the map at it again.
        net.findViewById(R.id.fl_location).performClick();
        // getNextStartedActivity consumes the intent. Its LOCATION extra shows that the form
        // passes back the kept point.
        com.synovia.data.entity.MMLatLng kept = shadowOf(AppDriver.app()).getNextStartedActivity().getParcelableExtra("LOCATION");
        assertEquals(39.908823, kept.getLatitude(), 1e-6);
        assertEquals(search.poiItems.get(0).getSnippet(), kept.getAddress());
        // Lets the bound click's debounce end, so later clicks in this JVM go through.
        AppDriver.idle();
    }

    /** Picks the first follow method on the follow-up form, saves it, and gives the stored record. */
    private static JSONObject saveWithFirstMethod(Activity add, String content) {
        // The method row opens a list dialog; item 0 is the first follow method.
        add.findViewById(R.id.layout_follow_add_method).performClick();
        AppDriver.idle();
        shadowOf((android.app.AlertDialog) AppDriver.latestDialog()).clickOnItem(0);
        toolbar(add.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.item_save, 0);
        // Waits until the save succeeds and the form finishes, then reads the server.
        AppDriver.idleUntil(add::isFinishing);
        JSONObject saved = null;
        // Returns the last record with this content, or null if none was saved.
        for (JSONObject record : AppDriver.server().records("follow_records")) {
            if (content.equals(record.getString("content"))) {
                saved = record;
            }
        }
        return saved;
    }
}
