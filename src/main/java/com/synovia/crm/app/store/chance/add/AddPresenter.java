/*
 * Runs the screen for adding a new store or editing an existing one. It is an Activity that
 * implements StoreInfoView, so the AddView built in onCreate calls back into its handlers, which
 * open pickers, dialogs, galleries and routed screens, write each choice into mBean and echo it to
 * the view. mBean is the shared state: most handlers fill it, and showStoreInfo reads it back,
 * validates it and sends it as a POST for a store without an id or a PUT for one with an id.
 * ARouter injection in onCreate must run before anything reads mBean. Results from the address
 * screen (request 2) and the brand screen (request 4) come back through onActivityResult.
 */
package com.synovia.crm.app.store.chance.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.Brand;
import com.synovia.crm.app.store.entity.Category;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.entity.StoreType;
import com.synovia.data.entity.area.Area;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.widget.calendar.YearSelectDialog;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.add.AddSubmitAction;
import app.store.add.LicenseListCallback;
import app.store.add.PicUrlCallback;
import app.store.add.StoreAddCallback;
import app.store.add.CityCodeHelper;
import app.store.view.StoreEditPresenter;
import app.store.view.StoreInfoView;
import app.upload2.UploadManager;
import app.viewutil.AlbumWidgetFactory;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPresenter extends BaseActivity implements StoreInfoView {

    /**
     * Filled from the "KEY_STORE" extra. Null there means add mode, and onCreate then replaces it
     * with an empty StoreInfo, so the handlers below can write into it without null checks.
     */
    @Autowired(name = "KEY_STORE")
    public StoreInfo mBean;

    /**
     * Only used in add mode, to prefill the name field.
     */
    @Autowired(name = "KEY_STORE_NAME")
    public String mStoreName;

    /**
     * Every handler writes to this view. It is created in onCreate and also returned by getView.
     */
    public StoreEditPresenter mView;
    /**
     * Null until refresh gets a successful response. After that the list is cached and reused by
     * every later refresh call.
     */
    public List<StoreType> mStoreTypes;
    /**
     * Taken from mBean in edit mode and replaced by showStoreTypeDialog. Its id is sent as
     * shop_main_type_id, and submitting without it is refused unless isApplyCreate is set.
     */
    public StoreType mStoreMainType;
    /**
     * Last place picked on the address screen. showTitle passes it back to that screen as KEY_DATA
     * the next time it opens.
     */
    public PoiItem mPoiItem;
    /**
     * Comes from mBean in edit mode or from the brand screen result. showStoreInfo flattens it
     * into the standard and custom brand id lists.
     */
    public ArrayList<Category> mCategories;

    /**
     * These three flags start at 0 and are set only by showOptionDialog, to 1 for yes or 2 for no.
     * Each is written to mBean at the same moment.
     */
    public int mSwimmingFlag; //有无游泳馆
    public int mPostpartumFlag; // 有无月子会所
    public int mChainFlag; // 有无连锁

    /**
     * Position of the chosen entry in the natures array, which is also the value stored in mBean
     * as nature. Reordering that array changes the codes that are sent.
     */
    public int mNatureIndex;
    /**
     * Chosen nature text. It is only used to preselect the entry when showNatureDialog opens
     * again.
     */
    public String mNatureName;
    /**
     * This field and the three below hold the chosen option text itself, not an index. That text
     * is stored in mBean and is also what the dialog looks up to preselect the entry next time.
     */
    public String mAreaName;
    public String mMonthSale;
    public String mYearRent;
    public String mPersonnelNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_store_activity_presenter);
        // mBean is still null while AddView is constructed, because injection runs on the next
        // step.
        mView = new AddView(this, this);

        // Fills mBean and mStoreName from the intent through the generated injector. The mode
        // branch below depends on this running first.
        ARouter.getInstance().inject(this);

        // No bean in the intent selects add mode, with the add title and an empty StoreInfo to
        // collect the input.
        if (mBean == null) {
            mView.setTitleRes(R.string.app_store_title_add);
            mBean = new StoreInfo();
            mView.setName(mStoreName);
            mView.setEditMode(false);
        } else {
            // Edit mode. Categories and main type are copied out of the bean, so the brand screen
            // and the type dialog start from the stored values and an unchanged submit still sends
            // them.
            mView.setTitleRes(R.string.app_store_title_edit);
            mView.setStoreInfo(mBean);
            mView.setEditMode(true);
            mCategories = mBean.getCategoryList();
            mStoreMainType = mBean.getStoreMainType();
        }
    }

    @Override
    public void showLoading() {
        // Opens the yes/no dialog for the chain flag (type 0).
        showOptionDialog(0);
    }

    @Override
    public void hideLoading() {
        // Opens the staff-count picker.
        showPersonnelNumberDialog();
    }

    @Override
    public void showBrand() {
        // Opens the brand screen with the current categories. Its result returns under request
        // code 4.
        Postcard postcard = ARouter.getInstance().build("/app/store/brand/add");
        postcard.withParcelableArrayList("KEY_DATA", mCategories);
        postcard.navigation(this, 4);
    }

    @Override
    public void showEmpty() {
        // License URLs already held by the bean. This is null when none have been set.
        ArrayList<String> licenseUrls = mBean.getLicenseList();
        // The pick limit is 1 minus the existing license count. For example, it is 1 with no
        // licenses and 0 with one.
        int maxStatus = 1;
        if (licenseUrls != null) {
            maxStatus -= licenseUrls.size();
        }
        com.yanzhenjie.album.Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(AddPresenter.this))
                .columnCount(3)
                .camera(true)
                .selectCount(maxStatus)
                .onResult(result -> {
                    // Starts from a copy of what getLicenseList returned. Picked paths go after the
                    // existing entries, and the whole list is handed to the upload.
                    ArrayList<String> uploadList = licenseUrls == null ? null : new ArrayList<>(licenseUrls);
                    if (uploadList == null) {
                        uploadList = new ArrayList<>();
                    }
                    for (AlbumFile albumFile : result) {
                        uploadList.add(albumFile.getPath());
                    }
                    // The stored entries and the newly picked local paths go to the upload
                    // together. LicenseListCallback receives the outcome.
                    UploadManager.getInstance().uploadImages(AddPresenter.this, uploadList,
                            new LicenseListCallback(AddPresenter.this));
                })
                .start();
    }

    @Override
    public void showStatus(int count) {
        // Removes the entry at position count from the bean's own list, not a copy, then redraws.
        // The list must be non-null and count a valid index, or this throws.
        ArrayList<String> licenseUrls = mBean.getLicenseList();
        licenseUrls.remove(count);
        mView.setImages(licenseUrls);
    }

    @Override
    public void showSuccess() {
        // Opens the nature picker.
        showNatureDialog();
    }

    @Override
    public void showList() {
        // Single-image pick. Only the first result's path is uploaded, and PicUrlCallback receives
        // the uploaded picture.
        com.yanzhenjie.album.Album.image(this)
                .singleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(AddPresenter.this))
                .columnCount(3)
                .camera(true)
                .onResult(result -> UploadManager.getInstance().uploadImage(AddPresenter.this, result.get(0).getPath(),
                        new PicUrlCallback(AddPresenter.this)))
                .start();
    }

    @Override
    public void showType(int currentPosition) {
        // Opens a read-only gallery of the bean's licenses at the tapped position.
        // checkable(false) keeps it a viewer with no selection.
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.app_store_media_license))
                .checkedList(mBean.getLicenseList())
                .checkable(false)
                .currentPosition(currentPosition)
                .start();
    }

    @Override
    public void showCount(int index) {
        // Clears the picture URL in both the bean and the view. Until a new one is uploaded,
        // showStoreInfo stops at its picture check.
        mBean.setPicUrl(null);
        mView.setCode((String) null);
    }

    @Override
    public void clearList() {
        // Opens the monthly sales picker.
        showMonthSaleDialog();
    }

    @Override
    public void refresh() {
        // The type list is fetched once; later calls go straight to the dialog.
        if (mStoreTypes != null) {
            showStoreTypeDialog();
        } else {
            Kalle.get(ApiUrls.STORE_TYPE_LIST)
                    .tag(AddPresenter.this)
                    .perform(new DialogCallback<ListWrapper<StoreType>>(AddPresenter.this) {
                        @Override
                        public void onResponse(SimpleResponse<ListWrapper<StoreType>, String> response) {
                            // On failure the error is shown and mStoreTypes stays null, so the
                            // next call fetches again.
                            if (response.isSucceed()) {
                                mStoreTypes = response.succeed().getDataList();
                                showStoreTypeDialog();
                            } else {
                                mView.showErrorMessage((CharSequence) response.failed());
                            }
                        }
                    });
        }
    }

    @Override
    public void showPage(int currentPosition) {
        // Same read-only gallery as showType, but over the bean's mentou list with the code title.
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.app_store_media_code))
                .checkedList(mBean.getMentouList())
                .checkable(false)
                .currentPosition(currentPosition)
                .start();
    }

    @Override
    public void showCity() {
        // Year picker. The chosen year is stored as its decimal string both in the bean's opening
        // time and in the view.
        YearSelectDialog yearSelectDialog = YearSelectDialog.create(this);
        yearSelectDialog.show();
        yearSelectDialog.setYearSelectListener(new YearSelectDialog.OnYearSelectListener() {
            @Override
            public void onYearSelected(int year) {
                mBean.setOpeningTime(year + "");
                mView.setOpenTime(String.valueOf(year));
            }
        });
    }

    @Override
    public void showSubmit() {
        // Opens the area picker.
        showAreaDialog();
    }

    @Override
    public void showTitle() {
        ArrayList initList = new ArrayList<>();
        String province = mBean.getProvince();
        String city = mBean.getCity();
        String district = mBean.getDistrict();
        String areaName = mBean.getAreaName();
        if (!TextUtils.isEmpty(province)) {
            Area area = new Area();
            area.setId(province);
            area.setName(areaName);
            initList.add(area);
        }
        if (!TextUtils.isEmpty(city)) {
            Area area = new Area();
            area.setId(city);
            initList.add(area);
        }
        if (!TextUtils.isEmpty(district)) {
            Area area = new Area();
            area.setId(district);
            initList.add(area);
        }
        // Opens the address screen, passing the last chosen POI. The result returns under request
        // code 2 and fills the bean's region, coordinates and address.
        Postcard postcard = ARouter.getInstance().build("/app/store/address/select");
        postcard.withParcelable("KEY_DATA", mPoiItem);
        postcard.navigation(this, 2);
    }

    @Override
    public void showAddress() {
        // Opens the annual rent picker.
        showYearRentDialog();
    }

    @Override
    public void showHint() {
        // Opens the yes/no dialog for the swimming flag (type 1).
        showOptionDialog(1);
    }

    /**
     * type: 0 chain, 1 swimming, 2 postpartum care. Stored flags are 1 for yes and 2 for no.
     */
    public final void showOptionDialog(int type) {
        String[] optionData = getResources().getStringArray(R.array.app_store_options);
        int checked = 2;
        // Maps the stored flag to a list position: flag 1 gives 0, flag 2 gives 1, and anything
        // else, such as the initial 0, gives 2. A type outside 0 to 2 also leaves 2.
        switch (type) {
            case 0:
                checked = mChainFlag == 1 ? 0 : (mChainFlag == 2 ? 1 : 2);
                break;
            case 1:
                checked = mSwimmingFlag == 1 ? 0 : (mSwimmingFlag == 2 ? 1 : 2);
                break;
            case 2:
                checked = mPostpartumFlag == 1 ? 0 : (mPostpartumFlag == 2 ? 1 : 2);
                break;
        }
        // setCancelable(false) together with a cancel button that only dismisses means the stored
        // flag changes only when an item is tapped.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(optionData, checked, (dialog, which) -> {
                    // A tap closes the dialog and applies the choice at once. Position 0 becomes 1
                    // and any other position becomes 2, written to the field, the bean and the
                    // view together.
                    dialog.dismiss();
                    switch (type) {
                        case 0:
                            mChainFlag = which == 0 ? 1 : 2;
                            mBean.setHasChain(which == 0 ? 1 : 2);
                            mView.setChain(mChainFlag);
                            break;
                        case 1:
                            mSwimmingFlag = which == 0 ? 1 : 2;
                            mBean.setHasSwimming(which == 0 ? 1 : 2);
                            mView.setSwimmingBath(mSwimmingFlag);
                            break;
                        case 2:
                            mPostpartumFlag = which == 0 ? 1 : 2;
                            mBean.setHasPostpartumCare(which == 0 ? 1 : 2);
                            mView.setPostpartumCare(mPostpartumFlag);
                            break;
                    }
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void showAreaDialog() {
        String[] areas = getResources().getStringArray(R.array.app_store_area);

        // With no earlier choice, position 5 is preselected. Otherwise the saved text is looked
        // up, and ArrayUtils.indexOf returns -1 when that text is not in the array.
        int checked = 5;
        if (!TextUtils.isEmpty(mAreaName)) {
            checked = org.apache.commons.lang3.ArrayUtils.indexOf(areas, mAreaName);
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(areas, checked, (dialog, which) -> {
                    dialog.dismiss();
                    // The text itself is stored, and it is what the lookup above matches when the
                    // dialog opens again.
                    mAreaName = areas[which];
                    mBean.setArea(mAreaName);
                    mView.setTotalArea(mAreaName);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void showStoreTypeDialog() {
        // Requires mStoreTypes to be loaded, which refresh ensures before calling. Names keep the
        // order of mStoreTypes, so a tapped position indexes both the name array and the list.
        List<String> prepareList = new ArrayList<>();
        for (StoreType storeType : mStoreTypes) {
            prepareList.add(storeType.getName());
        }
        String[] storeNatures = prepareList.toArray(new String[]{});
        if (storeNatures == null) return;
        // indexOf relies on StoreType equality. A null or unmatched main type gives -1.
        int checked = mStoreTypes.indexOf(mStoreMainType);
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(storeNatures, checked, (dialog, which) -> {
                    dialog.dismiss();
                    // Only the field and the view change here. showStoreInfo reads the id from
                    // mStoreMainType when submitting.
                    mStoreMainType = mStoreTypes.get(which);
                    mView.setStoreType(storeNatures[which]);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void showYearRentDialog() {
        String[] yearRents = getResources().getStringArray(R.array.app_store_yearRents);
        // Preselects position 6 when no rent has been chosen. Otherwise it uses the same text
        // lookup as the area dialog.
        int checked = 6;
        if (!TextUtils.isEmpty(mYearRent)) {
            checked = org.apache.commons.lang3.ArrayUtils.indexOf(yearRents, mYearRent);
        }
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(yearRents, checked, (dialog, which) -> {
                    dialog.dismiss();
                    mYearRent = yearRents[which];
                    // The bean receives the option text, and that text is sent as has_year_rent.
                    mBean.setHasYearRent(mYearRent);
                    mView.setAnnualRent(mYearRent);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void showNatureDialog() {
        String[] natures = getResources().getStringArray(R.array.app_store_natures);

        // Preselects position 7 until a nature has been chosen.
        int checked = 7;
        if (!TextUtils.isEmpty(mNatureName)) {
            checked = org.apache.commons.lang3.ArrayUtils.indexOf(natures, mNatureName);
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(natures, checked, (dialog, which) -> {
                    dialog.dismiss();
                    mNatureName = natures[which];
                    // The bean keeps the position as the nature value, while the view shows the
                    // text.
                    mNatureIndex = which;
                    mBean.setNature(mNatureIndex);
                    mView.setPropertyType(mNatureName);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void showMonthSaleDialog() {
        String[] monthSaleLevels = getResources().getStringArray(R.array.app_store_monthSales);

        // Preselects position 7 until a sales level has been chosen.
        int checked = 7;
        if (!TextUtils.isEmpty(mMonthSale)) {
            checked = org.apache.commons.lang3.ArrayUtils.indexOf(monthSaleLevels, mMonthSale);
        }
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(monthSaleLevels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    mMonthSale = monthSaleLevels[which];
                    // The option text is what is sent as has_month_sale.
                    mBean.setHasMonthSale(mMonthSale);
                    mView.setMonthSales(mMonthSale);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public final void showPersonnelNumberDialog() {
        String[] personNumbers = getResources().getStringArray(R.array.app_store_personnelNumbers);
        // Preselects position 5 until a staff count has been chosen.
        int checked = 5;
        if (!TextUtils.isEmpty(mPersonnelNumber)) {
            checked = org.apache.commons.lang3.ArrayUtils.indexOf(personNumbers, mPersonnelNumber);
        }
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(personNumbers, checked, (dialog, which) -> {
                    dialog.dismiss();
                    mPersonnelNumber = personNumbers[which];
                    // The option text is what is sent as has_personnel_number.
                    mBean.setHasPersonnelNumber(mPersonnelNumber);
                    mView.setAssistantNum(mPersonnelNumber);
                })
                .setPositiveButton(R.string.app_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showName(String name) {
        // The unchanged phone number of an existing store is not checked again.
        boolean shouldSkip = !StringUtils.isEmpty(mBean.getTelphone())
                && StringUtils.equals(mBean.getTelphone(), name);
        // name is sent as the phone number. The server check runs for every number except one
        // equal to the bean's non-empty stored phone.
        if (!shouldSkip) {
            // Sends object_type 3 with the phone. A failed response or a true result does nothing.
            // A false result marks the phone field with the repeat error and opens the exists
            // dialog.
            Kalle.get(ApiUrls.CHECK_STORE_EXISTS)
                    .param("object_type", 3)
                    .param("telphone", name)
                    .perform(new MessageCallback<JSONObject>(this) {
                        @Override
                        public void onResponse(SimpleResponse<JSONObject, String> response) {
                            if (response.isSucceed()) {
                                JSONObject responseJson = response.succeed();
                                boolean result = responseJson.getBooleanValue("result");
                                if (!result) {
                                    mView.setPhoneError(getString(R.string.app_store_phone_repeat));
                                    int objectType = responseJson.getIntValue("object_type");
                                    // object_type 1 in the response leads to the store detail
                                    // route; any other value leads to the chance detail route.
                                    boolean isStoreDetail = objectType == 1;
                                    String shopId = responseJson.getString("shop_id");
                                    showStoreExistsDialog(isStoreDetail, shopId);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void showPhone() {
        showOptionDialog(2);
    }

    public final void showStoreExistsDialog(boolean isStoreDetail, String shopId) {
        // The detail button opens the chosen route with shop_id as KEY_STORE_ID. The cancel button
        // only closes the dialog.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setTitle(R.string.app_warning)
                .setMessage(R.string.app_store_phone_repeat)
                .setPositiveButton(R.string.app_btn_detail, (dialog, which) -> {
                    if (isStoreDetail) {
                        Postcard postcard = ARouter.getInstance().build("/app/store/details");
                        postcard.withString("KEY_STORE_ID", shopId);
                        postcard.navigation();
                    } else {
                        Postcard postcard = ARouter.getInstance().build("/app/store/chance/detail");
                        postcard.withString("KEY_STORE_ID", shopId);
                        postcard.navigation();
                    }
                })
                .setNegativeButton(R.string.app_cancel, (dialog, which) -> {

                })
                .show();
    }

    @Override
    public void showStoreInfo(final boolean isApplyCreate, final String storeId, final String storePhone, final String alias, final String price) {
        // Checks run in this order and stop at the first failure: the bean's current address, a
        // latitude above 0, a picture URL, and then licenses for an apply-create. The address
        // checked here is read before it is overwritten with the typed value further down.
        if (TextUtils.isEmpty(mBean.getAddress())) {
            mView.showWarning(R.string.app_store_address);
            return;
        }

        // A latitude of 0 or below counts as not located.
        if (mBean.getLat() <= 0) {
            mView.showWarning(R.string.app_store_location);
            return;
        }

        if (TextUtils.isEmpty(mBean.getPicUrl())) {
            mView.showWarning(R.string.app_store_code);
            return;
        }

        ArrayList<String> licenseUrls = mBean.getLicenseList();
        // Licenses are required only for an apply-create. Other submissions send "" when there are
        // none.
        if (isApplyCreate && org.apache.commons.collections4.CollectionUtils.isEmpty(licenseUrls)) {
            mView.showWarning(R.string.app_store_license_null);
            return;
        }

        // An empty id means a new store, sent as a POST to STORE_SAVE. Otherwise it is a PUT to
        // STORE_SAVE with the id appended as a path segment.
        SimpleBodyRequest.Api request;
        String id = mBean.getId();
        if (TextUtils.isEmpty(id)) {
            request = Kalle.post(ApiUrls.STORE_SAVE);
        } else {
            request = Kalle.put(ApiUrls.STORE_SAVE)
                    .path(id);
        }

        List<String> brandIds = new ArrayList<>();
        List<String> customBrandIds = new ArrayList<>();
        // Brands are split by type: 0 goes to brandIds, 1 goes to customBrandIds, and other types
        // are dropped. Categories without brands are skipped. For example, brands of types 0, 1
        // and 0 give two standard ids and one custom id.
        if (mCategories != null) {
            for (Category category : mCategories) {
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
        }

        // Unless this is an apply-create, at least one brand of either kind is required, and a
        // main type after that.
        if (!isApplyCreate && org.apache.commons.collections4.CollectionUtils.isEmpty(brandIds) && org.apache.commons.collections4.CollectionUtils.isEmpty(customBrandIds)) {
            mView.showPrompt(R.string.app_store_brand_null);
            return;
        }

        if (!isApplyCreate && mStoreMainType == null) {
            mView.showPrompt(R.string.app_store_form_error);
            return;
        }
        // Null when no type was chosen, which only an apply-create can reach.
        String mainTypeId = mStoreMainType == null ? null : mStoreMainType.getId();
        // The typed detail address is the one sent, in every branch below.
        mBean.setAddress(price);
        // There are three outcomes. With no id, a POST is sent at once. With an id and no
        // apply-create, a PUT is sent with application_in 0. With an id and an apply-create,
        // nothing is sent here and a confirmation is shown instead.
        if (TextUtils.isEmpty(id)) {
            // The empty id is still sent, and application_in is 1 or 0 from isApplyCreate.
            // Licenses go as one comma-joined string, so ["a", "b"] becomes "a,b", or as "" when
            // there are none.
            request.param("shop_owner", storeId)
                    .param("id", id)
                    .param("application_in", isApplyCreate ? 1 : 0)
                    .param("telphone", storePhone)
                    .param("business_name", alias)
                    .param("pic_url", mBean.getPicUrl())
                    .param("province", mBean.getProvince())
                    .param("city", mBean.getCity())
                    .param("district", mBean.getDistrict())
                    .param("area_name", mBean.getAreaName())
                    .param("address", price)
                    .param("license", org.apache.commons.collections4.CollectionUtils.isEmpty(licenseUrls) ? "" : TextUtils.join(",", licenseUrls))
                    .param("lat", mBean.getLat())
                    .param("lng", mBean.getLng())
                    .param("opening_time", mBean.getOpeningTime())
                    .param("shop_main_type_id", mainTypeId)
                    .param("has_area", mBean.getArea())
                    .param("floor", mView.getFloor())
                    .param("nature", mBean.getNature())
                    .param("opening_time", mBean.getOpeningTime())
                    .param("has_month_sale", mBean.getHasMonthSale())
                    .param("has_year_rent", mBean.getHasYearRent())
                    .param("has_personnel_number", mBean.getHasPersonnelNumber())
                    .param("has_chain", mBean.getHasChain())
                    .param("has_swimming", mBean.getHasSwimming())
                    .param("has_postpartum_care", mBean.getHasPostpartumCare())
                    .param("brand_ids", TextUtils.join(",", brandIds))
                    .param("custom_brand_ids", TextUtils.join(",", customBrandIds))
                    .perform(new DialogCallback<JSONObject>(this) {
                        @Override
                        public void onResponse(SimpleResponse<JSONObject, String> response) {
                            // On success the id returned by the server opens the chance detail
                            // screen, and this screen then returns RESULT_OK and finishes. On
                            // failure the server message is shown and the screen stays open.
                            if (response.isSucceed()) {
                                mView.showPrompt(R.string.app_store_add_success);
                                String storeId = response.succeed().getString("id");
                                Postcard postcard = ARouter.getInstance().build("/app/store/chance/detail");
                                postcard.withString("KEY_STORE_ID", storeId);
                                postcard.navigation();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                mView.showMessage(response.failed());
                            }
                        }
                    });

        } else if (!isApplyCreate) {
            // Edit without applying. The address comes from the bean, which now holds the typed
            // value, so it matches what the first branch would send.
            request.param("shop_owner", storeId)
                    .param("id", id)
                    .param("application_in", 0)
                    .param("telphone", storePhone)
                    .param("business_name", alias)
                    .param("pic_url", mBean.getPicUrl())
                    .param("province", mBean.getProvince())
                    .param("city", mBean.getCity())
                    .param("district", mBean.getDistrict())
                    .param("area_name", mBean.getAreaName())
                    .param("address", mBean.getAddress())
                    .param("license", org.apache.commons.collections4.CollectionUtils.isEmpty(licenseUrls) ? "" : TextUtils.join(",", licenseUrls))
                    .param("lat", mBean.getLat())
                    .param("lng", mBean.getLng())
                    .param("has_area", mBean.getArea())
                    .param("floor", mView.getFloor())
                    .param("nature", mBean.getNature())
                    .param("opening_time", mBean.getOpeningTime())
                    .param("has_month_sale", mBean.getHasMonthSale())
                    .param("has_year_rent", mBean.getHasYearRent())
                    .param("shop_main_type_id", mainTypeId)
                    .param("has_chain", mBean.getHasChain())
                    .param("has_swimming", mBean.getHasSwimming())
                    .param("has_postpartum_care", mBean.getHasPostpartumCare())
                    .param("has_personnel_number", mBean.getHasPersonnelNumber())
                    .param("brand_ids", TextUtils.join(",", brandIds))
                    .param("custom_brand_ids", TextUtils.join(",", customBrandIds))
                    .perform(new DialogCallback<JSONObject>(this) {
                        @Override
                        public void onResponse(SimpleResponse<JSONObject, String> response) {
                            if (response.isSucceed()) {
                                // Returns RESULT_OK and closes the screen only after the server
                                // accepts the change.
                                mView.showPrompt(R.string.app_store_edit_success);
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                mView.showMessage(response.failed());
                            }
                        }
                    });
        } else {
            // The prepared request is not sent here. AddSubmitAction receives the same values that
            // submitApply takes, apart from which, and showConfirm attaches it to the warning
            // dialog.
            AddSubmitAction positiveAction = new AddSubmitAction(AddPresenter.this, request, storeId, id,
                    storePhone, alias, licenseUrls, mainTypeId, brandIds, customBrandIds, isApplyCreate);
            mView.showConfirm(R.string.app_warning, R.string.app_tip_add_store_prompt, positiveAction);
        }
    }

    public void submitApply(SimpleBodyRequest.Api request, String storeId, String id, String storePhone, String alias,
            List licenseUrls, String mainTypeId, List brandIds, List customBrandIds, boolean isApplyCreate,
            int which) {
        // Always sends application_in 1. Picture, region, address and the chosen options are read
        // from mBean at call time, so changes made between showStoreInfo and this call are
        // included. StoreAddCallback receives this Activity and isApplyCreate.
        request.param("shop_owner", storeId)
                .param("id", id)
                .param("application_in", 1)
                .param("telphone", storePhone)
                .param("business_name", alias)
                .param("pic_url", mBean.getPicUrl())
                .param("province", mBean.getProvince())
                .param("city", mBean.getCity())
                .param("district", mBean.getDistrict())
                .param("area_name", mBean.getAreaName())
                .param("address", mBean.getAddress())
                .param("license", org.apache.commons.collections4.CollectionUtils.isEmpty(licenseUrls) ? "" : TextUtils.join(",", licenseUrls))
                .param("lat", mBean.getLat())
                .param("lng", mBean.getLng())
                .param("has_area", mBean.getArea())
                .param("floor", mView.getFloor())
                .param("nature", mBean.getNature())
                .param("opening_time", mBean.getOpeningTime())
                .param("has_month_sale", mBean.getHasMonthSale())
                .param("has_year_rent", mBean.getHasYearRent())
                .param("shop_main_type_id", mainTypeId)
                .param("has_personnel_number", mBean.getHasPersonnelNumber())
                .param("has_chain", mBean.getHasChain())
                .param("has_swimming", mBean.getHasSwimming())
                .param("has_postpartum_care", mBean.getHasPostpartumCare())
                .param("shop_main_type_id", mainTypeId)
                .param("brand_ids", TextUtils.join(",", brandIds))
                .param("custom_brand_ids", TextUtils.join(",", customBrandIds))
                .perform(new StoreAddCallback(this, this, isApplyCreate));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 comes from the address screen and 4 from the brand screen. Results that
        // are not RESULT_OK leave everything unchanged.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    // The chosen POI is kept for the next visit and unpacked into the bean.
                    // Province takes the province code, city is derived from the ad code by
                    // CityCodeHelper, district takes the ad code itself, and coordinates are set
                    // only when present.
                    mPoiItem = data.getParcelableExtra("KEY_DATA");
                    mBean.setProvince(mPoiItem.getProvinceCode());
                    String cityCode = mPoiItem.getAdCode();
                    String city = CityCodeHelper.getCityCode(cityCode);
                    mBean.setCity(city);
                    mBean.setDistrict(mPoiItem.getAdCode());
                    LatLonPoint latLonPoint = mPoiItem.getLatLonPoint();
                    if (latLonPoint != null) {
                        mBean.setLat(latLonPoint.getLatitude());
                        mBean.setLng(latLonPoint.getLongitude());
                    }
                    // The area name is the province, city and district names joined with single
                    // spaces. The POI snippet becomes the detail address in both the bean and the
                    // view.
                    String address = mPoiItem.getProvinceName() + " " + mPoiItem.getCityName() + " " + mPoiItem.getAdName();
                    mBean.setAreaName(address);
                    mView.setAreaName(address);
                    String poiAddress = mPoiItem.getSnippet();
                    mBean.setAddress(poiAddress);
                    mView.setAddressDetail(poiAddress);

                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    // An empty or missing list clears the brand label and returns. Otherwise the
                    // label shows the "set" text if at least one category has brands, and "" if
                    // none does.
                    mCategories = data.getParcelableArrayListExtra("KEY_DATA");
                    if (org.apache.commons.collections4.CollectionUtils.isEmpty(mCategories)) {
                        mView.setBrand("");
                        return;
                    }
                    boolean isTotalBrandEmpty = true;
                    for (Category category : mCategories) {
                        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(category.getBrandList())) {
                            isTotalBrandEmpty = false;
                            break;
                        }
                    }
                    mView.setBrand(isTotalBrandEmpty ? "" : getString(R.string.app_store_brand_set));
                }
                break;
        }
    }

    public static StoreEditPresenter getView(AddPresenter presenter) {
        // Returns the view created in onCreate, or null if onCreate has not run yet.
        return presenter.mView;
    }
}
