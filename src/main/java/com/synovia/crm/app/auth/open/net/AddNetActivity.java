/*
 * Builds or edits an UploadDot on a form screen and hands it back to the caller as the activity
 * result. onCreate injects the extras, creates the AddNetView presenter, and either fills the form
 * from the given dot or starts a new one. The area can come from the address details page (request
 * 1) or from a store found by phone number. The location can come from the location select page
 * (request 2) or from that same store. save checks area and location, then returns the dot and the
 * unchanged index under the same extra keys they arrived with.
 */
package com.synovia.crm.app.auth.open.net;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.data.entity.MMLatLng;
import com.synovia.data.entity.area.Area;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.auth.presenter.AuthMvpView;
import app.auth.presenter.AuthPresenter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 网点新增{@link AddNetActivity}
 *
 */
public class AddNetActivity extends BaseActivity implements AuthMvpView {
    // Injected from the "KEY_DATA" and "KEY_INTEGER" extras.
    UploadDot uploadDot;
    int index;

    private AuthPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before uploadDot is read below, since injection is what fills uploadDot and
        // index from the Intent extras.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_add_net);

        // The activity is passed as both the Activity and the AuthMvpView, so the presenter calls
        // back into save, checkPhone, openLocationSelect and openAddressDetails here.
        presenter = new AddNetView(this, this);
        if (uploadDot != null) {
            presenter.setDot(uploadDot);
            presenter.showAddress(uploadDot.getAreaName() + uploadDot.getAddress());
            if (uploadDot.getMmLatLng() != null) {
                presenter.showLocation(getString(R.string.store_selected));
            }
        } else {
            // A fresh dot lets every later method call setters on uploadDot without null checks,
            // while index keeps its injected or default value.
            uploadDot = new UploadDot();
        }
    }

    @Override
    public void save(String phone, String dotName) {
        // Area is checked before location, so when both are missing only the area error is shown.
        if (uploadDot.getAreaList() == null) {
            presenter.showError(R.string.error_net_area_empty);
            return;
        }

        if (uploadDot.getMmLatLng() == null) {
            presenter.showError(R.string.error_net_location_empty);
            return;
        }

        uploadDot.setMobile(phone);
        uploadDot.setDotName(dotName);
        // The new flag is set even when the screen was opened with an existing dot.
        uploadDot.setNew(true);

        Intent data = new Intent();
        data.putExtra("KEY_DATA", uploadDot);
        data.putExtra("KEY_INTEGER", index);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A store is loaded only when the reply has result false and object_type 1. Every other reply,
     * and a reply where response.isSucceed() does not hold, changes nothing.
     */
    @Override
    public void checkPhone(String phone) {
        Kalle.get(ApiUrls.CHECK_PHONE)
                .param("object_type", 1)
                .param("telphone", phone)
                .perform(new DialogCallback<JSONObject>(this) {
                    @Override
                    public void onResponse(SimpleResponse<JSONObject, String> response) {
                        if (response.isSucceed()) {
                            JSONObject data = response.succeed();
                            // fastjson returns false and 0 for missing keys, so a reply lacking
                            // "result" or "object_type" loads no store.
                            boolean result = data.getBooleanValue("result");
                            int type = data.getIntValue("object_type");
                            if (!result && type == 1) {
                                loadStore(data);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the store named by "shop_id". On failure, response.failed() is shown as a message.
     */
    private void loadStore(JSONObject data) {
        String shopId = data.getString("shop_id");
        Kalle.get(ApiUrls.STORE_DETAIL)
                .path(shopId)
                .perform(new DialogCallback<StoreInfo>(this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreInfo, String> response) {
                        if (response.isSucceed()) {
                            StoreInfo storeInfo = response.succeed();
                            applyStore(storeInfo);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    /**
     * The presenter gets the store's name first, then the store's area and position overwrite the
     * matching uploadDot fields and displays.
     */
    private void applyStore(StoreInfo storeInfo) {
        presenter.setStore(storeInfo);
        applyStoreArea(storeInfo);
        applyStoreLocation(storeInfo);
    }

    private void applyStoreArea(StoreInfo storeInfo) {
        // Only non-empty province, city and district ids become entries, and only the province
        // entry gets a name. For example, a store with province and city ids but no district gives
        // a two-entry list.
        ArrayList<Area> areaList = new ArrayList<>();

        String provinceId = storeInfo.getProvince();
        String cityId = storeInfo.getCity();
        String distinctId = storeInfo.getDistrict();

        String province = storeInfo.getAreaName();

        if (!TextUtils.isEmpty(provinceId)) {
            Area area = new Area();
            area.setId(provinceId);
            area.setName(province);
            areaList.add(area);
        }

        if (!TextUtils.isEmpty(cityId)) {
            Area area = new Area();
            area.setId(cityId);
            areaList.add(area);
        }

        if (!TextUtils.isEmpty(distinctId)) {
            Area area = new Area();
            area.setId(distinctId);
            areaList.add(area);
        }

        // Any list set here is non-null, even an empty one, so the area check in save passes after
        // a store is applied.
        uploadDot.setAreaList(areaList);
        uploadDot.setProvince(provinceId);
        uploadDot.setCity(cityId);
        uploadDot.setDistrict(distinctId);

        uploadDot.setAreaName(storeInfo.getAreaName());
        uploadDot.setAddress(storeInfo.getAddress());

        presenter.showAddress(storeInfo.getAreaName() + storeInfo.getAddress());
    }

    private void applyStoreLocation(StoreInfo storeInfo) {
        MMLatLng location = new MMLatLng();

        double lat = storeInfo.getLat();
        double lng = storeInfo.getLng();

        location.setLatitude(lat);
        location.setLongitude(lng);

        // A non-null location is always set from the store's numbers, so the location check in
        // save passes afterwards.
        uploadDot.setMmLatLng(location);
        uploadDot.setLat(lat);
        uploadDot.setLng(lng);
        presenter.showLocation(getString(R.string.store_selected));
    }

    @Override
    public void openAddressDetails() {
        // Request code 1 routes the result to the first case of onActivityResult. The current area
        // list and address are sent along and are null for a dot that has never had them set.
        ARouter.getInstance()
                .build("/address/details")
                .withSerializable("KEY_OBJECT", uploadDot.getAreaList())
                .withString("KEY_STRING", uploadDot.getAddress())
                .navigation(this, 1);
    }

    @Override
    public void openLocationSelect() {
        // TextUtils.isEmpty treats null and "" alike, so the location page gets an empty string
        // until an area name exists.
        String address = TextUtils.isEmpty(uploadDot.getAreaName()) ?
                "" : uploadDot.getAreaName() + uploadDot.getAddress();
        ARouter.getInstance()
                .build("/address/location/select")
                .withString("KEY_STRING", address)
                .withParcelable("LOCATION", uploadDot.getMmLatLng())
                .navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result of the address details page
            case 1: {
                if (resultCode == RESULT_OK) {
                    // Entries 0, 1 and 2 are read as province, city and district, so the returned
                    // list needs at least three entries.
                    ArrayList<Area> areaList = data.getParcelableArrayListExtra("KEY_OBJECT");
                    uploadDot.setAreaList(areaList);

                    uploadDot.setProvince(areaList.get(0).getId());
                    uploadDot.setCity(areaList.get(1).getId());
                    uploadDot.setDistrict(areaList.get(2).getId());

                    // Joins the non-empty names with single spaces, e.g. "A", "", "C" gives "A C".
                    // An empty first name followed by "B" gives " B", with a leading space.
                    StringBuilder stringBuilder = new StringBuilder();
                    Iterator<Area> iterator = areaList.iterator();
                    if (iterator.hasNext()) {
                        String value = iterator.next().getName();
                        if (!TextUtils.isEmpty(value)) {
                            stringBuilder.append(value);
                        }
                    }
                    while (iterator.hasNext()) {
                        String value = iterator.next().getName();
                        if (!TextUtils.isEmpty(value)) {
                            stringBuilder.append(" ").append(value);
                        }
                    }
                    String area = stringBuilder.toString();
                    String address = data.getStringExtra("KEY_STRING");

                    uploadDot.setAreaName(area);
                    uploadDot.setAddress(address);
                    // The area and address are concatenated with no separator for display only;
                    // the two values are stored separately above.
                    presenter.showAddress(area + address);
                }
                break;
            }
            // Result of the location select page
            case 2: {
                if (resultCode == RESULT_OK) {
                    MMLatLng location = data.getParcelableExtra("LOCATION");
                    // Latitude and longitude are also copied into plain fields, so the dot holds
                    // both forms of the position.
                    uploadDot.setMmLatLng(location);

                    uploadDot.setLat(location.getLatitude());
                    uploadDot.setLng(location.getLongitude());
                    presenter.showLocation(getString(R.string.store_selected));
                }
                break;
            }
        }
    }
}
