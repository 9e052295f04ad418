/*
 * Drives the screen that creates or edits a store employee record held in a TalentInfo, acting as
 * the TalentDetailView whose methods Add2View calls on taps and on save. onCreate builds the
 * Add2View, injects the intent extras and then picks new-record or edit mode by whether a
 * TalentInfo arrived. The picker methods open the album, cropper, calendar, list dialog or address
 * screen, write the chosen values into talentInfo and ask the view to redraw. Photo and address
 * results come back through onActivityResult under request codes 1 and 2. saveTalentInfo checks
 * the children and, when the mobile changed, whether the new number is already taken; submitTalent
 * then sends the whole form.
 */
package com.synovia.crm.app.store.employee;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.crm.app.person.talent.entity.Child;
import com.synovia.crm.app.person.talent.entity.Market;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.data.entity.area.Area;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.UrlRequest;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.storage.AppDirectories;
import app.entity.ApiUrls;
import app.person.talent.TalentDetailPresenter;
import app.person.talent.TalentDetailView;
import app.upload2.UploadManager;
import app.util.DateUtils;
import app.calendar.RadioCalendarDialog;

import java.util.ArrayList;
import java.util.List;

public class Add2Activity extends BaseActivity implements TalentDetailView {

    /**
     * Record being built or edited; the pickers write into it and submitTalent reads most form
     * fields from it, so it must be non-null once onCreate finishes.
     */
    public TalentInfo talentInfo;

    /**
     * Mobile from the intent; a new record shows it locked, and an edit without a shop replaces it
     * with the record's own mobile so saveTalentInfo can compare.
     */
    public String mobile;

    public String shopId;

    public String shopName;

    /**
     * Sent as shop_type only on the POST path of submitTalent; stays 0 when the intent has no such
     * extra.
     */
    public int shopType;

