/*
 * Runs a form screen that creates or edits a talent record, optionally tied to a company. onCreate
 * fills its fields from the launch extras, then starts a fresh TalentInfo or binds the one passed
 * in. The presenter held in view forwards user actions to the picker methods here, and each picker
 * writes into the shared talent object and refreshes the view. Screens opened for a result come
 * back through onActivityResult under request codes 1 to 4. submitTalent checks and flattens the
 * data, and saveTalent posts or puts it, finishing with RESULT_OK on success.
 */
package com.synovia.crm.app.person.talent.add;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.entity.ApiUrls;
import app.talent.detail.TalentDetailBasePresenter;
import app.talent.detail.TalentDetailView;
import app.storage.AppDirectories;
import app.upload2.UploadManager;
import app.util.DateUtils;
import app.calendar.RadioCalendarDialog;
import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.crm.app.person.talent.entity.Market;
import com.synovia.crm.app.person.talent.entity.Produce;
import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.data.entity.area.Area;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements TalentDetailView so the presenter can call back into it; all form state lives in
 * talent until saveTalent sends it.
 */
public class Add2Activity extends BaseActivity implements TalentDetailView {

    /**
     * Null on launch means a new talent is being added; onCreate always leaves it non-null.
     */
    public TalentInfo talent;
    /**
     * After onCreate in the edit case this holds the mobile as loaded, not the number typed into
     * the form.
     */
    public String mobile;
    /**
     * When set, the talent is assigned to this company; when empty and the talent has an id,
     * submitTalent may run the mobile duplicate check.
     */
    public String companyId;
    public String companyName;

