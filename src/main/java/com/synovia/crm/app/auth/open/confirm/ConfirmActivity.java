/*
 * Runs a shop's authorization confirm screen. It turns the injected dots into the brands that need
 * a commission, loads the shop license as the first photo, and collects a start date, optional ID
 * card images and more photos. ConfirmView reports user actions through the BrandMvpView methods
 * here, and this class sends state back through presenter. On confirm, the checks run in order,
 * then the photos are uploaded and their URLs are posted as one JSON form together with the
 * brands, dots and date. The card adapter shares the brands list, so confirmAuth checks and sends
 * the commissions typed into the cards.
 */
package com.synovia.crm.app.auth.open.confirm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.crm.app.auth.entity.UploadAuth;
import com.synovia.crm.app.auth.entity.UploadBrand;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.crm.app.sign.entity.ShopData;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.auth.presenter.BrandMvpView;
import app.auth.presenter.BrandPresenter;
import app.upload2.UploadManager;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.calendar.RadioCalendarDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConfirmActivity extends BaseActivity implements BrandMvpView {

    // 门户集合
    public ArrayList<UploadDot> dots;
    // 店铺ID
    public String shopId;
    // 操作类型
    public int operationType;

    public UploadAuth auth;
    // 视图
    public BrandPresenter presenter;
    // 待授权的品牌
    public List<UploadBrand> brands = new ArrayList<>();
    // 授权状态非 0 的品牌名称
    public List<String> brandNames;
    // 已选照片集合
    public ArrayList<String> photoPaths;
    // 年
    public int year;
    // 月
    public int month;
    // 日
    public int day;
    // 生效时间
    public long startTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, because the switch below and buildBrandList read the injected
        // operationType and dots.
        ARouter.getInstance().inject(this);

        // The layout is set before ConfirmView is built, because its constructor uses its view
        // fields straight away.
        setContentView(R.layout.ac_auth_confirm);

        presenter = new ConfirmView(this, this);

        // auth receives ID card URLs as their uploads finish, and uploadAuth fills in the rest.
        auth = new UploadAuth();

        // Type 0 shows the ID card area and type 1 hides it. Any other value sets neither a title
        // nor the area.
        switch (operationType) {

            case 0:
                presenter.setTitle(R.string.auth_confirm_auth_authorization);
                presenter.showIdCardArea(true);
                break;

            case 1:
                presenter.setTitle(R.string.auth_confirm_auth_continue);
                presenter.showIdCardArea(false);
                break;
        }

        buildBrandList();

        initDate();

        loadShopLicense();
    }

    /**
     * Create brand list data.
     */
    public final void buildBrandList() {
        // A brand is left out if any dot lists it with a non-zero auth status. Only brands with
        // status 0 everywhere become UploadBrands. For example, brand X with status 0 in one dot
        // and 1 in another ends up only in brandNames. Duplicates are found with contains, so they
        // depend on Brand.equals.
        List<Brand> candidates = new ArrayList<>();
        List<Brand> others = new ArrayList<>();
        brandNames = new ArrayList<>();

        // dots must be non-null here. It comes from the KEY_DATA extra.
        for (UploadDot dot : dots) {
            for (Brand brand : dot.getBrandList()) {

                if (brand.getShopAuthStatus() == 0) {
                    if (!candidates.contains(brand)) {
                        candidates.add(brand);
                    }
                    continue;
                }

                if (!others.contains(brand)) {
                    others.add(brand);
                    brandNames.add(brand.getBrandName());
                }
            }
        }

        for (Brand brand : candidates) {
            if (!others.contains(brand)) {
                UploadBrand uploadBrand = new UploadBrand();
                uploadBrand.setBrandId(brand.getBrandId());
                uploadBrand.setBrandName(brand.getBrandName());

                // Each call appends to the existing field list, so a second call would list the
                // brands twice.
                brands.add(uploadBrand);
            }
        }

        // The tip appears only when at least one brand has a non-zero status.
        if (CollectionUtils.isNotEmpty(brandNames)) {
            presenter.showSelectedTips(TextUtils.join(",", brandNames));
        }

        presenter.showBrands(brands);
    }

    /**
     * 初始化时间
     */
    public final void initDate() {
        // The start of today sets the date the calendar dialog first opens on. startTime stays 0
        // until a date is picked, and confirmAuth rejects 0. Calendar.MONTH is zero-based and is
        // passed to the dialog unchanged.
        Calendar calendar = DateUtils.dayStart(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 设置商家营业执照
     */
    public final void loadShopLicense() {

        // Fetches the shop by id and puts its license URL first in photoPaths. The license then
        // counts toward the photo limit and is uploaded with the other photos on confirm.
        Kalle.get(ApiUrls.SHOP_DETAIL)
                .path(shopId)
                .perform(new DialogCallback<ShopData>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ShopData, String> response) {
                        if (response.isSucceed()) {

                            // The list is created even when the license is empty, so later picks
                            // append to it.
                            if (photoPaths == null) {
                                photoPaths = new ArrayList<>();
                            }

                            if (!TextUtils.isEmpty(response.succeed().getLicense())) {
                                photoPaths.add(response.succeed().getLicense());

                                presenter.showPhotos(photoPaths);
                            }
                        } else {
                            presenter.showToast(response.failed());
                        }
                    }
                });
    }

    @Override
    public void selectDate() {
        RadioCalendarDialog dialog = RadioCalendarDialog.create(this);
        dialog.setCheckedDate(year, month, day);
        dialog.setCallback((dialog1, year, month, day, timeInMillis) -> {
            // A non-positive time is refused with a message. The dialog stays open and the
            // previous date is kept.
            if (timeInMillis <= 0) {
                presenter.showMessage(R.string.auth_confirm_time_invalid);
                return;
            }

            dialog1.dismiss();
            // The lambda's parameters shadow the fields, so the fields are written through
            // ConfirmActivity.this.
            ConfirmActivity.this.year = year;
            ConfirmActivity.this.month = month;
            ConfirmActivity.this.day = day;
            ConfirmActivity.this.startTime = timeInMillis;

            presenter.showStartTime(DateUtils.formatDate(startTime, "yyyy-MM-dd"));
        });
        dialog.show();
    }

    @Override
    public void pickPhotos() {
        // Allows 7 photos in total. With the license already in the list, at most 6 more can be
        // picked, and the picks are appended to the list.
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .selectCount(7 - (photoPaths == null ? 0 : photoPaths.size()))
                .camera(true)
                .onResult(albumFiles -> {

                    // 营业执照加载失败时列表尚未创建
                    if (photoPaths == null) {
                        photoPaths = new ArrayList<>();
                    }

                    for (AlbumFile albumFile : albumFiles) {
                        photoPaths.add(albumFile.getPath());
                    }

                    presenter.showPhotos(photoPaths);
                })
                .start();
    }

    @Override
    public void removePhoto(int index) {
        // If the tapped photo is the license, it is removed too. The grid and the count are then
        // redrawn.
        photoPaths.remove(index);
        presenter.showPhotos(photoPaths);
    }

    @Override
    public void previewPhoto(int index) {
        // Opens a read-only gallery over all photos, starting at the long-pressed one.
        Album.gallery(this)
                .checkedList(photoPaths)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(index)
                .checkable(false)
                .start();
    }

    @Override
    public void clearCardImage(int type) {
        // Type 1 is the front and type 2 is the back. Other values do nothing. uploadCardImage and
        // ConfirmView use the same codes.
        if (type == 1) {
            auth.setIdCardFront(null);
        } else if (type == 2) {
            auth.setIdCardBack(null);
        }
    }

    @Override
    public void uploadCardImage(int type, String photo) {
        List<String> list = new ArrayList<>();
        list.add(photo);

        // The card preview is already shown before this upload ends. auth gets the URL only on
        // success and uses only the first returned URL, so a failed or empty upload leaves the
        // field as it was.
        UploadManager.getInstance().uploadFiles(ConfirmActivity.this, list, true, new UploadManager.EmptyCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> urls) {
                if (!CollectionUtils.isEmpty(urls)) {
                    String url = urls.get(0);

                    if (type == 1) {
                        auth.setIdCardFront(url);
                    } else if (type == 2) {
                        auth.setIdCardBack(url);
                    }
                }
            }

            @Override
            public void onFailure() {
                presenter.showToast(R.string.crm_common_error_network);
            }
        });
    }

    @Override
    public void confirmAuth(String remarks) {
        // Checks run in this order, and the first failure shows its message and stops. Every brand
        // needs a non-zero commission, then a date is needed, then for type 0 both ID card sides
        // or neither, then at least one photo.
        for (UploadBrand brand : brands) {
            if (brand.getTaskValue() == 0) {
                presenter.showMessage(R.string.auth_confirm_commission);
                return;
            }
        }

        if (startTime == 0) {
            presenter.showMessage(R.string.auth_confirm_time);
            return;
        }

        if (operationType == 0) {
            // For example, if only a back image was uploaded, the front message shows. If only a
            // front was uploaded, the back message shows. If neither was uploaded, the check
            // passes.
            if (TextUtils.isEmpty(auth.getIdCardFront()) && !TextUtils.isEmpty(auth.getIdCardBack())) {
                presenter.showMessage(R.string.auth_confirm_id_card_front);
                return;
            }

            if (!TextUtils.isEmpty(auth.getIdCardFront()) && TextUtils.isEmpty(auth.getIdCardBack())) {
                presenter.showMessage(R.string.auth_confirm_id_card_back);
                return;
            }
        }

        if (CollectionUtils.isNotEmpty(photoPaths)) {
            // The photos are uploaded first, and the form gets the returned URLs, not the local
            // paths.
            UploadManager.getInstance().uploadFiles(this, photoPaths, true, new UploadManager.EmptyCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> photos) {
                    uploadAuth(remarks, photos);
                }

                @Override
                public void onFailure() {
                    presenter.showToast(R.string.crm_common_error_network);
                }
            });
        } else {
            // With no photos at all, not even the license, confirming is refused.
            presenter.showMessage(R.string.auth_confirm_required);
        }
    }

    public final void uploadAuth(String note, List<String> photos) {
        // The dots are changed in place. Their area list, location and area name are cleared so
        // that these carry no values in the JSON.
        for (UploadDot dot : dots) {
            dot.setAreaList(null);
            dot.setMmLatLng(null);
            dot.setAreaName(null);
        }

        auth.setDotList(dots);
        auth.setBrandList(brands);
        auth.setPicUrls(TextUtils.join(",", photos));
        // startTime is in milliseconds and the form takes seconds, so 86,400,000 becomes 86,400.
        auth.setStartTime(startTime / 1000);
        auth.setRemarks(note);

        if (CollectionUtils.isNotEmpty(brandNames)) {
            auth.setBrandNames(TextUtils.join(",", brandNames));
        }

        String json = JSON.toJSONString(auth);

        SimpleBodyRequest.Api params = Kalle.post(ApiUrls.AUTH_SUBMIT);
        // Operation type 0 is sent as 1 and any other value as 2, so type 1 is sent as 2. The
        // request is tagged with this activity.
        params
                .param("data", json)
                .param("shop_id", shopId)
                .param("operation_type", operationType == 0 ? 1 : 2)
                .tag(this)
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            // On success, the body is parsed as a string and passed to the success
                            // screen. This screen then returns RESULT_OK to its caller and closes.
                            String content = JsonUtils.parseObject(response.succeed(), String.class);

                            Postcard postcard = ARouter.getInstance().build("/app/auth/success");
                            postcard.withString("KEY_STRING", content);
                            postcard.navigation();

                            setResult(RESULT_OK);

                            finish();
                        } else {
                            presenter.showToast(response.failed());
                        }
                    }
                });
    }
}
