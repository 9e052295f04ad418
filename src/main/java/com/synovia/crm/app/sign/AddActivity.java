/*
 * Drives a screen that records a location check-in against a store, in two modes chosen by type (1
 * and 2). onCreate injects the extras, builds the AddView presenter and an empty SignRecord,
 * starts AMap location and sets up the view for the mode. Location callbacks fill the record's
 * coordinates, short place name and address, with a reverse geocode when no address is given.
 * Pickers opened with request codes 2 to 5 return through onActivityResult into store, talent and
 * inventoryList, and code 1 returns from the location settings. submitRecord checks the fields for
 * the mode, posts them with the record's location and images, and on success broadcasts a
 * RefreshMessage, opens the record list and finishes.
 */
package com.synovia.crm.app.sign;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.synovia.crm.app.inventory.entity.PostInventory;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.crm.app.sign.entity.SignRecord;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.location.SimpleLocation;

import app.entity.ApiUrls;
import common.crm.app.RefreshMessage;
import app.sign.ui.ClockView;
import app.sign.ui.ImagePickCallback;
import app.sign.ui.TalentInfoPresenter;
import app.store.auth.StoreAuthHelper;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.storage.DeviceIdStore;
import app.util.JsonUtils;
import app.common.log.ErrorLogger;
import app.upload2.UploadManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

/**
 * The overridden ClockView methods (relocate, takePhoto, the choosers, image removal and preview,
 * submitRecord) are the actions this screen offers to its view.
 */
public class AddActivity extends BaseActivity implements ClockView {// 签店打点

    // region Variable - 签店、陌拜打点
    public int type;

    /**
     * Comes from the "KEY_DATA" extra and is replaced by the store picker result (request 2).
     * While it is null, submit is refused and chooseEmployee and openInventoryAuth do nothing.
     */
    public StoreInfo store;

    /**
     * A value of 1 shows the inventory row in type 2 and makes a non-empty inventoryList required
     * before submitting.
     */
    public int inventory;

    /**
     * Created in onCreate before location starts, because the location callbacks and every other
     * UI change go through it.
     */
    public TalentInfoPresenter view;

    /**
     * Collects latitude, longitude, place name and address from the location callbacks, plus the
     * image paths. It is read when the record is submitted.
     */
    public SignRecord record;

    /**
     * The follow-up person picked through request 4. It is handed back to the employee picker and
     * sent as object_id in type 2.
     */
    public TalentInfo talent;
    /**
     * Filled by the inventory picker (request 5) and sent as JSON in stock_data.
     */
    public ArrayList<PostInventory> inventoryList;

    /**
     * Built lazily by startLocation and reused on later calls. releaseLocation sets it to null so
     * the next start builds a fresh client.
     */
    public SimpleLocation location;
    // endregion

    // region Method - 获取定位
    public final void startLocation() {
        // May run many times (on create, from relocate, after returning from location settings),
        // so the view is first put back to its waiting state.
        view.showLocation(getString(R.string.sign_add_string_8));
        view.setSubmitButton(false, getString(R.string.sign_add_string_8));

        // Only the first call builds the client and registers the listener. Later calls reuse
        // both, so the listener is never added twice.
        if (location == null) {
            location = new SimpleLocation(this, true);
            location.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation aMapLocation) {
                    //经纬度
                    record.setLat(aMapLocation.getLatitude());
                    record.setLng(aMapLocation.getLongitude());
                    // Hides relocate on any fix. It reappears only if every place-name fallback
                    // below turns out empty.
                    view.setRelocateVisible(false);

                    //定位地址
                    String address = aMapLocation.getAoiName();

                    // The short name falls back from AOI to street, district, city and province,
                    // then to a fixed string, which also shows the relocate view.
                    if (TextUtils.isEmpty(address)) {
                        address = aMapLocation.getStreet();
                    }
                    if (TextUtils.isEmpty(address)) {
                        address = aMapLocation.getDistrict();
                    }
                    if (TextUtils.isEmpty(address)) {
                        address = aMapLocation.getCity();
                    }
                    if (TextUtils.isEmpty(address)) {
                        address = aMapLocation.getProvince();
                    }
                    if (TextUtils.isEmpty(address)) {
                        address = getString(R.string.app_default_name);
                        view.setRelocateVisible(true);//刷新
                    }

                    record.setLocation(address);

                    //详细地址
                    String addressDetail = aMapLocation.getAddress();
                    // When AMap gives no full address, the short name stands in right away. The
                    // asynchronous reverse geocode may replace it later, so a submit made before
                    // that returns sends the short name.
                    if (StringUtils.isEmpty(addressDetail)) {
                        record.setAddress(address);

                        searchAddress(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    } else {
                        record.setAddress(addressDetail);
                    }

                    view.showLocation(address);
                    // Submit is enabled only here, once a fix has filled the record. startLocation
                    // disabled it, so a failed fix leaves it off.
                    view.setSubmitButton(true, getString(R.string.sign_add_string_5));
                }

                @Override
                public void onLocationFailed() {
                    // Submit stays disabled from startLocation. The user can relocate, open the
                    // settings or leave the screen.
                    view.setRelocateVisible(true);

                    com.yanzhenjie.alertdialog.AlertDialog.newBuilder(AddActivity.this)
                            .setCancelable(false)
                            .setTitle(R.string.title_dialog)
                            .setMessage(R.string.sign_add_text)
                            .setPositiveButton(R.string.retry, (dialog, which) -> {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Request code 1 brings control back to onActivityResult, which
                                // restarts location whatever the result code.
                                startActivityForResult(intent, 1);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                            .show();
                }
            });
        }
        // Runs on every call, both on the first build and when the existing client is reused for a
        // relocate.
        location.start();
    }
    // endregion

