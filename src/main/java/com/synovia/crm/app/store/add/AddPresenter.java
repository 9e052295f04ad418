/*
 * Runs the add-or-edit store screen. onCreate injects the intent extras, then picks add mode (a
 * fresh StoreInfo) or edit mode (the given record bound to the view). Each picker then writes its
 * choice into storeInfo or a field here and also into the AddView. Category, address and brand
 * choices come back through onActivityResult under request codes 1, 2 and 4, image picks are
 * handed as local paths to UploadManager, and option lists use single-choice dialogs. submit
 * checks the required fields, sends one POST for a new store or one PUT with the id for an
 * existing one, and closes the screen on success.
 */
package com.synovia.crm.app.store.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.Brand;
import com.synovia.crm.app.store.entity.Category;
import com.synovia.crm.app.store.entity.StoreCategory;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.entity.StoreType;
import com.synovia.data.entity.area.Area;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.widget.calendar.YearSelectDialog;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.store.add.AbstractAddView;
import app.store.add.AddContract;
import app.store.add.EnvironmentUploadCallback;
import app.store.add.LicenseUploadCallback;
import app.store.add.MentouUploadCallback;
import app.store.add.CityCodeHelper;
import app.upload2.UploadManager;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 添加店铺
 */
public class AddPresenter extends BaseActivity implements AddContract {

    /**
     * The record being added or edited: injected from the intent, replaced by a new StoreInfo in
     * add mode, and read by submit for most request parameters.
     */
    public StoreInfo storeInfo;

    /**
     * Name injected from the intent and shown only in add mode.
     */
    public String storeName;

    /**
     * Created in onCreate before injection; every picker writes its display text through it.
     */
    public AbstractAddView view;

    /**
     * Set only when the address picker returns, so it stays null in edit mode until a new address
     * is picked; chooseAddress passes it back to that picker.
     */
    public PoiItem selectedPoi;

    /**
     * Brand choices grouped by category: taken from storeInfo in edit mode, replaced by the brand
     * screen's result, and flattened into brand id lists by submit.
     */
    public ArrayList<Category> categories;

    /**
     * 导购员数量
     */
    public String personnelNumber;

    /**
     * 月销售额
     */
    public String monthSale;

    /**
     * 年租金
     */
    public String yearRent;

    /**
     * 面积
     */
    public String area;

    /**
     * 业务属性
     */
    public String nature;
    /**
     * Position of nature in the app_nature array; this index, not the text, is what goes into
     * storeInfo.
     */
    public int natureIndex;

    /**
     * 添加的 - 店铺类型
     */
    public StoreType storeMainType;
    /**
     * Cache of the server's store type list; once it is loaded, loadStoreTypes shows the dialog
     * without another request.
     */
    public List<StoreType> storeTypes;

    /**
     * 是否属于连锁店
     */
    public int chainStatus;

    /**
     * 是否有游泳场馆
     */
    public int swimmingStatus;

    /**
     * 是否有亲子育儿馆
     */
    public int postpartumCareStatus;

    /**
     * Stays 0 until a year is picked on this screen.
     */
    public int openingYear;