    /**
     * Presenter that holds the form widgets; every picker and upload reports its result through
     * it.
     */
    public TalentDetailBasePresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input2);

        this.view = new Add2View(this, this);

        // Must run before the null check on talent, since these fields are filled from the intent
        // only here.
        ARouter.getInstance().inject(this);

        // New talent: a blank record is made and given the company and mobile passed in, if any.
        if (this.talent == null) {
            this.view.setTitle(R.string.company_title_target);

            this.talent = new TalentInfo();
            this.talent.setCompanyId(this.companyId);
            this.talent.setCompanyName(this.companyName);

            this.view.setMobile(this.mobile);
            this.view.setCompanyName(companyName);
        } else {
            this.view.bindTalentInfo(this.talent);

            // Existing talent with no company extra is a plain edit of that record.
            if (TextUtils.isEmpty(this.companyId)) {
                this.view.setTitle(R.string.company_title_save);

                // Remembers the mobile as loaded; submitTalent compares the submitted number
                // against it to decide whether a duplicate check is needed.
                this.mobile = this.talent.getMobile();
            } else {
                // Existing talent with a company extra is being attached to that company, so its
                // stored company is overwritten.
                this.view.setTitle(R.string.company_title_target);

                this.view.setRefreshing(true);

                this.talent.setCompanyId(this.companyId);
                this.talent.setCompanyName(this.companyName);

                this.view.setCompanyName(this.companyName);
            }
        }
    }

    @Override
    public void addCards() {
        // Captured once before the picker opens; the limit is 10 cards in total, e.g. 3 existing
        // cards allow 7 more picks.
        final ArrayList<String> cardList = talent.getCardList();

        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(10 - (cardList == null ? 0 : cardList.size()))
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> list) {
                        // When a list exists, new paths are appended to a copy of it. The whole
                        // list, old entries and new, is then passed to the upload.
                        final ArrayList<String> cards = cardList == null ? new ArrayList<String>() : new ArrayList<String>(cardList);

                        Iterator<AlbumFile> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            cards.add(iterator.next().getPath());
                        }

                        // On success the returned list replaces the talent's cards; on failure the
                        // card list is not changed.
                        UploadManager.getInstance().uploadFiles(Add2Activity.this, cards, new UploadManager.EmptyCallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> list) {
                                talent.setCardList((ArrayList<String>) list);

                                view.bindCards(list);
                            }

                            @Override
                            public void onFailure() {
                                view.showMessage(R.string.error_ali_oss_upload_hint);
                            }
                        });
                    }
                }).start();
    }

    @Override
    public void removeCard(int position) {
        ArrayList<String> cardList = talent.getCardList();
        // position is an index into the list last shown through bindCards, so both must refer to
        // the same list.
        cardList.remove(position);

        view.bindCards(cardList);
    }

    @Override
    public void previewCards(int initPosition) {
        // Opens a read-only gallery of the current cards, starting at the tapped card.
        Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.talent_card_count))
                .checkedList(talent.getCardList())
                .checkable(false)
                .currentPosition(initPosition)
                .start();
    }

    @Override
    public void pickPhoto() {
        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> list) {
                        // singleChoice yields one file, so only index 0 is read.
                        String file = list.get(0).getPath();

                        Durban cropper = Durban.with(Add2Activity.this);
                        // Forces a square crop no larger than 500 by 500 pixels.
                        cropper.aspectRatio(1f, 1f);
                        cropper.inputImagePaths(new String[]{file});
                        cropper.maxWidthHeight(500, 500);
                        cropper.outputDirectory(AppDirectories.getInstance().imagesDir);
                        // Request code 2 routes the cropped image back to onActivityResult, which
                        // uploads it as the photo.
                        cropper.requestCode(2);
                        cropper.start();
                    }
                }).start();
    }

    @Override
    public void pickEducation() {
        final String[] educations = getResources().getStringArray(R.array.talent_education);

        AlertDialog.newBuilder(this).setItems(R.array.talent_education, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // Stored 1-based, so the first array entry becomes 1 and 0 stays free for not
                // chosen.
                talent.setEducation(position + 1);

                view.setEducation(educations[position]);
            }
        }).show();
    }

    @Override
    public void pickMarkets() {
        // Only the city id of each saved market is passed, so the city screen can show them as
        // already chosen.
        ArrayList<Area> areas = new ArrayList<>();

        List<Market> markets = talent.getMarkets();
        if (markets != null && !markets.isEmpty()) {
            for (Market market : markets) {
                Area area = new Area();
                area.setId(market.getCity());
                areas.add(area);
            }
        }

        // The chosen provinces and cities come back under request code 1.
        ARouter.getInstance().build("/address/select/city/list")
                .withParcelableArrayList("KEY_OBJECT", areas)
                .navigation(this, 1);
    }

    @Override
    public void pickBirthday() {
        RadioCalendarDialog dialog = RadioCalendarDialog.create(this);
        dialog.setCallback((calendarDialog, year, month, day, time) -> {
            // A time of zero or less means no date was chosen.
            if (time <= 0) {
                view.showError(R.string.talent_birthday);
            } else if (time > DateUtils.endOfDayDate(System.currentTimeMillis()).getTime()) {
                view.showError(R.string.talent_birthday_error);
            } else {
                // The dialog stays open on either error and closes only for a valid date.
                calendarDialog.dismiss();

                // Stored in seconds, e.g. 946684800000 ms becomes 946684800.
                talent.setBirthday(time / 1000L);

                String date = DateUtils.formatDate(time, "yyyy-MM-dd");

                view.setBirthday(date);
            }
        });

        dialog.show();
    }

    @Override
    public void pickProductTypes() {
        // Current produces are passed so they show as already selected.
        ProduceTypeDialog.create(this).selectProduces(talent.getProduces()).setListener(new ProduceTypeDialog.TypesSelectedListener() {
            @Override
            public void onTypesSelected(List<ProduceTypeDialog.ProduceTypeItem> list) {
                ArrayList<Produce> produces = new ArrayList<>();
                StringBuilder builder = new StringBuilder();

                Iterator<ProduceTypeDialog.ProduceTypeItem> iterator = list.iterator();
                // The first item is written without a separator and later ones with a leading
                // comma, e.g. labels Tea and Wine give "Tea,Wine".
                if (iterator.hasNext()) {
                    ProduceTypeDialog.ProduceTypeItem next = iterator.next();

                    builder.append(next.getLabel());

                    Produce produce = new Produce();
                    produce.setId(next.getValue());
                    produce.setName(next.getLabel());
                    produces.add(produce);
                }

                while (iterator.hasNext()) {
                    ProduceTypeDialog.ProduceTypeItem next = iterator.next();

                    builder.append(",").append(next.getLabel());

                    Produce produce = new Produce();
                    produce.setId(next.getValue());
                    produce.setName(next.getLabel());
                    produces.add(produce);
                }

                // Replaces the whole list; an empty selection gives an empty list and an empty
                // label string.
                talent.setProduces(produces);

                view.setProductTypes(builder.toString());
            }
        }).show();
    }

    @Override
    public void pickNativePlace() {
        ArrayList<Area> areas = new ArrayList<>();

        // np_address is the free-text address, not an area code; it rides along as the province
        // entry's name.
        String np_province = talent.getNpProvince();
        String np_city = talent.getNpCity();
        String np_district = talent.getNpDistrict();
        String np_address = talent.getAddress();

        // Entries are added only when non-empty, so the list holds 0 to 3 areas in province, city,
        // district order.
        if (!TextUtils.isEmpty(np_province)) {
            Area area = new Area();
            area.setId(np_province);
            area.setName(np_address);
            areas.add(area);
        }

        if (!TextUtils.isEmpty(np_city)) {
            Area area = new Area();
            area.setId(np_city);
            areas.add(area);
        }

        if (!TextUtils.isEmpty(np_district)) {
            Area area = new Area();
            area.setId(np_district);
            areas.add(area);
        }

        // The chosen areas and the edited address come back under request code 3.
        ARouter.getInstance().build("/address/details")
                .withParcelableArrayList("KEY_OBJECT", areas)
                .withString("KEY_STRING", talent.getAddress())
                .navigation(this, 3);
    }

    @Override
    public void submitTalent(final String mobile, final String fullName, final String identityCard,
                              final int sex, final String wechat, final String hobby, final String talentType,
                              final String position, final String remarks, final int status) {
        final List<Market> markets = talent.getMarkets();

        // At least one market is required; without it nothing is sent.
        if (markets == null || markets.isEmpty()) {
            view.showMessage(R.string.talent_add2_markets_error);

            return;
        }

        final ArrayList<String> cardList = talent.getCardList();
        // Cards become one comma string, e.g. two paths a.jpg and b.jpg give "a.jpg,b.jpg"; no
        // list gives "".
        final String visitingCard = cardList == null ? "" : TextUtils.join(",", cardList);
        final int knowledge = talent.getKnowledge();
        // 0 means no channel chosen and is sent as ""; otherwise the 1-based index, e.g. 2 becomes
        // "2".
        final String knowWay = knowledge == 0 ? "" : Integer.toString(knowledge);
        final StringBuilder builder = new StringBuilder();

        // Produce ids are comma-joined in the same way as the labels in pickProductTypes, e.g. "3,7".
        List<Produce> produces = talent.getProduces();
        if (produces != null && !produces.isEmpty()) {
            Iterator<Produce> iterator = produces.iterator();
            if (iterator.hasNext()) {
                builder.append(iterator.next().getId());
            }

            while (iterator.hasNext()) {
                Produce produce = iterator.next();

                builder.append(",");
                builder.append(produce.getId());
            }
        }

        // Empty when the talent has no produces.
        final String produceIds = builder.toString();

        // Only a plain edit, with no company extra and an existing id, can trigger the mobile
        // check; adding or attaching to a company saves directly.
        if (TextUtils.isEmpty(this.companyId) && !TextUtils.isEmpty(this.talent.getId())) {
            // 编辑时手机号有变化，先检查新号码是否已被使用（404 表示未被使用）
            if (!mobile.equals(this.mobile) && !TextUtils.isEmpty(this.mobile)) {
                // The parameter mobile is the submitted number, while this.mobile is the one
                // loaded in onCreate; an empty loaded number skips the check.
                Kalle.get(ApiUrls.URL_TALENT_MOBILE)
                        .param("mobile", mobile)
                        .perform(new DialogCallback<TalentInfo>(this) {
                            @Override
                            public void onResponse(SimpleResponse<TalentInfo, String> response) {
                                // Any successful lookup means the number already belongs to a
                                // talent, so the save is abandoned.
                                if (response.isSucceed()) {
                                    view.showMessage(R.string.talent_mobile_exist);
                                } else if (response.code() == 404) {
                                    saveTalent(mobile, fullName, identityCard, sex, wechat,
                                            hobby, position, knowWay, produceIds, markets,
                                            talentType, visitingCard, remarks, status);
                                } else {
                                    // Errors other than 404 show the server message and do not
                                    // save.
                                    view.showMessage(response.failed());
                                }
                            }
                        });
            } else {
                saveTalent(mobile, fullName, identityCard, sex, wechat,
                        hobby, position, knowWay, produceIds, markets,
                        talentType, visitingCard, remarks, status);
            }
        } else {
            saveTalent(mobile, fullName, identityCard, sex, wechat,
                    hobby, position, knowWay, produceIds, markets,
                    talentType, visitingCard, remarks, status);
        }
    }

    @Override
    public void pickKnowWay() {
        // Same 1-based scheme as pickEducation; see the comment below for how 0 is used.
        final String[] products = getResources().getStringArray(R.array.talent_product_knowledge);

        AlertDialog.newBuilder(this).setItems(R.array.talent_product_knowledge, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // Stored 1-based, so 0 stays reserved for not chosen, as submitTalent expects.
                talent.setKnowledge(position + 1);

                view.setKnowWay(products[position]);
            }
        }).show();
    }

    @Override
    public void pickCompany() {
        // The chosen company comes back under request code 4.
        ARouter.getInstance().build("/app/company/select").navigation(this, 4);
    }

    /**
     * 保存-达人
     *
     * @param mobile       手机号码
     * @param fullName     姓名
     * @param identityCard 身份证
     * @param sex          性别
     * @param wechat       微信
     * @param hobby        喜好
     * @param position     职位
     * @param knowWay      认识渠道
     * @param productType  产品类型
     * @param talentType   达人类型
     * @param remarks      备注
     * @param status       状态
     */
    public final void saveTalent(String mobile, String fullName, String identityCard, int sex,
                                 String wechat, String hobby, String position, String knowWay, String productType,
                                 List<Market> markets, String talentType, String visitingCard, String remarks, int status) {
        // An empty id creates the record with POST; otherwise PUT appends the id to the URL path,
        // and the id is also sent as a parameter.
        String id = talent.getId();

        SimpleBodyRequest.Api request;
        if (TextUtils.isEmpty(id)) {
            request = Kalle.post(ApiUrls.URL_TALENT);
        } else {
            request = Kalle.put(ApiUrls.URL_TALENT).path(id);
        }

        // Photo, birthday, education, native place and company come from talent, filled by the
        // pickers; the other values come from the form fields.
        request.param("id", id)
                .param("mobile", mobile)
                .param("full_name", fullName)
                .param("photo", talent.getPhoto())
                .param("identity_card", identityCard)
                .param("sex", sex)
                .param("birthday", talent.getBirthday())
                .param("academic", talent.getEducation())
                .param("np_province", talent.getNpProvince())
                .param("np_city", talent.getNpCity())
                .param("np_district", talent.getNpDistrict())
                .param("np_area_name", talent.getNpAreaName())
                .param("native_place", talent.getAddress())
                .param("wechat", wechat)
                .param("hobby", hobby)
                .param("company_id", talent.getCompanyId())
                .param("company_name", talent.getCompanyName())
                .param("position", position)
                .param("know_way", knowWay)
                .param("product_type", productType)
                .param("market", JSON.toJSONString(markets))
                .param("talent_type", talentType)
                .param("visiting_card", visitingCard)
                .param("remarks", remarks)
                .param("status", status)
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            // RESULT_OK is set only on a successful save, and the screen closes so
                            // the caller can react.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // On failure the screen stays open with the form intact so the user
                            // can retry.
                            view.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match those passed by the pickers: 1 markets, 2 cropped photo, 3 native
        // place, 4 company.
        switch (requestCode) {
            case 1:
                if (RESULT_OK == resultCode) {
                    List<Area> areas = data.getParcelableArrayListExtra("KEY_OBJECT");

                    ArrayList<Market> markets = new ArrayList<>();

                    // Each selected province carries its chosen cities as children, and one Market
                    // is made per city, e.g. province P with cities A and B gives two markets
                    // named "P A" and "P B".
                    for (Area province : areas) {
                        List<Area> cityList = province.getChildren();

                        for (Area city : cityList) {
                            Market market = new Market();
                            market.setProvince(province.getId());
                            market.setCity(city.getId());
                            market.setAreaName(province.getName() + " " + city.getName());

                            markets.add(market);
                        }
                    }

                    // The new list replaces all earlier markets rather than adding to them.
                    talent.setMarkets(markets);

                    view.bindMarkets(markets);
                }
                break;
            case 2:
                if (RESULT_OK == resultCode) {
                    // Only the first cropped path is used, matching the single input image passed
                    // to the cropper.
                    ArrayList<String> imageList = Durban.parseResult(data);
                    String file = imageList.get(0);

                    UploadManager.getInstance().upload(this, file, new UploadManager.EmptyCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // The photo is changed only after a successful upload, and the stored
                            // value is the uploaded result.
                            talent.setPhoto(s);

                            view.setPhoto(s);
                        }

                        @Override
                        public void onFailure() {
                            view.showError(R.string.error_ali_oss_upload_hint);
                        }
                    });
                }
                break;
            case 3:
                if (RESULT_OK == resultCode) {
                    ArrayList<Area> list = data.getParcelableArrayListExtra("KEY_OBJECT");
                    // The list is ordered province, city, then an optional district; with only two
                    // entries the talent's district is left as it was.
                    talent.setNpProvince(list.get(0).getId());
                    talent.setNpCity(list.get(1).getId());
                    if (list.size() > 2) {
                        talent.setNpDistrict(list.get(2).getId());
                    }

                    StringBuilder builder = new StringBuilder();

                    Iterator<Area> iterator = list.iterator();
                    // Non-empty names are joined by single spaces, e.g. P, C and D give "P C D".
                    if (iterator.hasNext()) {
                        String name = iterator.next().getName();
                        if (!TextUtils.isEmpty(name)) {
                            builder.append(name);
                        }
                    }
                    while (iterator.hasNext()) {
                        String name = iterator.next().getName();
                        if (!TextUtils.isEmpty(name)) {
                            builder.append(" ").append(name);
                        }
                    }

                    String fullName = builder.toString();

                    // Saved before the address is appended, so npAreaName holds area names only.
                    talent.setNpAreaName(fullName);

                    String address = data.getStringExtra("KEY_STRING");

                    talent.setAddress(address);

                    // The same builder is reused, so the address follows the area names with no
                    // separator, e.g. "P C D" plus the address.
                    view.setNativePlace(builder.append(address).toString());
                }
                break;
            case 4:
                if (RESULT_OK == resultCode) {
                    // The company comes from the company selection screen and replaces any company
                    // set at launch.
                    CompanyInfo info = data.getParcelableExtra("KEY_COMPANY");

                    talent.setCompanyId(info.getId());
                    talent.setCompanyName(info.getCompanyName());

                    view.setCompanyName(info.getCompanyName());
                }
                break;
        }
    }
}