    // region Method - 释放定位资源
    public final void releaseLocation() {
        // Setting the field to null after destroy makes a later startLocation build a new client
        // instead of reusing a destroyed one.
        if (location != null) {
            location.destroy();
            location = null;
        }
    }
    // endregion

    // region Method - 根据坐标查询详细地址
    public final void searchAddress(double latitude, double longitude) {
        // A new search object is made on each call, and the result arrives later through the
        // listener, not as a return value.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
                // When the result code is not success, or the result or its address is missing,
                // the record keeps the address set earlier from the location fix.
                if (resultCode != AMapException.CODE_AMAP_SUCCESS || result == null
                        || result.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();

                String address = regeocodeAddress.getFormatAddress();

                record.setAddress(address);

                ErrorLogger.log("queryaddress:" + address);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
        LatLonPoint latlonPoint = new LatLonPoint(latitude, longitude);
        // Asks for the address within a radius of 200 around the point, with coordinates in AMap's
        // own system.
        RegeocodeQuery query = new RegeocodeQuery(latlonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }
    // endregion

    // region Method - 图片选择后显示图片数量

    /**
     * 显示图片数量
     *
     * @param images 路径列表
     */
    public final void showImageCount(ArrayList<String> images) {
        // The count is shown out of 5, so for example 3 paths give "3/5". Types other than 1 and 2
        // leave the title as it was.
        switch (type) {
            case 1:
                view.setImageTitle(getString(R.string.sign_add_string, images.size() + "/5"));
                break;
            case 2:
                view.setImageTitle(getString(R.string.sign_add_string_2, images.size() + "/5"));
                break;
        }
    }
    // endregion

    // region Lifecycle - 初始化

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_sign_add);
        // Must run before the switch below, since type, store and inventory are only filled by
        // this injection.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // view and record have to exist before startLocation, whose callbacks write into both.
        view = new AddView(this, this);
        record = new SignRecord();

        // A generic title that the type 1 and type 2 cases replace. Other types keep it.
        view.setImageTitle(getString(R.string.sign_add_string_4, "0/5"));

        // Location starts before the mode setup. The switch below does not depend on the fix.
        startLocation();

        switch (type) {
            case 1:
                view.setRemarksVisible(true);
                view.setImageTitle(getString(R.string.sign_add_string, "0/5"));
                view.setRemarksTitle(getString(R.string.sign_add_string_7));
                view.setTraceVisible(false);
                view.bindPhrasesToRemarks();
                view.setTitleRes(R.string.sign_entry_string);
                view.setStoreChooserVisible(true);
                view.setFollowVisible(false);
                // Type 1 lets the user pick a store. Type 2 below shows the chooser but disables
                // it, so its store comes only from the intent.
                view.setStoreChooserEnabled(true);
                view.setImagesRequired(true);
                view.setRemarksRequired(false);
                view.setInventoryVisible(false);
                break;
            case 2:
                // The inventory row shows only when the inventory extra was 1, matching the submit
                // check on inventoryList.
                view.setInventoryVisible(inventory == 1);
                view.setRemarksVisible(false);
                view.setImageTitle(getString(R.string.sign_add_string_2, "0/5"));
                view.setRemarksTitle(getString(R.string.sign_add_string_6));
                view.setTraceVisible(true);
                view.bindPhrasesToTrace();
                view.setTitleRes(R.string.sign_entry_string_2);
                view.setStoreChooserVisible(true);
                view.setFollowVisible(true);
                view.setStoreChooserEnabled(false);
                // When no store came with the intent, no name is shown, and submitRecord later
                // stops with sign_add_message_5.
                if (store != null) {
                    view.showStoreName(store.getShopName());
                }
                view.setImagesRequired(true);
                break;
        }
    }
    // endregion

    // region Method - 重新定位
    @Override
    public void relocate() {
        startLocation();
    }

