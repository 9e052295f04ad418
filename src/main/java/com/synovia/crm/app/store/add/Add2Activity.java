/*
 * Backs the add-or-edit store form as the presenter behind Add2View, keeping one StoreInfo that
 * every picker fills in and that is finally sent to the store API. onCreate injects the launching
 * extras first, then either starts an empty StoreInfo for adding or shows the given one for
 * editing. Category, address and map location return through onActivityResult under request codes
 * 1, 2 and 3. Business hours, payment and opening date come from dialogs, while the three photo
 * groups are picked, uploaded and then replaced by the upload result. submitStore checks required
 * fields in a fixed order, then creates a new store or updates an existing one by its id.
 */
package com.synovia.crm.app.store.add;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.synovia.crm.R;
import com.synovia.crm.ApiConstants;
import com.synovia.crm.app.store.entity.StoreCategory;
import com.synovia.crm.app.store.entity.StoreInfo;
import app.base.BaseActivity;
import com.synovia.crm.base.http.HttpCallback;
import app.util.DateUtils;
import com.synovia.crm.base.util.MoneyFormat;
import com.synovia.crm.base.util.PermissionUtils;
import com.synovia.crm.data.entity.MMLatLng;
import com.synovia.crm.data.entity.area.Area;
import com.synovia.upload.UploadManager;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Add2Activity extends BaseActivity implements Add1Contract.Presenter {

    /**
     * Left package-visible so the generated injector can assign it; after onCreate it is never
     * null, which every other method relies on.
     */
    StoreInfo storeInfo;

    /**
     * Read only in add mode, where it pre-fills the name shown in the view.
     */
    String storeName;

    private Add1Contract.View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_add2);

        // The view is built before injection so the title and fields can be set right after the
        // injected values arrive.
        view = new Add2View(this, this);

        // Must run before the null check below, because storeInfo and storeName are only filled by
        // this injection.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // A null storeInfo means no store came with the Intent, so the screen works in add mode.
        if (storeInfo == null) {
            view.setTitle(R.string.app_title_store_add);

            // Create the Empty object.
            storeInfo = new StoreInfo();
            // A fresh StoreInfo lets all later setters work without null checks; its empty id
            // later makes submitStore create rather than update.
            view.setStoreName(storeName);
        } else {
            view.setTitle(R.string.app_title_store_edit);
            view.showStoreInfo(storeInfo);
        }
    }

    @Override
    public void openCloseStore() {
        if (storeInfo != null) {
            // Hands only the store id to the close route under "KEY_STORE_ID"; the close screen
            // does its own loading.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/close")
                    .withString("KEY_STORE_ID", storeInfo.getId())
                    .navigation();
        }
    }

    @Override
    public void selectShopPhotos() {
        final ArrayList<String> mentouList = storeInfo.getMentouList();
        // Shop photos are capped at four in total: the value computed below is 4 minus the photos
        // already held, so with one photo present it is 3, and with none it is 4.
        Album.i(this)
                .pk()
                .a(PermissionUtils.albumWidget(this))
                .gj(3)
                .ag(true)
                .gl(4 - (mentouList == null ? 0 : mentouList.size()))
                .a(new Action() {
                    @Override
                    public void onAction(@NonNull Object result) {
                        ArrayList<AlbumFile> mAlbumFiles = (ArrayList<AlbumFile>) result;
                        // When the list exists, this is a copy of storeInfo's list. The new local
                        // paths therefore reach storeInfo only through the upload result.
                        ArrayList<String> pathList = mentouList == null ? new ArrayList<String>() : new ArrayList<String>(mentouList);
                        for (AlbumFile albumFile : mAlbumFiles) {
                            // New local picks go after the existing entries, so the upload
                            // receives the full combined list in display order.
                            pathList.add(albumFile.getPath());
                        }

                        UploadManager.getInstance()
                                .upload(Add2Activity.this, pathList, new UploadManager.UploadCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        handleUploadedUrls((List<String>) result);
                                    }

                                    public void handleUploadedUrls(List<String> urls) {
                                        // The uploaded list replaces the whole shop-photo list
                                        // rather than being appended to it, which is why the
                                        // existing entries were included in pathList.
                                        storeInfo.setMentouList((ArrayList<String>) urls);
                                        view.setLogoList(urls);
                                    }

                                    @Override
                                    public void onFailure() {
                                        // On failure storeInfo keeps its previous list, so the new
                                        // picks are dropped and the user must choose them again.
                                        view.showMessage(R.string.error_image_upload_failed);
                                    }
                                });
                    }
                })
                .start();
    }

    @Override
    public void removeShopPhoto(int index) {
        // The list must be non-null and index must lie within it; the view is refreshed from the
        // same list after removal.
        ArrayList<String> mentouList = storeInfo.getMentouList();
        mentouList.remove(index);
        view.setLogoList(mentouList);
    }

    @Override
    public void previewShopPhoto(int position) {
        // position indexes into the shop-photo list held by storeInfo.
        Album.j(this)
                .a(PermissionUtils.previewWidget(this, R.string.app_store_photos))
                .i(storeInfo.getMentouList())
                .ah(false)
                .gk(position)
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each request code matches the number passed when the picker was opened: 1 from
        // selectCategory, 2 from selectAddress, 3 from selectLocation. Any result other than
        // RESULT_OK leaves storeInfo unchanged.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // {@link StoreCategory} 列表。
                    List<StoreCategory> groups = intent.getParcelableArrayListExtra("KEY_OBJECT");

                    StringBuilder gids = new StringBuilder();
                    StringBuilder names = new StringBuilder();

                    // The first entry is written without a separator and each later one is
                    // preceded by a comma, so ids "3" and "7" become "3,7". An empty list leaves
                    // both cid and category name empty, which submitStore then rejects.
                    Iterator<StoreCategory> it = groups.iterator();

                    if (it.hasNext()) {
                        StoreCategory group = it.next();
                        gids.append(group.getId());
                        names.append(group.getName());
                    }

                    while (it.hasNext()) {
                        StoreCategory group = it.next();
                        gids.append(",");
                        gids.append(group.getId());
                        names.append(",");
                        names.append(group.getName());
                    }

                    // Ids and names are kept as parallel comma lists; selectCategory later splits
                    // cid on commas to preselect these categories.
                    storeInfo.setCid(gids.toString());
                    storeInfo.setCatName(names.toString());

                    view.setType(names.toString());
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // {@link Area}列表。
                    List<Area> areaList = intent.getParcelableArrayListExtra("KEY_OBJECT");

                    // ID
                    storeInfo.setProvince(areaList.get(0).getId()); // 默认一定有。
                    // The three id lookups require at least three entries, read in order as
                    // province, city and district; a shorter list throws
                    // IndexOutOfBoundsException.
                    storeInfo.setCity(areaList.get(1).getId()); // 默认一定有。
                    storeInfo.setDistrict(areaList.get(2).getId()); // 默认一定有。

                    // Name
                    StringBuilder areaName = new StringBuilder();
                    // Names are joined with no separator, so entries "A", "B", "C" give the area
                    // name "ABC".
                    for (Area area : areaList) {
                        areaName.append(area.getName());
                    }
                    // The area name is stored before the address is appended below, so storeInfo
                    // keeps the region and the street address apart.
                    storeInfo.setAreaName(areaName.toString());

                    // Address
                    String address = intent.getStringExtra("KEY_STRING"); // 详细地址，默认有。

                    storeInfo.setAddress(address);

                    // Tip
                    areaName.append(address);

                    view.setAddress(areaName.toString());
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // 经纬度。
                    MMLatLng latLng = intent.getParcelableExtra("LOCATION");

                    // 记录经纬度。
                    storeInfo.setLat(latLng.getLatitude());
                    // submitStore treats a latitude at or below zero as no location chosen, so
                    // this result is what lets submission pass that check.
                    storeInfo.setLng(latLng.getLongitude());

                    // Map Tip
                    view.setAddressMap(getString(R.string.app_store_address_map_selected));
                }
                break;
        }
    }

    @Override
    public void selectCategory() {
        // Rebuilds categories that carry only their ids from the comma list in cid, so the picker
        // opens with the current selection; an empty cid sends an empty list.
        List<StoreCategory> list = new ArrayList<>();

        String cid = storeInfo.getCid();
        if (!TextUtils.isEmpty(cid)) {
            String[] arrays = cid.split(",");
            for (String id : arrays) {
                StoreCategory category = new StoreCategory();
                category.setId(id);
                list.add(category);
            }
        }

        // The trailing 1 is the request code handled as case 1 in onActivityResult.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/app/store/category/select")
                .b("KEY_INTEGER", 3)
                .d("KEY_OBJECT", list)
                .a(this, 1);
    }

    @Override
    public void selectAddress() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/address/details")
                .navigation(this, 2);
    }

    @Override
    public void selectLocation() {
        String areaName = storeInfo.getAreaName();
        String address = storeInfo.getAddress(); // 详细地址。

        // The search key is region plus street address joined directly, for example "ABC" and "5
        // Road" giving "ABC5 Road". With no area name yet the key is empty.
        String key = TextUtils.isEmpty(areaName) ? "" : areaName + address;

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/address/location/select")
                .withString("KEY_STRING", key)
                .navigation(this, 3);
    }

    @Override
    public void selectWorkTime() {
        // The stored value is handed back to the dialog so it can open on the current hours.
        String worktime = storeInfo.getBusinessHour();

        WorkTimeDialog.with(this)
                .setWorkTime(worktime)
                .setOnConfirmListener(new WorkTimeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<WorkTimeDialog.Day> days, String beginHour, String beginMinute, String endHour, String endMinute) {
                        StringBuilder dayIds = new StringBuilder();
                        StringBuilder dayNames = new StringBuilder();

                        // Day ids and names are comma-joined in the same way as categories: first
                        // entry bare, each later one prefixed with a comma.
                        Iterator<WorkTimeDialog.Day> it = days.iterator();
                        if (it.hasNext()) {
                            WorkTimeDialog.Day day = it.next();
                            dayIds.append(day.getId());
                            dayNames.append(day.getName());
                        }

                        while (it.hasNext()) {
                            WorkTimeDialog.Day day = it.next();
                            dayIds.append(",");
                            dayIds.append(day.getId());
                            dayNames.append(",");
                            dayNames.append(day.getName());
                        }

                        // 拼接用于显示的时间段。
                        StringBuilder builder = dayIds.append("|")
                                .append(beginHour).append(":").append(beginMinute)
                                .append("-")
                                .append(endHour).append(":").append(endMinute);
                        StringBuilder tip = dayNames.append(" ")
                                .append(beginHour).append(":").append(beginMinute)
                                .append("-")
                                .append(endHour).append(":").append(endMinute);

                        storeInfo.setBusinessHour(builder.toString());
                        view.setWorkTime(tip.toString());
                    }
                })
                .show();
    }

    @Override
    public void selectPayment() {
        // The stored value is passed back so the dialog can open on the payments already chosen.
        String payment = storeInfo.getShopPayment();

        PaymentDialog.with(this)
                .setPayment(payment)
                .setOnConfirmListener(new PaymentDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<PaymentDialog.Payment> payments) {
                        StringBuilder ids = new StringBuilder();
                        StringBuilder names = new StringBuilder();

                        Iterator<PaymentDialog.Payment> it = payments.iterator();
                        if (it.hasNext()) {
                            PaymentDialog.Payment payment = it.next();
                            ids.append(payment.getId());
                            names.append(payment.getName());
                        }

                        while (it.hasNext()) {
                            PaymentDialog.Payment payment = it.next();
                            // Stored payment ids are separated by "|" while the displayed names
                            // use ",", so ids 1 and 4 are stored as "1|4".
                            ids.append("|");
                            ids.append(payment.getId());
                            names.append(",");
                            names.append(payment.getName());
                        }

                        storeInfo.setShopPayment(ids.toString());
                        view.setPayment(names.toString());
                    }
                })
                .show();
    }

    @Override
    public void selectEnvironmentPhotos() {
        final ArrayList<String> photoList = storeInfo.getEnvironmentList();
        // Environment photos are capped at nine: the value below is 9 minus the photos already
        // held, so with two present it is 7. Picking, uploading and replacing the list work as for
        // shop photos.
        Album.i(this)
                .pk()
                .a(PermissionUtils.albumWidget(this))
                .gj(3)
                .ag(true)
                .gl(9 - (photoList == null ? 0 : photoList.size()))
                .a(new Action() {
                    @Override
                    public void onAction(@NonNull Object result) {
                        ArrayList<AlbumFile> mAlbumFiles = (ArrayList<AlbumFile>) result;
                        ArrayList<String> pathList = photoList == null ? new ArrayList<String>() : new ArrayList<String>(photoList);
                        for (AlbumFile albumFile : mAlbumFiles) {
                            pathList.add(albumFile.getPath());
                        }
                        UploadManager.getInstance()
                                .upload(Add2Activity.this, pathList, new UploadManager.UploadCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        handleUploadedUrls((List<String>) result);
                                    }

                                    public void handleUploadedUrls(List<String> urls) {
                                        // The upload result replaces the whole environment list,
                                        // including entries that were already present.
                                        storeInfo.setEnvironmentList((ArrayList<String>) urls);
                                        view.setEnvironmentList(urls);
                                    }

                                    @Override
                                    public void onFailure() {
                                        view.showMessage(R.string.error_image_upload_failed);
                                    }
                                });
                    }
                })
                .start();
    }

    @Override
    public void removeEnvironmentPhoto(int index) {
        // The list must be non-null and index in range; the view is refreshed from the same list.
        ArrayList<String> photoList = storeInfo.getEnvironmentList();
        photoList.remove(index);
        view.setEnvironmentList(photoList);
    }

    @Override
    public void previewEnvironmentPhoto(int position) {
        // position indexes into the environment photo list.
        Album.j(this)
                .a(PermissionUtils.previewWidget(this, R.string.app_store_environment))
                .i(storeInfo.getEnvironmentList())
                .ah(false)
                .gk(position)
                .start();
    }

    @Override
    public void selectLicensePhotos() {
        final ArrayList<String> photoList = storeInfo.getLicenseList();
        // License photos are capped at three: the value below is 3 minus those already held, so
        // with three present it is 0. Otherwise the flow matches the other photo groups.
        Album.i(this)
                .pk()
                .a(PermissionUtils.albumWidget(this))
                .gj(3)
                .ag(true)
                .gl(3 - (photoList == null ? 0 : photoList.size()))
                .a(new Action() {
                    @Override
                    public void onAction(@NonNull Object result) {
                        ArrayList<AlbumFile> mAlbumFiles = (ArrayList<AlbumFile>) result;
                        ArrayList<String> pathList = photoList == null ? new ArrayList<String>() : new ArrayList<String>(photoList);
                        for (AlbumFile albumFile : mAlbumFiles) {
                            pathList.add(albumFile.getPath());
                        }
                        UploadManager.getInstance()
                                .upload(Add2Activity.this, pathList, new UploadManager.UploadCallback() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        handleUploadedUrls((List<String>) result);
                                    }

                                    public void handleUploadedUrls(List<String> urls) {
                                        // The upload result replaces the whole license list.
                                        storeInfo.setLicenseList((ArrayList<String>) urls);
                                        view.setLicenseList(urls);
                                    }

                                    @Override
                                    public void onFailure() {
                                        view.showMessage(R.string.error_image_upload_failed);
                                    }
                                });
                    }
                })
                .start();
    }

    @Override
    public void removeLicensePhoto(int index) {
        // Same preconditions as the other remove methods: non-null list and an index within it.
        ArrayList<String> photoList = storeInfo.getLicenseList();
        photoList.remove(index);
        view.setLicenseList(photoList);
    }

    @Override
    public void previewLicensePhoto(int position) {
        // position indexes into the license photo list.
        Album.j(this)
                .a(PermissionUtils.previewWidget(this, R.string.app_store_license))
                .i(storeInfo.getLicenseList())
                .ah(false)
                .gk(position)
                .start();
    }

    @Override
    public void selectOpeningTime() {
        // 今天。
        Date today = new Date(System.currentTimeMillis());

        // The picker opens on the current year, month and day taken from this calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(this, R.style.Dialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The same calendar is reused and set to midnight of the picked date, so the check
                // below compares whole days against DateUtils.getTodayMillis.
                calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);

                if (calendar.getTime().getTime() >= DateUtils.getTodayMillis()) {
                    // 不能选择大于今天的日期。
                    Add2Activity.this.view.showToast(R.string.app_store_open_time_tip1);

                    // 重新弹出选择器。
                    selectOpeningTime();
                    return;
                }

                // 年-月-日
                String openTime = String.format(Locale.getDefault(), "%1$d-%2$d-%3$d", year, monthOfYear + 1, dayOfMonth);
                Add2Activity.this.view.setOpenTime(openTime);

                // The view is updated before storeInfo; both receive the same "year-month-day"
                // string.
                storeInfo.setOpeningTime(openTime);
            }
        }, year, month, day);
        dialog.show();
    }

    @Override
    public void submitStore(String shopOwner, String telphone, String businessName, String nearbyVillage, String nearbyStreet, String nearbyBuild,
                            int nature, String area, String floor, String monthRent, String fitment, String count, String volume, String totalVolume) {
        // 门店类型。
        if (TextUtils.isEmpty(storeInfo.getCatName())) {
            view.showMessage(R.string.app_store_type_tip);
            return;
        }

        // 地址/区域。
        if (TextUtils.isEmpty(storeInfo.getAddress())) {
            view.showMessage(R.string.app_store_address_tip);
            return;
        }

        // 经纬度。
        if (storeInfo.getLat() <= 0) {
            view.showMessage(R.string.app_store_address_map_hint);
            return;
        }

        // 门头照。
        final List<String> mentouList = storeInfo.getMentouList();
        if (mentouList == null || mentouList.isEmpty()) {
            view.showMessage(R.string.app_store_photos_tip);
            return;
        }

        // 环境照。
        final List<String> environmentList = storeInfo.getEnvironmentList();
        if (environmentList == null || environmentList.isEmpty()) {
            view.showMessage(R.string.app_store_environment_tip);
            return;
        }

        // 营业执照。
        final List<String> licenseList = storeInfo.getLicenseList();
        if (licenseList == null || licenseList.isEmpty()) {
            view.showMessage(R.string.app_store_license_tip);
            return;
        }

        // Id 为空代表是新建。
        final String storeId = storeInfo.getId();

        (TextUtils.isEmpty(storeId) ? Kalle.post(ApiConstants.STORE_URL) : (com.yanzhenjie.kalle.simple.SimpleBodyRequest.Api) Kalle.put(ApiConstants.STORE_URL).path(storeId))
                .J("shop_owner", shopOwner)
                .J("telphone", telphone)
                .J("business_name", businessName)
                .J("mentou", TextUtils.join(",", mentouList))
                .J("cat_id", storeInfo.getCid())
                .J("cat_name", storeInfo.getCatName())
                .J("province", storeInfo.getProvince())
                .J("city", storeInfo.getCity())
                .J("district", storeInfo.getDistrict())
                .J("area_name", storeInfo.getAreaName())
                .J("address", storeInfo.getAddress())
                .J("business_hour", storeInfo.getBusinessHour())
                .J("shop_payment", storeInfo.getShopPayment())
                .J("environment", TextUtils.join(",", environmentList))
                .J("license", TextUtils.join(",", licenseList))
                .J("nearby_village", nearbyVillage)
                .J("nearby_street", nearbyStreet)
                .J("nearby_building", nearbyBuild)
                .b("lat", storeInfo.getLat())
                .b("lng", storeInfo.getLng())
                .J("area", area)
                .J("floor", floor)
                .m("nature", nature)
                .J("month_rent", MoneyFormat.format(monthRent))
                .J("decoration", MoneyFormat.format(fitment))
                .J("opening_time", storeInfo.getOpeningTime())
                .J("staff_number", count)
                .J("month_sale", MoneyFormat.format(volume))
                .J("year_sale", MoneyFormat.format(totalVolume))
                .a(new HttpCallback<String>(this) {
                    @Override
                    public void a(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            if (TextUtils.isEmpty(storeId)) {
                                view.showToast(R.string.app_store_add_succeed);
                            } else {
                                view.showToast(R.string.app_store_edit_succeed);
                            }

                            // RESULT_OK tells the opening screen the store was saved before this
                            // screen closes; on failure the form stays open with the server's
                            // message.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            view.showFailedMessage(response.failed());
                        }
                    }
                });
    }

}