    /**
     * Holds the Add2View built in onCreate; every redraw, toast and message goes through it.
     */
    public TalentDetailPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_employee_add2);

        // The view is built before inject, so its widgets exist but stay empty until the branch
        // below fills them from the injected values.
        view = new Add2View(this, this);

        // Fills talentInfo, mobile, shopId, shopName and shopType from the intent; every step
        // below depends on these.
        ARouter.getInstance().inject(this);

        // No record passed means a new employee: start an empty TalentInfo bound to the given shop
        // and lock the phone field to the passed mobile.
        if (talentInfo == null) {
            view.setTitle(R.string.employee_add2_title_2);
            talentInfo = new TalentInfo();
            talentInfo.setShopId(shopId);
            talentInfo.setShopName(shopName);
            view.lockPhone(mobile);
        } else {
            view.showTalent(talentInfo);
            // Editing without a shop keeps the original mobile so saveTalentInfo can tell whether
            // it changed. With a shop, the record is moved onto that shop.
            if (TextUtils.isEmpty(shopId)) {
                view.setTitle(R.string.employee_add2_title_3);
                mobile = talentInfo.getMobile();
            } else {
                view.setTitle(R.string.employee_add2_title_2);
                talentInfo.setShopId(shopId);
                talentInfo.setShopName(shopName);
            }
        }

    }

    @Override
    public void previewCard(int index) {
        // Opens a read-only gallery of the current card images, starting at the tapped index.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.employee_add2_text))
                .checkedList(talentInfo.getCardList())
                .checkable(false)
                .currentPosition(index)
                .start();
    }

    @Override
    public void pickPhoto() {
        // The crop is square and capped at 500 by 500 pixels.
        int w = 500, h = 500;

        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // Only the first selected file is used, matching the single-choice picker.
                        String path = result.get(0).getPath();

                        com.yanzhenjie.durban.Durban cropper = com.yanzhenjie.durban.Durban.with(Add2Activity.this);
                        cropper.aspectRatio(1.f, 1.f);
                        cropper.inputImagePaths(new String[]{path});
                        cropper.maxWidthHeight(w, h);
                        cropper.outputDirectory(AppDirectories.getInstance().imagesDir);
                        // Request code 1 routes the cropped image back to the first case of
                        // onActivityResult.
                        cropper.requestCode(1);
                        cropper.start();
                    }
                }).start();
    }

    @Override
    public void pickCards() {
        final List<String> cardList = talentInfo.getCardList();
        // At most 10 cards in total: with 3 already present the picker allows 7 more, with none it
        // allows 10.
        int size = 10 - (cardList == null ? 0 : cardList.size());

        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(size)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {

                        // New paths are appended to a copy of the existing card list, and the whole
                        // list is uploaded. The returned images then replace the card list.
                        List<String> paths = cardList == null ? new ArrayList<>() : new ArrayList<>(cardList);

                        for (AlbumFile albumFile : result) {
                            paths.add(albumFile.getPath());
                        }

                        UploadManager.getInstance().uploadFiles(Add2Activity.this, paths, new UploadManager.EmptyCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> images) {
                                talentInfo.setCardList((ArrayList<String>) images);
                                view.showCards(images);
                            }

                            @Override
                            public void onFailure() {
                                view.showMessage(R.string.error_image_upload_failed);
                            }
                        });
                    }
                }).start();
    }

    @Override
    public void removeCard(int index) {
        // Removes by the position the grid reported, then redraws the grid and its count title.
        ArrayList<String> cardList = talentInfo.getCardList();
        cardList.remove(index);
        view.showCards(cardList);
    }

    @Override
    public void chooseAddress() {
        // The address screen receives the previous area name wrapped in a single Area, or an empty
        // list when none is set, plus the street address.
        ArrayList<Area> areaList = new ArrayList<>();

        String npAreaName = talentInfo.getNpAreaName();
        if (!TextUtils.isEmpty(npAreaName)) {
            Area area = new Area();
            area.setName(npAreaName);
            areaList.add(area);
        }

        Postcard postcard = ARouter.getInstance().build("/address/details");
        postcard.withSerializable("KEY_OBJECT", areaList);
        postcard.withString("KEY_STRING", talentInfo.getAddress());
        // Request code 2 sends the chosen area back to the second case of onActivityResult.
        postcard.navigation(this, 2);
    }

    @Override
    public void chooseEducation() {
        final String[] options = getResources().getStringArray(R.array.employee_add2_options);

        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setItems(R.array.employee_add2_options, (dialog, which) -> {
                    // Education is stored 1-based: the first option is saved as 1 and the third as
                    // 3, while the label shown is the option text.
                    talentInfo.setEducation(which + 1);
                    view.setEducation(options[which]);
                }).show();
    }

    @Override
    public void chooseEntryDate() {
        RadioCalendarDialog dialog = RadioCalendarDialog.create(this);
        dialog.setCallback((dlg, year, month, day, milliseconds) -> {

            // A non-positive value counts as no date chosen, so only a toast shows and the dialog
            // stays open.
            if (milliseconds <= 0) {
                view.showToast(R.string.employee_add2_toast);
            } else {
                // 大于当天
                long endOfDay = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
                // Any day after today is refused; the limit is the end of the current day, so
                // today itself passes.
                if (milliseconds > endOfDay) {
                    view.showToast(R.string.employee_add2_toast_4);
                } else {
                    // Only a valid date closes the dialog; the calendar gives milliseconds but the
                    // record keeps seconds, so 86,400,000 ms is stored as 86,400.
                    dlg.dismiss();
                    talentInfo.setEntryTime(milliseconds / 1000L);
                    String entryDate = DateUtils.formatDate(milliseconds, "yyyy-MM-dd");
                    view.setEntryDate(entryDate);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void addChild() {
        // Creates and attaches the children list on first use, so later calls share the same list
        // with talentInfo.
        ArrayList<Child> children = talentInfo.getChildren();
        if (children == null) {
            children = new ArrayList<>();
            talentInfo.setChildren(children);
        }

        // At most five children; a sixth tap only shows a toast.
        if (children.size() >= 5) {
            view.showToast(R.string.employee_add2_toast_2);
            return;
        }
        // The new row starts without a name, and saveTalentInfo refuses to save until it has one.
        children.add(new Child());
        view.showChildren(children);
    }

    @Override
    public void chooseBirthday() {
        RadioCalendarDialog dialog = RadioCalendarDialog.create(this);
        // Same checks as chooseEntryDate, so a birthday later than today is refused and a valid
        // one is stored in seconds.
        dialog.setCallback((dlg, year, month, day, milliseconds) -> {

            if (milliseconds <= 0) {
                view.showToast(R.string.employee_add2_toast);
            } else {
                // 大于当天
                long endOfDay = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
                if (milliseconds > endOfDay) {
                    view.showToast(R.string.employee_add2_toast_4);
                } else {
                    dlg.dismiss();
                    talentInfo.setBirthday(milliseconds / 1000L);
                    String birthday = DateUtils.formatDate(milliseconds, "yyyy-MM-dd");
                    view.setBirthday(birthday);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void removeChild(int index) {
        // Removes from the same list talentInfo holds, so the change reaches the next save without
        // calling a setter.
        List<Child> children = talentInfo.getChildren();
        children.remove(index);
        view.showChildren(children);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result of the photo crop started in pickPhoto. The uploaded URL is passed to
            // showPhoto, which loads it into mIvPhoto.
            case 1: {
                if (Activity.RESULT_OK == resultCode) {
                    // 头像
                    List<String> pathList = com.yanzhenjie.durban.Durban.parseResult(data);
                    // Only the first cropped path is uploaded.
                    String path = pathList.get(0);

                    UploadManager.getInstance().upload(this, path, new UploadManager.EmptyCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            view.showPhoto(url);
                        }

                        @Override
                        public void onFailure() {
                            view.showToast(R.string.error_image_upload_failed);
                        }
                    });
                }
                break;
            }
            case 2: {
                // 选择地址返回值
                if (Activity.RESULT_OK == resultCode) {
                    // The list is read in the order province, city, then an optional district, and
                    // each id goes to the matching field.
                    List<Area> cityList = data.getParcelableArrayListExtra("KEY_OBJECT");

                    talentInfo.setNpProvince(cityList.get(0).getId());
                    talentInfo.setNpCity(cityList.get(1).getId());
                    if (cityList.size() > 2) {
                        talentInfo.setNpDistrict(cityList.get(2).getId());
                    }

                    // Names are joined with no separator: areas named A, B and C give the area
                    // name ABC.
                    StringBuilder builder = new StringBuilder();
                    for (Area area : cityList) {
                        builder.append(area.getName());
                    }
                    talentInfo.setNpAreaName(builder.toString());

                    String address = data.getStringExtra("KEY_STRING");
                    talentInfo.setAddress(address);
                    // The builder is appended to after toString was stored, so npAreaName excludes
                    // the street address while the displayed text includes it.
                    view.setAddress(builder.append(address).toString());
                }
                break;
            }
        }
    }

    @Override
    public void saveTalentInfo(String mobile, String fullName, int sex, String wechat, String hobby, String position, String remark) {
        // Cards are sent as one comma-joined string: the URLs u1 and u2 become u1,u2, and no card
        // list becomes an empty string.
        List<Market> marketList = talentInfo.getMarkets();
        ArrayList<String> cardList = talentInfo.getCardList();
        String visitingCard = cardList == null ? "" : TextUtils.join(",", cardList);
        List<Child> children = talentInfo.getChildren();

        //检验儿童名字
        if (children != null && !children.isEmpty()) {
            // Any child without a name stops the whole save with a toast.
            for (Child child : children) {
                if (TextUtils.isEmpty(child.getName())) {
                    view.showToast(R.string.employee_add2_toast_3);
                    return;
                }
            }
        }

        // A shop is given and the record has no shop-talent id yet, so it is submitted with no
        // mobile check; otherwise, if the typed mobile differs from a non-empty original in
        // this.mobile, the new number is looked up first, and with no change or no original the
        // form is submitted directly.
        if (!TextUtils.isEmpty(shopId) && TextUtils.isEmpty(talentInfo.getShopTalentId())) {
            submitTalent(mobile, fullName, sex, wechat, hobby, position, marketList, visitingCard, children, remark);
        } else if (!mobile.equals(this.mobile) && !TextUtils.isEmpty(this.mobile)) {
            // 传入手机号，获取已绑定的关联
            UrlRequest.Api builder = Kalle.get(ApiUrls.TALENT_INFO);
            builder.param("mobile", mobile);
            ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<TalentInfo>(this) {

                @Override
                public void onResponse(SimpleResponse<TalentInfo, String> response) {
                    // A found record means the number is already in use, so nothing is saved; only
                    // a 404 lets the save go ahead, and any other failure shows the server's
                    // message.
                    if (response.isSucceed()) {
                        view.showMessage(R.string.employee_add2_message);
                    } else if (response.code() == 404) {
                        submitTalent(mobile, fullName, sex, wechat, hobby, position, marketList, visitingCard, children, remark);
                    } else {
                        view.showMessage(response.failed());
                    }
                }
            });
        } else {
            submitTalent(mobile, fullName, sex, wechat, hobby, position, marketList, visitingCard, children, remark);
        }
    }

    public final void submitTalent(String mobile, String fullName, int sex, String wechat, String hobby, String position,
                                   List<Market> marketList, String visitingCard, List<Child> children, String remark) {
        // The record id is sent both as the id field and, on the PUT path, as the URL path
        // segment.
        final String shopTalentId = talentInfo.getId();

        Params.Builder formParams = Params.newBuilder();

        com.yanzhenjie.kalle.BodyRequest.Api builder;

        // With a shop the record is created on that shop by a POST that also carries shop_type;
        // without one the existing record is updated by a PUT at its id.
        if (!TextUtils.isEmpty(shopId)) {
            builder = Kalle.post(ApiUrls.SHOP_TALENT);
            // 店铺类型
            formParams.add("shop_type", shopType);
        } else {
            com.yanzhenjie.kalle.BodyRequest.Api params = Kalle.put(ApiUrls.SHOP_TALENT);
            params.path(shopTalentId);
            builder = params;
        }

        formParams.add("id", shopTalentId);
        formParams.add("shop_id", talentInfo.getShopId());
        formParams.add("shop_name", talentInfo.getShopName());

        formParams.add("mobile", mobile);
        formParams.add("full_name", fullName);
        formParams.add("photo", talentInfo.getPhoto());
        formParams.add("sex", sex);

        // Dates go out in seconds, as the calendar callbacks stored them.
        formParams.add("entry_date", talentInfo.getEntryTime());
        formParams.add("birthday", talentInfo.getBirthday());
        formParams.add("education", talentInfo.getEducation());
        formParams.add("np_province", talentInfo.getNpProvince());
        formParams.add("np_city", talentInfo.getNpCity());
        formParams.add("np_district", talentInfo.getNpDistrict());
        formParams.add("np_area_name", talentInfo.getNpAreaName());
        formParams.add("np_address", talentInfo.getAddress());

        formParams.add("wechat", wechat);
        formParams.add("hobby", hobby);

        formParams.add("position", position);
        // Lists are sent as JSON text; a missing market list becomes an empty string and missing
        // children an empty JSON array.
        formParams.add("market", marketList == null ? "" : JSON.toJSONString(marketList));
        formParams.add("visiting_card", visitingCard);
        formParams.add("childrens", children == null ? "[]" : JSON.toJSONString(children));
        formParams.add("remark", remark);

        builder.params(formParams.build());

        ((SimpleBodyRequest.Api) builder).perform(new DialogCallback<String>(this) {

            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    // Success returns RESULT_OK to the caller and closes the screen; on failure
                    // the form stays open with the server's message.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }
}