    /**
     * These static helpers forward to the instance members, letting other classes reach the view,
     * the image count and reverse geocoding through an activity reference.
     */
    public static TalentInfoPresenter getView(AddActivity activity) {
        return activity.view;
    }

    public static void showImageCountFor(AddActivity activity, ArrayList images) {
        activity.showImageCount(images);
    }

    public static void reverseGeocode(AddActivity activity, double latitude, double longitude) {
        activity.searchAddress(latitude, longitude);
    }
    // endregion

    // region Method - 拍照并上传
    @Override
    public void takePhoto() {
        com.yanzhenjie.album.Album.camera(this)
                .image()
                .onResult(path -> UploadManager.getInstance().upload(AddActivity.this, path, true, new ImagePickCallback(AddActivity.this)))
                .start();
    }
    // endregion

    // region Method - 返回键
    @Override
    public void onBackPressed() {
        // Back leaves only when tryHidePanel() is false; otherwise the press is consumed.
        if (!view.tryHidePanel()) {
            super.onBackPressed();
        }
    }
    // endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes: 1 is location settings, 2 the store, 3 phrases, 4 the employee and 5 the
        // inventory. Codes 1 and 3 act whatever the result code, and the others only on RESULT_OK.
        switch (requestCode) {
            case 1:
                // 从定位设置返回后重新定位
                startLocation();
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    store = data.getParcelableExtra("KEY_OBJECT");
                    // 显示门店名称
                    if (store.getObjectType() == 1) {
                        view.showStoreName(store.getDisplayName());
                    } else {
                        view.showStoreName(store.getBusinessName());
                    }
                }
                break;
            case 3:
                view.refreshPhrases();
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    talent = data.getParcelableExtra("KEY_OBJECT");
                    // 显示人员信息
                    view.showTalentInfo(talent);
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    inventoryList = data.getParcelableArrayListExtra("KEY_OBJECT");
                    // The label changes as soon as the picker returns OK. Submit still checks that
                    // the list is non-empty when inventory is 1.
                    view.setInventoryText(getString(R.string.sign_add_string_3));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The location client is destroyed before the base class tears down the activity.
        releaseLocation();
        super.onDestroy();
    }

    // region ClockContract - 选择门店

    @Override
    public void chooseStore() {
        // Asks the STORE_LIST endpoint for a Boolean and passes it as "KEY_BOOLEAN" to the store
        // picker, opened with request code 2. On a failed response no picker opens.
        Kalle.get(ApiUrls.STORE_LIST).perform(new DialogCallback<Boolean>(this) {
            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                if (response.isSucceed()) {
                    Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/all/select");
                    postcard.withBoolean("KEY_BOOLEAN", response.succeed().booleanValue());
                    postcard.navigation(AddActivity.this, 2);
                }
            }
        });
    }
    // endregion

    // region ClockContract - 选择人员

    @Override
    public void chooseEmployee() {
        // Without a store there is no store id to look up employees, so the call does nothing.
        if (store == null) {
            return;
        }

        // Object type 1 opens the list with "KEY_INTEGER" 0, and type 2 with 1. Each navigation is
        // handed to checkShopCategory as a callback with the matching category. Other types do
        // nothing.
        switch (store.getObjectType()) {
            case 1:
                StoreAuthHelper.getInstance().checkShopCategory(this, store.getId(), 1, ()-> {
                    Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/employee/list");
                    postcard.withString("KEY_STORE_ID", store.getId());
                    postcard.withString("KEY_COME_FROM", "ADD_ACTIVITY");
                    postcard.withInt("KEY_INTEGER", 0);
                    // The current talent, possibly null, goes to the picker, whose OK result comes
                    // back as request 4.
                    postcard.withParcelable("KEY_OBJECT", talent);
                    postcard.navigation(AddActivity.this, 4);
                });
                break;
            case 2:
                StoreAuthHelper.getInstance().checkShopCategory(this, store.getId(), 2, ()-> {
                    Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/employee/list");
                    postcard.withString("KEY_STORE_ID", store.getId());
                    postcard.withString("KEY_COME_FROM", "ADD_ACTIVITY");
                    postcard.withInt("KEY_INTEGER", 1);
                    postcard.withParcelable("KEY_OBJECT", talent);
                    postcard.navigation(AddActivity.this, 4);
                });
                break;
            default:
                break;
        }
    }
    // endregion

    // region ClockContract - 选择询粉、无法合作原因列表
    @Override
    public void openPhraseManage() {
        // Request code 3 makes onActivityResult refresh the phrases when the user returns,
        // whatever the result.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/phrase/manage")
                .navigation(this, 3);
    }
    // endregion

    // region ClockContract - 选择清单
    @Override
    public void openInventoryAuth() {
        // The inventory screen needs a store id, so without a store nothing opens.
        if (store != null) {
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/auth/inventory");
            postcard.withString("KEY_STORE_ID", store.getId());
            postcard.navigation(this, 5);
        }
    }
    // endregion

    // region ClockContract - 删除图片

    @Override
    public void removeImage(int position) {
        // Removes the entry from the list that getImages returns, then shows that list and
        // refreshes the count title.
        ArrayList<String> images = record.getImages();
        images.remove(position);

        view.showImages(images);

        showImageCount(images);
    }
    // endregion

    // region ClockContract - 预览图片

    @Override
    public void previewImage(int position) {
        // Opens the record's images read-only (not checkable), starting at the tapped position.
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.sign_entry_text_2))
                .checkedList(record.getImages())
                .checkable(false)
                .currentPosition(position)
                .start();
    }
    // endregion

    // region ClockContract - 提交数据
    @Override
    public void submitRecord(String content, String remark) {
        // 地址图片
        ArrayList<String> images = record.getImages();

        // The builder is created before validation. When a check fails, the method returns and the
        // request is never sent.
        com.yanzhenjie.kalle.BodyRequest.Api builder = Kalle.post(ApiUrls.SIGN_ADD);
        // For type 2 the checks run in this order: store, images, content, reason or follow type,
        // inventory, then talent. The first failure shows its message and stops.
        switch (type) {
            case 2:
                if (store == null) {
                    view.showMessage(R.string.sign_add_message_5);
                    return;
                }
                // 添加打点时，图片不能为空；
                if (org.apache.commons.collections4.CollectionUtils.isEmpty(images)) {
                    view.showMessage(R.string.sign_add_message_3);
                    return;
                }
                // 原因
                if (StringUtils.isEmpty(content)) {
                    view.showMessage(R.string.sign_add_message_7);
                    return;
                }
                // 询粉
                if (StringUtils.isEmpty(view.getCloseReason()) && view.getFollowPersonnelType() == 0) {
                    view.showMessage(R.string.sign_add_message);
                    return;
                }
                // 清单
                if (inventory == 1 && org.apache.commons.collections4.CollectionUtils.isEmpty(inventoryList)) {
                    view.showMessage(R.string.sign_add_message_4);
                    return;
                }
                // 跟进人员
                String talentId = null;
                // A non-zero follow type requires a chosen talent. With follow type 0 and no
                // talent, object_id is sent as null.
                if (talent != null) {
                    talentId = talent.getShopTalentId();
                } else if (talent == null && view.getFollowPersonnelType() != 0) {
                    view.showMessage(R.string.sign_add_message_2);
                    return;
                }

                builder.param("clock_type", 2);
                builder.param("content", content);
                builder.param("shop_id", store.getId());
                builder.param("object_type", store.getObjectType());
                builder.param("is_follow_personnel", view.getFollowPersonnelType());
                builder.param("cause", view.getCloseReason());
                builder.param("object_id", talentId);
                // An empty or null inventory list is sent as an empty string, and otherwise as its
                // JSON.
                builder.param("stock_data", org.apache.commons.collections4.CollectionUtils.isEmpty(inventoryList) ? "" : JsonUtils.toJson(inventoryList));
                break;
            case 1:
                if (store == null) {// 判断店铺是否为null
                    view.showMessage(R.string.sign_add_message_5);
                    return;
                }

                if (org.apache.commons.collections4.CollectionUtils.isEmpty(images)) {
                    view.showMessage(R.string.sign_add_message_3);
                    return;
                }

                // Type 1 checks only the store and images; the remark goes out as remark, and the
                // content argument is not sent.
                builder.param("clock_type", 1);
                builder.param("remark", remark);
                builder.param("shop_id", store.getId());
                builder.param("object_type", store.getObjectType());
                break;
        }

        // region - 经纬度及地址信息
        builder.param("lng", record.getLng());
        builder.param("lat", record.getLat());
        builder.param("mobile_udid", DeviceIdStore.getInstance().getDeviceId());
        builder.param("site", record.getLocation());
        builder.param("address", record.getAddress());
        // Paths are joined with commas, so "a" and "b" become "a,b". A null list sends an empty
        // string.
        builder.param("pic_urls", images != null ? TextUtils.join(",", images) : "");
        // endregion - 经纬度及地址信息

        ((SimpleBodyRequest.Api) builder).perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    view.showMessage(R.string.sign_add_message_6);
                    // Posts a RefreshMessage to EventBus subscribers, then opens the sign record
                    // list, returns RESULT_OK to the caller and closes this screen.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshMessage());
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/sign/record").navigation();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure the server's failure text is shown, and the screen stays open so
                    // the user can try again.
                    view.showMessage((CharSequence) response.failed());
                }
            }
        });
    }
    // endregion
}