    /**
     * Order matters here: the view is built first, then injection fills storeInfo and storeName
     * from the intent, and only after that can the null check tell add mode from edit mode.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_add);

        view = new AddView(this, this);

        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // No store in the intent means add mode; a blank record is created so later pickers can
        // write into it.
        if (storeInfo == null) {
            view.setTitle(R.string.app_store_add_title);
            storeInfo = new StoreInfo();
            view.setName(storeName);
        } else {
            view.setTitle(R.string.app_store_edit_title);
            view.bindStoreInfo(storeInfo);
            // Edit mode seeds the brand and type selections from the record, so submit sends them
            // again unless they are changed.
            categories = storeInfo.getCategoryList();
            storeMainType = storeInfo.getStoreMainType();
        }
    }

    /**
     * Handles the results of the picker screens; every case ignores anything but RESULT_OK, so a
     * cancelled picker leaves storeInfo unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK) {
                    List<StoreCategory> mStoreCategories = data.getParcelableArrayListExtra("KEY_OBJECT");
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();

                    // Ids and names are joined with commas and no trailing separator: categories
                    // with ids 3 and 7 named A and B give cid "3,7" and catName "A,B", and an
                    // empty list gives two empty strings.
                    Iterator<StoreCategory> iterator = mStoreCategories.iterator();
                    if (iterator.hasNext()) {
                        StoreCategory entity = iterator.next();
                        ids.append(entity.getId());
                        names.append(entity.getName());
                    }
                    while (iterator.hasNext()) {
                        StoreCategory entity = iterator.next();
                        ids.append(",").append(entity.getId());
                        names.append(",").append(entity.getName());
                    }

                    storeInfo.setCid(ids.toString());
                    storeInfo.setCatName(names.toString());

                    view.setPlaceholder(names.toString());
                }
                break;
            }
            case 2: {
                if (resultCode == RESULT_OK) {
                    // The chosen POI is kept so that reopening the address screen starts from it.
                    selectedPoi = data.getParcelableExtra("KEY_DATA");

                    storeInfo.setProvince(selectedPoi.getProvinceCode());
                    // Province and district are taken straight from the POI, while the city code
                    // is derived from the district adcode by CityCodeHelper.
                    storeInfo.setCity(CityCodeHelper.getCityCode(selectedPoi.getAdCode()));
                    storeInfo.setDistrict(selectedPoi.getAdCode());
                    LatLonPoint latLonPoint = selectedPoi.getLatLonPoint();
                    // Without a point, the previous coordinates stay in storeInfo, and submit
                    // rejects a latitude of 0 or less.
                    if (latLonPoint != null) {
                        storeInfo.setLat(latLonPoint.getLatitude());
                        storeInfo.setLng(latLonPoint.getLongitude());
                    }

                    // The display area joins the province, city and district names with single
                    // spaces.
                    String areaName = selectedPoi.getProvinceName() + " " + selectedPoi.getCityName() + " " + selectedPoi.getAdName();
                    storeInfo.setAreaName(areaName);
                    view.setAddress(areaName);

                    // The POI snippet becomes the detail address in both storeInfo and the view.
                    String addressDetail = selectedPoi.getSnippet();
                    storeInfo.setAddress(addressDetail);
                    view.setAddressDetail(addressDetail);

                }
                break;
            }
            case 4: {
                if (resultCode == RESULT_OK) {
                    // The brand screen's result replaces the whole category list that submit later
                    // reads.
                    categories = data.getParcelableArrayListExtra("KEY_DATA");
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(categories)) {
                        view.setBrand("");
                    } else {
                        // The brand row shows the app_empty_enter text as soon as one category has
                        // brands; with no categories, or none that has brands, the row is cleared.
                        boolean showEnter = false;
                        for (Category category : categories) {
                            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(category.getBrandList())) {
                                showEnter = true;
                                break;
                            }
                        }
                        view.setBrand(showEnter ? getString(R.string.app_empty_enter) : "");
                    }
                }
                break;
            }
        }
    }

    @Override
    public void chooseMonthSale() {
        showMonthSaleDialog();
    }

    /**
     * Preselects the stored answer by its text. With nothing chosen yet, index 7 is preselected;
     * text that is not in the array gives -1 from ArrayUtils.indexOf.
     */
    public final void showMonthSaleDialog() {
        final String[] items = getResources().getStringArray(R.array.app_month_sale);

        int checkedItem = 7;
        if (!TextUtils.isEmpty(monthSale)) {
            checkedItem = ArrayUtils.indexOf(items, monthSale);
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    dialog.dismiss();
                    // The choice is stored as the array's text itself, not its index, and that
                    // text is later sent as has_month_sale.
                    monthSale = items[which];

                    storeInfo.setHasMonthSale(monthSale);

                    view.setMonthSales(monthSale);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) ->  dialog.dismiss())
                .show();
    }

    /**
     * Lets the user add license photos up to a total of one, since the allowance is 1 minus the
     * images already held (1 when there is no list). The earlier paths and the new ones are
     * uploaded together as one list through LicenseUploadCallback.
     */
    @Override
    public void pickLicense() {
        ArrayList<String> licenseList = storeInfo.getLicenseList();

        int allowSelectNumber = 1;

        if (licenseList != null) {
            allowSelectNumber = 1 - licenseList.size();
        }

        com.yanzhenjie.album.Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(allowSelectNumber)
                .onResult(result -> {
                    // 本地图片
                    ArrayList<String> selectList = licenseList == null ? null : new ArrayList<>(licenseList);
                    // New paths are appended to a copy of the list returned by getLicenseList when
                    // it exists. The upload then receives the old and new paths together.
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                    for (AlbumFile albumFile : result) {
                        selectList.add(albumFile.getPath());
                    }
                    // 上传图片
                    UploadManager.getInstance().uploadFiles(this, selectList, new LicenseUploadCallback(this));
                })
                .start();
    }

    /**
     * Opens a read-only gallery of the license list, starting at the given index.
     */
    @Override
    public void previewLicense(int startPath) {
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.app_store_license))
                .checkedList(storeInfo.getLicenseList())
                .checkable(false)
                .currentPosition(startPath)
                .start();
    }

    /**
     * Removes the entry in place from the list held by storeInfo, then redraws the images;
     * position must be a valid index of a non-null list.
     */
    @Override
    public void removeLicense(int position) {
        List<String> licenseList = storeInfo.getLicenseList();
        licenseList.remove(position);
        view.setLicenseImages(licenseList);
    }

    /**
     * Same flow as pickLicense for the mentou list: one image in total, uploaded through
     * MentouUploadCallback.
     */
    @Override
    public void pickMentou() {
        ArrayList<String> mentouList = storeInfo.getMentouList();

        int allowSelectNumber = 1;

        if (mentouList != null) {
            allowSelectNumber = 1 - mentouList.size();
        }

        com.yanzhenjie.album.Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(allowSelectNumber)
                .onResult(result -> {
                    // 本地图片
                    ArrayList<String> selectList = mentouList == null ? null : new ArrayList<>(mentouList);
                    // Copying leaves the list held by storeInfo unchanged here; the new local
                    // paths go only into the copy.
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                    for (AlbumFile albumFile : result) {
                        selectList.add(albumFile.getPath());
                    }
                    // 上传图片
                    UploadManager.getInstance().uploadFiles(this, selectList, new MentouUploadCallback(this));
                })
                .start();
    }

    /**
     * Read-only gallery of the mentou list under the store logo title, opened at the given index.
     */
    @Override
    public void previewMentou(int selected) {
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.app_store_logo))
                .checkedList(storeInfo.getMentouList())
                .checkable(false)
                .currentPosition(selected)
                .start();
    }

    /**
     * Same in-place removal as removeLicense, redrawn through setLogoImages.
     */
    @Override
    public void removeMentou(int position) {
        List<String> mentouList = storeInfo.getMentouList();
        mentouList.remove(position);
        view.setLogoImages(mentouList);
    }

    /**
     * Environment photos allow nine in total, so with three already held six more can be picked;
     * old and new paths are uploaded together through EnvironmentUploadCallback.
     */
    @Override
    public void pickEnvironment() {
        ArrayList<String> environmentList = storeInfo.getEnvironmentList();

        int allowSelectNumber = 9;

        if (environmentList != null) {
            allowSelectNumber = 9 - environmentList.size();
        }

        com.yanzhenjie.album.Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(allowSelectNumber)
                .onResult(result -> {
                    // 本地图片
                    ArrayList<String> selectList = environmentList == null ? null : new ArrayList<>(environmentList);
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                    for (AlbumFile albumFile : result) {
                        selectList.add(albumFile.getPath());
                    }
                    // 上传图片
                    UploadManager.getInstance().uploadFiles(this, selectList, new EnvironmentUploadCallback
                            (this));
                })
                .start();
    }

    @Override
    public void previewEnvironment(int selected) {
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.app_store_environment))
                .checkedList(storeInfo.getEnvironmentList())
                .checkable(false)
                .currentPosition(selected)
                .start();
    }

    /**
     * Same in-place removal for the environment list; position must be a valid index.
     */
    @Override
    public void removeEnvironment(int position) {
        List<String> environmentList = storeInfo.getEnvironmentList();
        environmentList.remove(position);
        view.setEnvironmentImages(environmentList);
    }

    /**
     * The listener is attached after show. A picked year is stored in storeInfo as decimal text
     * and shown in the view, while openingYear keeps the number.
     */
    @Override
    public void chooseOpeningYear() {
        YearSelectDialog dialog = YearSelectDialog.create(this);
        dialog.show();
        dialog.setYearSelectListener(new YearSelectDialog.OnYearSelectListener() {
            @Override
            public void onYearSelected(int year) {
                openingYear = year;
                storeInfo.setOpeningTime(openingYear + "");
                view.setOpenTime(String.valueOf(openingYear));
            }
        });
    }

    /**
     * Reopens the hours dialog with the currently stored hours applied, then rebuilds two strings
     * from what comes back.
     */
    @Override
    public void chooseBusinessHour() {
        String selectlist = storeInfo.getBusinessHour();
        WorkTimeDialog.create(this).applySelection(selectlist).setListener((selectedDayItems,
                                                                            pickedStartHour, pickedStartMinute, pickedEndHour, pickedEndMinute) -> {
            // keys is stored in storeInfo: day keys joined with commas, then "|start-end". values
            // is shown in the view: day labels with a space in place of the bar. Days a and b from
            // 9:30 to 18:0 give "a,b|9:30-18:0", and an empty day list gives just "|9:30-18:0".
            // Hours and minutes are appended as given, with no padding added here.
            StringBuilder keys = new StringBuilder();
            StringBuilder values = new StringBuilder();

            Iterator<WorkTimeDialog.DayItem2> iterator = selectedDayItems.iterator();
            if (iterator.hasNext()) {
                WorkTimeDialog.DayItem2 item = iterator.next();
                keys.append(item.getKey());
                values.append(item.getLabel());
            }

            while (iterator.hasNext()) {
                WorkTimeDialog.DayItem2 item = iterator.next();
                keys.append(",").append(item.getKey());
                values.append(",").append(item.getLabel());
            }

            keys.append("|").append(pickedStartHour).append(":").append(pickedStartMinute)
                    .append("-").append(pickedEndHour).append(":").append(pickedEndMinute);
            values.append(" ").append(pickedStartHour).append(":").append(pickedStartMinute)
                    .append("-").append(pickedEndHour).append(":").append(pickedEndMinute);

            storeInfo.setBusinessHour(keys.toString());
            view.setWorkTime(values.toString());
        }).show();
    }

    /**
     * The dialog is preselected from the stored key string. Keys are joined with | for storage and
     * labels with commas for display, so keys w and c labelled W and C give "w|c" and "W,C".
     */
    @Override
    public void choosePayment() {
        PaymentDialog.create(this).selectTypes(storeInfo.getShopPayment()).setListener((paymentMethods) -> {

            StringBuilder keys = new StringBuilder();
            StringBuilder values = new StringBuilder();

            Iterator<PaymentDialog.PaymentMethod> iterator = paymentMethods.iterator();
            if (iterator.hasNext()) {
                PaymentDialog.PaymentMethod item = iterator.next();
                keys.append(item.getKey());
                values.append(item.getLabel());
            }

            while (iterator.hasNext()) {
                PaymentDialog.PaymentMethod item = iterator.next();
                keys.append("|").append(item.getKey());
                values.append(",").append(item.getLabel());
            }

            storeInfo.setShopPayment(keys.toString());
            view.setPayment(values.toString());
        }).show();
    }

    @Override
    public void chooseYearRent() {
        showYearRentDialog();
    }

    /**
     * Same single-choice flow as the month sale dialog with default index 6; the chosen text is
     * stored and later sent as has_year_rent.
     */
    public final void showYearRentDialog() {
        final String[] items = getResources().getStringArray(R.array.app_year_rent);

        int checkedItem = 6;
        if (!TextUtils.isEmpty(yearRent)) {
            checkedItem = ArrayUtils.indexOf(items, yearRent);
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    dialog.dismiss();
                    yearRent = items[which];
                    storeInfo.setHasYearRent(yearRent);
                    view.setAnnualRent(yearRent);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void chooseArea() {
        showAreaDialog();
    }

    /**
     * Same flow with default index 5; the chosen text becomes storeInfo's area and is sent as
     * has_area.
     */
    public final void showAreaDialog() {
        final String[] items = getResources().getStringArray(R.array.app_area);

        int checkedItem = 5;
        if (!TextUtils.isEmpty(area)) {
            checkedItem = ArrayUtils.indexOf(items, area);
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    dialog.dismiss();
                    area = items[which];
                    storeInfo.setArea(area);

                    view.setTotalArea(area);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void chooseNature() {
        showNatureDialog();
    }

    /**
     * Unlike the other option dialogs, this one stores the chosen index: picking the third item
     * stores nature 2, and the text is kept only for preselection and display. The default is
     * index 7.
     */
    public final void showNatureDialog() {
        final String[] items = getResources().getStringArray(R.array.app_nature);

        int checkedItem = 7;
        if (!TextUtils.isEmpty(nature)) {
            checkedItem = ArrayUtils.indexOf(items, nature);
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    dialog.dismiss();
                    nature = items[which];
                    natureIndex = which;
                    storeInfo.setNature(natureIndex);
                    view.setPropertyType(nature);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void choosePersonnelNumber() {
        showPersonnelNumberDialog();
    }

    /**
     * Same text-based flow with default index 5; the choice is sent as has_personnel_number.
     */
    public final void showPersonnelNumberDialog() {
        final String[] items = getResources().getStringArray(R.array
                .app_store_personnelNumbers);

        int checkedItem = 5;
        if (!TextUtils.isEmpty(personnelNumber)) {
            checkedItem = ArrayUtils.indexOf(items, personnelNumber);
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    dialog.dismiss();
                    personnelNumber = items[which];
                    storeInfo.setHasPersonnelNumber(personnelNumber);
                    view.setAssistantNum(personnelNumber);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The three status questions share showStatusDialog, selected by type 0 for chain, 1 for
     * swimming and 2 for postpartum care.
     */
    @Override
    public void chooseChain() {
        // 连锁店状态
        showStatusDialog(0);
    }

    @Override
    public void chooseSwimming() {
        // 游泳馆状态
        showStatusDialog(1);
    }

    @Override
    public void choosePostpartumCare() {
        // 亲子育儿状态
        showStatusDialog(2);
    }

    /**
     * Maps the stored status to a preselected row: status 1 selects row 0, status 2 selects row 1,
     * and anything else, including the initial 0, preselects row 2.
     */
    public final void showStatusDialog(int type) {
        final String[] items = getResources().getStringArray(R.array.app_negative);

        int checkedItem = 2;
        switch (type) {
            case 0:
                switch (chainStatus) {
                    case 1:
                        checkedItem = 0;
                        break;

                    case 2:
                        checkedItem = 1;
                        break;
                }
                break;

            case 1:
                switch (swimmingStatus) {
                    case 1:
                        checkedItem = 0;
                        break;

                    case 2:
                        checkedItem = 1;
                        break;
                }
                break;

            case 2:
                switch (postpartumCareStatus) {
                    case 1:
                        checkedItem = 0;
                        break;

                    case 2:
                        checkedItem = 1;
                        break;
                }
                break;
        }


        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    dialog.dismiss();
                    // Row 0 stores status 1 and any other row stores 2, so in each case the field,
                    // storeInfo and the view get the same value.
                    switch (type) {
                        case 0:
                            chainStatus = which == 0 ? 1 : 2;
                            storeInfo.setHasChain(which == 0 ? 1 : 2);
                            view.setChain(chainStatus);
                            break;
                        case 1:
                            swimmingStatus = which == 0 ? 1 : 2;
                            storeInfo.setHasSwimming(which == 0 ? 1 : 2);
                            view.setSwimmingBath(swimmingStatus);
                            break;
                        case 2:
                            postpartumCareStatus = which == 0 ? 1 : 2;
                            storeInfo.setHasPostpartumCare(which == 0 ? 1 : 2);
                            view.setPostpartumCare(postpartumCareStatus);
                            break;
                    }
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Uses the cached list when there is one. Otherwise it fetches the list through a
     * DialogCallback tagged with this activity, caches it and shows the picker; on failure it
     * shows the failure message and no picker.
     */
    @Override
    public void loadStoreTypes() {
        if (storeTypes != null) {
            showStoreTypeDialog();
            return;
        }
        Kalle.get(ApiUrls.STORE_TYPE_LIST)
                .tag(this)
                .perform(new DialogCallback<ListWrapper<StoreType>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreType>, String> response) {
                        if (response.isSucceed()) {
                            storeTypes = response.succeed().getDataList();
                            showStoreTypeDialog();
                        } else {
                            view.showMessage(response.failed());
                        }
                    }
                });
    }

    /**
     * Lists type names in server order. The current type is preselected by List.indexOf, which
     * depends on StoreType equality and gives -1 when nothing matches. A pick updates
     * storeMainType and the view but not storeInfo; submit sends its id.
     */
    public final void showStoreTypeDialog() {
        List<String> itemList = new ArrayList<>();
        for (StoreType storeType : storeTypes) {
            itemList.add(storeType.getName());
        }
        final String[] items = itemList.toArray(new String[0]);
        if (items == null) return;

        int checkedItem = storeTypes.indexOf(storeMainType);

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
                    dialog.dismiss();
                    storeMainType = storeTypes.get(which);
                    view.setStoreType(items[which]);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Opens the brand screen with the current categories under request code 4; its result comes
     * back through case 4 of onActivityResult.
     */
    @Override
    public void chooseBrand() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/store/brand/add")
                .withSerializable("KEY_DATA", categories)
                .navigation(this, 4);
    }

    /**
     * Opens the address picker with the last chosen POI, null if none was picked on this screen,
     * under request code 2.
     */
    @Override
    public void chooseAddress() {
        ArrayList<Area> areas = new ArrayList<>();
        String province = storeInfo.getProvince();
        String city = storeInfo.getCity();
        String district = storeInfo.getDistrict();
        String provinceName = storeInfo.getAreaName();

        if (!TextUtils.isEmpty(province)) {
            Area areaEntity = new Area();
            areaEntity.setId(province);
            areaEntity.setName(provinceName);
            areas.add(areaEntity);
        }
        if (!TextUtils.isEmpty(city)) {
            Area areaEntity = new Area();
            areaEntity.setId(city);
            areas.add(areaEntity);
        }
        if (!TextUtils.isEmpty(district)) {
            Area areaEntity = new Area();
            areaEntity.setId(district);
            areas.add(areaEntity);
        }

        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/address/select")
                .withParcelable("KEY_DATA", selectedPoi)
                .navigation(this, 2);
    }

    /**
     * Asks the server about the number only when the record had none or the number differs from
     * the stored one, so re-entering an edited store's own number sends no request. A failed
     * response is ignored here.
     */
    @Override
    public void checkTelphone(String telephone) {
        String oldTelephone = storeInfo.getTelphone();
        boolean checkStatus = StringUtils.isEmpty(oldTelephone) || !StringUtils.equals(oldTelephone, telephone);
        if (checkStatus) {
            Kalle.get(ApiUrls.CHECK_TELPHONE)
                    .param("object_type", 3)
                    .param("telphone", telephone)
                    .perform(new MessageCallback<JSONObject>(this) {
                        @Override
                        public void onResponse(SimpleResponse<JSONObject, String> response) {
                            if (response.isSucceed()) {
                                JSONObject jsonObject = response.succeed();
                                // A false result means the number is already in use: the error is
                                // shown, and a dialog offers to open the existing record, treated
                                // as a store when the response's object_type is 1, using its
                                // shop_id.
                                boolean isOk = jsonObject.getBooleanValue("result");
                                if (!isOk) {
                                    view.showPhoneError(getString(R.string.app_phone_number_exist));
                                    int objectType = jsonObject.getIntValue("object_type");
                                    boolean isStore = objectType == 1;
                                    String objectId = jsonObject.getString("shop_id");
                                    showSavedStoreDialog(isStore, objectId);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Confirm opens the route chosen by isStore, store details or chance detail, with objectId as
     * KEY_STORE_ID; cancel only closes the dialog.
     */
    public final void showSavedStoreDialog(boolean isStore, String objectId) {
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setTitle(R.string.app_tip)
                .setMessage(R.string.app_phone_number_exist)
                .setPositiveButton(R.string.app_confirm, (dialog, which) -> {
                    if (isStore) {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/details")
                                .withString("KEY_STORE_ID", objectId)
                                .navigation();
                    } else {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/chance/detail")
                                .withString("KEY_STORE_ID", objectId)
                                .navigation();
                    }
                })
                .setNegativeButton(R.string.app_cancel, (dialog, which) -> {

                })
                .show();
    }

    /**
     * The required checks run in this order and stop at the first failure with a toast: detail
     * address, latitude above 0, at least one mentou image, at least one license image.
     */
    @Override
    public void submit(String ownerName, String phone, String name, String address) {
        if (TextUtils.isEmpty(storeInfo.getAddress())) {
            view.toast(R.string.app_address_hint);
            return;
        }

        double latitude = storeInfo.getLat();
        if (latitude <= 0) {
            view.toast(R.string.app_store_un_select_address);
            return;
        }

        List<String> mentouImages = storeInfo.getMentouList();
        if (mentouImages == null || mentouImages.isEmpty()) {
            view.toast(R.string.app_upload_logo);
            return;
        }

        List<String> licenseImages = storeInfo.getLicenseList();
        if (licenseImages == null || licenseImages.isEmpty()) {
            view.toast(R.string.app_upload_license);
            return;
        }

        // An empty id means a new store, sent by POST; otherwise the request is a PUT to the same
        // URL with the id added as a path segment.
        String storeId = storeInfo.getId();
        SimpleBodyRequest.Api builder;
        if (TextUtils.isEmpty(storeId)) {
            // 添加
            builder = Kalle.post(ApiUrls.STORE_SAVE);
        } else {
            // 更新
            builder = Kalle.put(ApiUrls.STORE_SAVE).path(storeId);
        }

        // Brands are split by type across all categories: type 0 ids go to brand_ids and type 1
        // ids to custom_brand_ids, each joined with commas. Other types are dropped, and an empty
        // list sends no parameter.
        if (categories != null) {
            List<String> brandIds = new ArrayList<>();
            List<String> customBrandIds = new ArrayList<>();
            for (Category category : categories) {
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(category.getBrandList())) {
                    continue;
                }
                for (Brand brand : category.getBrandList()) {
                    if (brand.getBrandType() == 0) {
                        brandIds.add(brand.getBrandId());
                    } else if (brand.getBrandType() == 1) {
                        customBrandIds.add(brand.getBrandId());
                    }
                }
            }
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(brandIds)) {
                String joinIds = TextUtils.join(",", brandIds);
                builder.param("brand_ids", joinIds);
            }
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(customBrandIds)) {
                String joinIds = TextUtils.join(",", customBrandIds);
                builder.param("custom_brand_ids", joinIds);
            }
        }

        // Without a chosen store type the parameter is left out.
        if (storeMainType != null) {
            builder.param("shop_main_type_id", storeMainType.getId());
        }

        // Both branches send the address parameter and the stored opening time.
        if (TextUtils.isEmpty(storeId)) {
            // The address sent is the method's argument, not the detail address checked above;
            // floor is read from the view and both image lists are joined with commas.
            builder.param("shop_owner", ownerName)
                    .param("telphone", phone)
                    .param("business_name", name)
                    .param("mentou", TextUtils.join(",", mentouImages))
                    .param("province", storeInfo.getProvince())
                    .param("city", storeInfo.getCity())
                    .param("district", storeInfo.getDistrict())
                    .param("area_name", storeInfo.getAreaName())
                    .param("address", address)
                    .param("license", TextUtils.join(",", licenseImages))
                    .param("lat", storeInfo.getLat())
                    .param("lng", storeInfo.getLng())
                    .param("pic_url", storeInfo.getPicUrl())
                    .param("floor", view.getLayer())
                    .param("nature", storeInfo.getNature())
                    .param("opening_time", storeInfo.getOpeningTime())
                    .param("has_chain", storeInfo.getHasChain())
                    .param("has_swimming", storeInfo.getHasSwimming())
                    .param("has_postpartum_care", storeInfo.getHasPostpartumCare())
                    .param("has_year_rent", storeInfo.getHasYearRent())
                    .param("has_month_sale", storeInfo.getHasMonthSale())
                    .param("has_personnel_number", storeInfo.getHasPersonnelNumber())
                    .param("has_area", storeInfo.getArea())
                    .perform(new DialogCallback<JSONObject>(this) {
                        @Override
                        public void onResponse(SimpleResponse<JSONObject, String> response) {
                            if (response.isSucceed()) {
                                JSONObject jsonObject = response.succeed();
                                // On success the returned id opens the new store's detail screen,
                                // then this screen reports RESULT_OK and finishes; on failure it
                                // only shows a toast.
                                String id = jsonObject.getString("id");
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/details")
                                        .withString("KEY_STORE_ID", id)
                                        .navigation();
                                view.showSuccess(R.string.app_store_add_success);
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                view.toast(response.failed());
                            }
                        }
                    });
        } else {
            // Sends the same parameter set as the add branch in a different order; the update
            // response is read as a String, and no detail screen is opened.
            builder.param("shop_owner", ownerName)
                    .param("telphone", phone)
                    .param("business_name", name)
                    .param("mentou", TextUtils.join(",", mentouImages))
                    .param("province", storeInfo.getProvince())
                    .param("city", storeInfo.getCity())
                    .param("district", storeInfo.getDistrict())
                    .param("area_name", storeInfo.getAreaName())
                    .param("address", address)
                    .param("license", TextUtils.join(",", licenseImages))
                    .param("lat", storeInfo.getLat())
                    .param("lng", storeInfo.getLng())
                    .param("floor", view.getLayer())
                    .param("nature", storeInfo.getNature())
                    .param("pic_url", storeInfo.getPicUrl())
                    .param("opening_time", storeInfo.getOpeningTime())
                    .param("has_personnel_number", storeInfo.getHasPersonnelNumber())
                    .param("has_chain", storeInfo.getHasChain())
                    .param("has_swimming", storeInfo.getHasSwimming())
                    .param("has_postpartum_care", storeInfo.getHasPostpartumCare())
                    .param("has_year_rent", storeInfo.getHasYearRent())
                    .param("has_month_sale", storeInfo.getHasMonthSale())
                    .param("has_area", storeInfo.getArea())
                    .perform(new DialogCallback<String>(this) {
                        @Override
                        public void onResponse(SimpleResponse<String, String> response) {
                            if (response.isSucceed()) {
                                view.showSuccess(R.string.app_modify_success);
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                view.toast(response.failed());
                            }
                        }
                    });
        }
    }

}
