/*
 * Runs a company form that either adds a new company or edits an existing one. onCreate injects
 * the intent extras and builds an Add2View whose presenter is this activity. Add mode is chosen
 * when no company was passed. The view's clicks call the select and licence methods, which open
 * pickers or routed screens. Their results come back through onActivityResult by request code (1
 * address, 2 category, 3 brand, 4 legal person, 5 new talent). Each result is written into the
 * shared companyInfo and shown on the view. submitCompany merges the typed fields with companyInfo
 * and either posts a new record or puts an existing one.
 */
package com.synovia.crm.app.person.company.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;
import com.synovia.crm.app.store.entity.Category;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.data.entity.area.Area;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.core.crm.ui.person.company.add.CompanyAddPresenter;
import app.upload2.UploadManager;
import app.util.DateUtils;
import app.calendar.RadioCalendarDialog;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Add2Activity extends BaseActivity implements CompanyAddPresenter {

    /**
     * Injected from KEY_COMPANY, and null means add mode. In that case onCreate replaces it with
     * an empty CompanyInfo, so every later method can read it without a null check.
     */
    public CompanyInfo companyInfo;

    /**
     * Injected from KEY_COMPANY_NAME and only used in add mode to prefill the name field.
     */
    public String companyName;

    public Add2View view;

    /**
     * Returns null if called before onCreate has built the view.
     */
    public static Add2View getView(Add2Activity activity) {
        return activity.view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_company_add_2);
        // Has to run after setContentView and before the branch below, which reads the companyInfo
        // and companyName set here.
        ARouter.getInstance().inject(this);

        // This activity is passed twice: once as the host and once as the presenter that the
        // view's listeners call back into.
        view = new Add2View(this, this);

        if (companyInfo == null) {
            view.setTitle(R.string.person_add_company);

            companyInfo = new CompanyInfo();
            view.showName(companyName);

        } else {
            view.setTitle(R.string.person_edit_company);

            view.showCompanyInfo(companyInfo);
        }
    }

    @Override
    public void addLicence() {
        ArrayList<String> licenseList = companyInfo.getLicenceList();
        // At most three licence images are held, so the picker's limit is 3 minus the count
        // already stored. For example, two stored images leave one selectable.
        int length = licenseList == null ? 0 : licenseList.size();
        ImageMultipleWrapper wrapper = Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .selectCount(3 - length);

        wrapper.onResult(itemList -> {
            // When a list exists, the picked paths are appended to a copy of that list. The whole
            // list is then uploaded.
            ArrayList<String> files = licenseList == null ? new ArrayList<>() : new ArrayList<>(licenseList);

            for (AlbumFile albumFile : itemList) {
                String path = albumFile.getPath();
                files.add(path);
            }

            // The callback's parameter shadows the outer licenseList. companyInfo's list is
            // replaced only on success, so a failed upload leaves the stored list and the grid
            // unchanged.
            UploadManager.getInstance().uploadFiles(this, files,
                    new UploadManager.EmptyCallback<List<String>>() {
                        @Override
                        public void onSuccess(List<String> licenseList) {
                            // The cast assumes the upload manager hands back an ArrayList.
                            companyInfo.setLicenceList((ArrayList<String>) licenseList);
                            view.showLicenceList(licenseList);
                        }

                        @Override
                        public void onFailure() {
                            view.showToast(R.string.error_img_upload_failure);
                        }
                    });

        }).start();
    }

    @Override
    public void deleteLicence(int position) {
        ArrayList<String> licenseList = companyInfo.getLicenceList();
        // Removes the entry from the very list companyInfo holds, so the record and the grid stay
        // in step without a setter call.
        licenseList.remove(position);

        view.showLicenceList(licenseList);
    }

    @Override
    public void previewLicence(int position) {
        GalleryWrapper wrapper = Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.company_selected_license));

        // Opens the stored images read-only, starting at the tapped position.
        wrapper.checkedList(companyInfo.getLicenceList())
                .checkable(false)
                .currentPosition(position).start();
    }

    @Override
    public void selectCompanyType() {
        String[] array = getResources().getStringArray(R.array.company_type2);

        // 跳过第一项
        final String[] types = new String[array.length - 1];
        // Shifts every entry down by one, so dialog index which corresponds to array index which +
        // 1. For example, a six-entry array gives five choices.
        for (int i = 0; i < types.length; i++) {
            types[i] = array[i + 1];
        }

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this).setItems(types, (dialog, which) -> {
            // Dialog indexes 0 to 4 are stored as company types 10, 20, 30, 40 and 50, that is
            // (which + 1) * 10. Any other index leaves the stored type as it was, but its label is
            // still shown.
            switch (which) {
                case 0:
                    companyInfo.setCompanyType(10);
                    break;
                case 1:
                    companyInfo.setCompanyType(20);
                    break;
                case 2:
                    companyInfo.setCompanyType(30);
                    break;
                case 3:
                    companyInfo.setCompanyType(40);
                    break;
                case 4:
                    companyInfo.setCompanyType(50);
                    break;
            }

            view.showCompanyType(types[which]);

        }).show();
    }

    @Override
    public void selectFoundDate() {
        RadioCalendarDialog builder = RadioCalendarDialog.create(this);
        builder.setCallback((dialog, year, month, dayOfMonth, timeInMillis) -> {
            // Both checks run before dismiss, so a rejected pick leaves the calendar open for
            // another try.
            if (timeInMillis <= 0) {
                view.showToast(R.string.error_wait_open_date_empty);
                return;
            }

            // The upper bound is the end of today, so any time today is accepted and only later
            // days are refused.
            long maxTime = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
            if (timeInMillis > maxTime) {
                view.showToast(R.string.error_wait_future_date_error);
                return;
            }

            dialog.dismiss();

            // companyInfo keeps the date in seconds. For example, 1500000000000 ms is stored as
            // 1500000000, and showCompanyInfo multiplies by 1000 when reading it back.
            long timeInSeconds = timeInMillis / 1000;
            companyInfo.setOpenTime(timeInSeconds);

            String date = DateUtils.formatDate(timeInMillis, "yyyy-MM-dd");
            view.showDate(date);
        });

        builder.show();
    }

    @Override
    public void selectGoodsCategory() {
        // Only the ids of the current categories are copied into fresh GoodsCategory objects. The
        // picker receives them under KEY_OBJECT as its preselection, along with 5 under
        // KEY_INTEGER.
        ArrayList parameter = new ArrayList();

        List<Category> categoryList = companyInfo.getCategoryList();
        if (categoryList != null && !categoryList.isEmpty()) {
            for (Category category : categoryList) {
                GoodsCategory goodsCategory = new GoodsCategory();
                goodsCategory.setId(category.getId());

                parameter.add(goodsCategory);
            }
        }

        Postcard postcard = ARouter.getInstance().build("/app/goods/category/select/parent");
        postcard.withInt("KEY_INTEGER", 5);
        postcard.withSerializable("KEY_OBJECT", parameter);
        // Request code 2 routes the picker's result to the category branch of onActivityResult.
        postcard.navigation(this, 2);
    }

    @Override
    public void selectGoodsBrand() {
        // Builds the preselection the same way as selectGoodsCategory: only each brand's id is
        // copied into a new GoodsBrand.
        ArrayList parameter = new ArrayList();

        List<GoodsBrand> goodsBrandList = companyInfo.getBrandList();
        if (goodsBrandList != null && !goodsBrandList.isEmpty()) {
            for (GoodsBrand goodsBrand : goodsBrandList) {
                com.synovia.crm.app.goods.brand.entity.GoodsBrand brand = new com.synovia.crm.app.goods.brand.entity.GoodsBrand();
                brand.setId(goodsBrand.getId());

                parameter.add(brand);
            }
        }

        Postcard postcard = ARouter.getInstance().build("/app/goods/brand/select");
        postcard.withInt("KEY_INTEGER", 5);
        postcard.withSerializable("KEY_OBJECT", parameter);
        // Request code 3 routes the result to the brand branch of onActivityResult.
        postcard.navigation(this, 3);
    }

    @Override
    public void selectAddress() {
        // Rebuilds province, city and district, in that order, as a list of Area ids, skipping
        // empty levels, so the address screen opens preselected. The detail address is set as the
        // first Area's name and is also passed under KEY_STRING.
        ArrayList areaList = new ArrayList();

        String province = companyInfo.getProvince();
        String city = companyInfo.getCity();
        String district = companyInfo.getDistrict();
        String detailAddress = companyInfo.getAddress();

        if (!TextUtils.isEmpty(province)) {
            Area area = new Area();
            area.setId(province);
            area.setName(detailAddress);
            areaList.add(area);
        }
        if (!TextUtils.isEmpty(city)) {
            Area area = new Area();
            area.setId(city);
            areaList.add(area);
        }
        if (!TextUtils.isEmpty(district)) {
            Area area = new Area();
            area.setId(district);
            areaList.add(area);
        }

        Postcard postcard = ARouter.getInstance().build("/address/details");
        postcard.withSerializable("KEY_OBJECT", areaList);
        postcard.withString("KEY_STRING", companyInfo.getAddress());

        // Request code 1 routes the result to the address branch of onActivityResult.
        postcard.navigation(this, 1);
    }

    @Override
    public void selectLegal() {
        // Request code 4. The picker can return a chosen talent with RESULT_OK or ask for a new
        // one with result code 1.
        ARouter.getInstance().build("/app/talent/select").navigation(this, 4);
    }

    @Override
    public void submitCompany(String companyName,
                              String socialCode,
                              String website,
                              String contact,
                              int cooperationStatus,
                              int operationStatus,
                              String remarks) {

        // Copies each category's id and name into its type fields, and each brand's id into its
        // brandId, before serialising. This gives items loaded with an existing record the same
        // fields as items set in onActivityResult.
        List<Category> categoryList = companyInfo.getCategoryList();
        if (categoryList != null && !categoryList.isEmpty()) {
            for (Category category : categoryList) {
                category.setTypeId(category.getId());
                category.setTypeName(category.getName());
            }
        }

        List<GoodsBrand> brandList = companyInfo.getBrandList();
        if (brandList != null && !brandList.isEmpty()) {
            for (GoodsBrand brand : brandList) {
                brand.setBrandId(brand.getId());
            }
        }

        ArrayList<String> licenseList = companyInfo.getLicenceList();
        // Licence paths are sent comma-joined, so [a, b] becomes "a,b". A null list is sent as an
        // empty string.
        String licenseIds = licenseList == null ? "" : TextUtils.join(",", licenseList);

        // Kept final so the response callback can choose between the create and edit messages.
        final String id = companyInfo.getId();

        SimpleBodyRequest.Api builder;
        // An empty id means a new record and a POST to COMPANY_SAVE. Otherwise it is a PUT to
        // COMPANY_SAVE with the id as an extra path segment.
        if (TextUtils.isEmpty(id)) {
            builder = Kalle.post(ApiUrls.COMPANY_SAVE);
        } else {
            builder = Kalle.put(ApiUrls.COMPANY_SAVE).path(id);
        }

        // Typed values come from the arguments and picked values from companyInfo. Categories and
        // brands are sent as JSON arrays, or as an empty string when their list is null.
        builder.param("company_name", companyName)
                .param("social_credit_code", socialCode)
                .param("found_date", companyInfo.getOpenTime())
                .param("website", website)
                .param("province", companyInfo.getProvince())
                .param("city", companyInfo.getCity())
                .param("district", companyInfo.getDistrict())
                .param("area_name", companyInfo.getAreaName())
                .param("address", companyInfo.getAddress())
                .param("legal", companyInfo.getLegal())
                .param("contact", contact)
                .param("company_type", companyInfo.getCompanyType())
                .param("business_licence", licenseIds)
                .param("operation_status", operationStatus)
                .param("cooperation_status", cooperationStatus)
                .param("remarks", remarks)
                .param("goods_category", categoryList == null ? "" : JSON.toJSONString(categoryList))
                .param("goods_brand", brandList == null ? "" : JSON.toJSONString(brandList))
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        // On success the caller receives RESULT_OK and this screen closes. On
                        // failure the server's message is shown and the form stays open for
                        // another attempt.
                        if (response.isSucceed()) {
                            if (TextUtils.isEmpty(id)) {
                                view.showToast(R.string.msg_create_success);
                            } else {
                                view.showToast(R.string.msg_edit_success);
                            }

                            setResult(RESULT_OK);
                            finish();

                        } else {
                            String errorMessage = response.failed();
                            view.showMessage(errorMessage);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on the request code it launched. Results other than RESULT_OK are
        // ignored, except result code 1 in case 4.
        switch (requestCode) {
            case 2: // 商品品类
                if (resultCode == RESULT_OK) {
                    // 更新当前商品品类
                    List categoryList = data.getParcelableArrayListExtra("KEY_OBJECT");

                    // Each returned GoodsCategory becomes a Category with its id and name mirrored
                    // into the type fields. The names are joined for display, so A and B give
                    // "A,B".
                    List<Category> temp = new ArrayList<>();

                    StringBuilder nameBuilder = new StringBuilder();
                    for (Object o : categoryList) {
                        GoodsCategory source = (GoodsCategory) o;

                        String id = source.getId();
                        String name = source.getName();

                        Category target = new Category();
                        target.setId(id);
                        target.setName(name);
                        target.setTypeId(id);
                        target.setTypeName(name);

                        temp.add(target);

                        nameBuilder.append(name).append(",");
                    }
                    // Drops the trailing comma the loop leaves after the last name.
                    nameBuilder.deleteCharAt(nameBuilder.length() - 1);

                    // Replaces the whole list instead of merging, because the picker was already
                    // given the previous selection.
                    companyInfo.setCategoryList(temp);
                    view.showGoodsCategory(nameBuilder.toString());
                }
                break;

            case 3: // 品牌
                if (resultCode == RESULT_OK) {
                    // 更新当前品牌品类
                    List brandList = data.getParcelableArrayListExtra("KEY_OBJECT");
                    // Each returned brand becomes a GoodsBrand with its id copied into both id and
                    // brandId. The names are joined with commas for display, as in the category
                    // branch.
                    List<GoodsBrand> temp = new ArrayList<>();

                    StringBuilder nameBuilder = new StringBuilder();
                    for (Object o : brandList) {
                        com.synovia.crm.app.goods.brand.entity.GoodsBrand source =
                                (com.synovia.crm.app.goods.brand.entity.GoodsBrand) o;

                        String id = source.getId();
                        String name = source.getName();

                        GoodsBrand target = new GoodsBrand();
                        target.setId(id);
                        target.setBrandId(id);
                        target.setBrandName(name);

                        temp.add(target);

                        nameBuilder.append(name).append(",");
                    }
                    nameBuilder.deleteCharAt(nameBuilder.length() - 1);

                    companyInfo.setBrandList(temp);
                    view.showBrand(nameBuilder.toString());
                }
                break;

            case 1: // 地址
                if (resultCode == RESULT_OK) {
                    List addressList = data.getParcelableArrayListExtra("KEY_OBJECT");

                    // Entries are read as province first, then city, with a district as an
                    // optional third entry. A two-entry result leaves whatever district
                    // companyInfo already held.
                    Area areaProvince = (Area) addressList.get(0);
                    Area areaCity = (Area) addressList.get(1);

                    companyInfo.setProvince(areaProvince.getId());
                    companyInfo.setCity(areaCity.getId());

                    if (addressList.size() > 2) { // 选择区
                        Area areaDistrict = (Area) addressList.get(2);
                        companyInfo.setDistrict(areaDistrict.getId());
                    }

                    StringBuilder builder = new StringBuilder();

                    // 拼接省、市、区
                    Iterator iterator = addressList.iterator();
                    // Joins the non-empty area names with single spaces and no leading space, so
                    // P, C, D give "P C D". This string is stored as areaName.
                    if (iterator.hasNext()) {
                        Area area = (Area) iterator.next();
                        String areaName = area.getName();
                        if (!TextUtils.isEmpty(areaName))
                            builder.append(areaName);
                    }
                    while (iterator.hasNext()) {
                        Area area = (Area) iterator.next();
                        String areaName = area.getName();
                        if (!TextUtils.isEmpty(areaName))
                            builder.append(" ").append(areaName);
                    }

                    companyInfo.setAreaName(builder.toString());

                    // 取详细地址
                    String bottomAddress = data.getStringExtra("KEY_STRING");
                    companyInfo.setAddress(bottomAddress);

                    // The detail address is appended with no separator, for display only. areaName
                    // was saved before this append, so it does not include the detail address.
                    view.showAddress(builder.append(bottomAddress).toString());
                }
                break;

            case 4: // 选择人才
                if (resultCode == RESULT_OK) { // 1) 选择此条人才信息为负责人
                    TalentInfo talentInfo = data.getParcelableExtra("KEY_TALENT");
                    // The talent's full name is stored as the legal person and shown in the legal
                    // row.
                    companyInfo.setLegal(talentInfo.getFullName());
                    view.showLegal(talentInfo.getFullName());

                } else if (resultCode == 1) {  // 2) 去新增人才信息
                    // Opens the talent add screen with this company's id and name under the store
                    // keys, using request code 5.
                    view.showToast(R.string.hint_add_talent);

                    Postcard postcard = ARouter.getInstance().build("/app/talent/add/pre");
                    postcard.withString("KEY_STORE_ID", companyInfo.getId());
                    postcard.withString("KEY_STORE_NAME", companyInfo.getCompanyName());

                    postcard.navigation(this, 5);
                }
                break;

            case 5: // 新增人才返回
                if (resultCode == RESULT_OK) {
                    // Reopens the talent picker so the newly added talent can be chosen.
                    selectLegal();
                }
                break;
        }
    }

}
