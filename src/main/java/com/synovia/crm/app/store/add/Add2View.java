/*
 * Shows and collects a store's details in a long form of text fields, radio buttons, picker rows
 * and three photo grids, and forwards every tap to an Add1Contract.Presenter. The constructor sets
 * up the photo adapters and the watchers that clear input errors. The presenter then pushes state
 * back, either all at once through showStoreInfo for an existing store or one view at a time
 * through the small setters. When the confirm menu item is tapped, handleConfirm checks three
 * required fields and passes all field text to saveStore. The constructor uses the bound view
 * fields right after super returns, so they must already be bound by then.
 */
package com.synovia.crm.app.store.add;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.base.adapter.CommonAdapter;
import com.synovia.crm.base.listener.OnItemClickListener;
import app.listener.SimpleTextWatcher;
import com.synovia.crm.base.util.MoneyFormat;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

/**
 * Holds no store data of its own. Everything shown comes from the presenter, and everything
 * entered goes back to it as text.
 */
public class Add2View extends Add1Contract.BaseView {

    /**
     * Grid adapters for the logo, environment and license photos. Each is created in the
     * constructor and filled through setData, either from showStoreInfo or from the matching list
     * setter.
     */
    CommonAdapter logoAdapter;
    CommonAdapter environmentAdapter;
    CommonAdapter licenseAdapter;
    /**
     * Bound fields are package-private because Add2View_ViewBinding assigns them directly. Making
     * one private would break that assignment.
     */
    @BindView(R.id.layout_close_root)
    View mLayoutCloseRoot;
    @BindView(R.id.til_person_name)
    TextInputLayout mTilPersonName;
    @BindView(R.id.edt_person_name)
    EditText mEdtPersonName;
    @BindView(R.id.til_contact)
    TextInputLayout mTilPhone;
    @BindView(R.id.edt_contact)
    EditText mEdtPhone;
    @BindView(R.id.til_name)
    TextInputLayout mTilName;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.rv_photo)
    RecyclerView mRvLogo;
    @BindView(R.id.tv_store_type)
    TextView mTvType;
    @BindView(R.id.tv_store_address)
    TextView mTvAddress;
    @BindView(R.id.tv_store_address_map)
    TextView mTvAddressMap;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;
    @BindView(R.id.rc_environment)
    RecyclerView mRvEnvironment;
    @BindView(R.id.rc_license)
    RecyclerView mRvLicense;
    @BindView(R.id.edt_community)
    EditText mEdtCommunity;
    @BindView(R.id.edt_street)
    EditText mEdtStreet;
    @BindView(R.id.edt_building)
    EditText mEdtBuilding;
    @BindView(R.id.tv_open_time)
    TextView mTvOpenTime;
    /**
     * Only the first button is read on save. nature is 0 when mRbtProperty1 is checked and 1 in
     * every other case, including when neither button is checked.
     */
    @BindView(R.id.rbt_property_1)
    RadioButton mRbtProperty1;
    @BindView(R.id.rbt_property_2)
    RadioButton mRbtProperty2;
    @BindView(R.id.til_build_area)
    TextInputLayout mTilArea;
    @BindView(R.id.edt_build_area)
    EditText mEdtArea;
    @BindView(R.id.til_layer_number)
    TextInputLayout mTilLayerNumber;
    @BindView(R.id.edt_layer_number)
    EditText mEdtLayerNumber;
    @BindView(R.id.til_store_rent)
    TextInputLayout mTilRent;
    @BindView(R.id.edt_store_rent)
    EditText mEdtRent;
    @BindView(R.id.til_decoration_costs)
    TextInputLayout mTilDecoration;
    @BindView(R.id.edt_decoration_costs)
    EditText mEdtDecoration;
    @BindView(R.id.til_employee_count)
    TextInputLayout mTilEmployeeCount;
    @BindView(R.id.edt_employee_count)
    EditText mEdtEmployeeCount;
    @BindView(R.id.til_month_sale)
    TextInputLayout mTilMonthSale;
    @BindView(R.id.edt_month_sale)
    EditText mEdtMonthSale;
    @BindView(R.id.til_year_sale)
    TextInputLayout mTilYearSale;
    @BindView(R.id.edt_year_sale)
    EditText mEdtYearSale;

    /**
     * Builds the three photo grids the same way: add, tap and delete events go to the presenter
     * along with the adapter position. It then attaches error-clearing watchers to the three
     * required text fields.
     */
    public Add2View(Activity context, Add1Contract.Presenter presenter) {
        super(context, presenter);

        // 门店照片
        this.logoAdapter = new CommonAdapter(getContext(), 4);
        // The add tile does not pick a photo here. It only tells the presenter, and the grid
        // changes when new data arrives through setLogoList or showStoreInfo.
        this.logoAdapter.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onAddLogoClick();
            }
        });
        this.logoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onLogoClick(position);
            }
        });
        this.logoAdapter.setOnItemDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onLogoRemove(position);
            }
        });
        // All three grids share one 10dp spacing so they line up. Nested scrolling is turned off
        // so each grid moves with the surrounding page instead of scrolling on its own.
        final int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        this.mRvLogo.setNestedScrollingEnabled(false);
        this.mRvLogo.addItemDecoration(new Api21ItemDivider(0, spacing, spacing));
        // The logo grid has four columns; the environment and license grids below use three.
        this.mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.mRvLogo.setAdapter(this.logoAdapter);

        // 门店环境
        this.environmentAdapter = new CommonAdapter(getContext(), 9);
        // Same wiring as the logo grid, but routed to the presenter's environment callbacks.
        this.environmentAdapter.setOnItemDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onEnvironmentRemove(position);
            }
        });
        this.environmentAdapter.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onAddEnvironmentClick();
            }
        });
        this.environmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onEnvironmentClick(position);
            }
        });
        this.mRvEnvironment.setNestedScrollingEnabled(false);
        this.mRvEnvironment.addItemDecoration(new Api21ItemDivider(0, spacing, spacing));
        this.mRvEnvironment.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.mRvEnvironment.setAdapter(this.environmentAdapter);

        // 门店资质
        this.licenseAdapter = new CommonAdapter(getContext(), 3);
        // Same wiring again, routed to the license callbacks.
        this.licenseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onLicenseClick(position);
            }
        });
        this.licenseAdapter.setOnAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().onAddLicenseClick();
            }
        });
        this.licenseAdapter.setOnItemDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onLicenseRemove(position);
            }
        });
        this.mRvLicense.setNestedScrollingEnabled(false);
        this.mRvLicense.addItemDecoration(new Api21ItemDivider(0, spacing, spacing));
        this.mRvLicense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.mRvLicense.setAdapter(this.licenseAdapter);

        // 店长
        this.mEdtPersonName.addTextChangedListener(new SimpleTextWatcher() {
            // Any edit clears the error that handleConfirm set on this TextInputLayout, so the
            // message disappears as soon as the user starts correcting the field.
            @Override
            public void afterTextChanged(Editable s) {
                mTilPersonName.setErrorEnabled(false);
            }
        });

        // 手机号码
        this.mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPhone.setErrorEnabled(false);
            }
        });

        // The store name gets the same treatment. The other text fields need no watcher because
        // handleConfirm never sets an error on them.
        this.mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilName.setErrorEnabled(false);
            }
        });
    }

    /**
     * Inflates only the confirm action, which handleConfirm acts on.
     */
    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    protected void handleConfirm(MenuItem item) {
        // Required fields are checked in screen order: person name, phone, store name. The first
        // empty one gets focus and an error, and the method returns without calling saveStore, so
        // only one error shows at a time.
        if (item.getItemId() == R.id.menu_confirm) {
            String personName = this.mEdtPersonName.getText().toString();
            // Only zero-length text counts as missing; a value made of spaces passes.
            if (TextUtils.isEmpty(personName)) {
                focusView(this.mEdtPersonName);
                this.mTilPersonName.setError(getString(R.string.app_store_person_name_tip));
                return;
            }
            String phone = this.mEdtPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                focusView(this.mEdtPhone);
                this.mTilPhone.setError(getString(R.string.app_store_person_phone_tip));
                return;
            }
            String name1 = this.mEdtName.getText().toString();
            if (TextUtils.isEmpty(name1)) {
                focusView(this.mEdtName);
                this.mTilName.setError(getString(R.string.app_store_name_tip));
                return;
            }
            // The remaining fields are optional and are passed as raw text, empty strings
            // included. Rent, decoration and sales are not parsed or scaled here, unlike the
            // hundredths conversion in showStoreInfo.
            String nearbyVillage = this.mEdtCommunity.getText().toString();
            String nearbyStreet = this.mEdtStreet.getText().toString();
            String nearbyBuilding = this.mEdtBuilding.getText().toString();
            int nature = mRbtProperty1.isChecked() ? 0 : 1;
            String area = this.mEdtArea.getText().toString();
            String floor = this.mEdtLayerNumber.getText().toString();
            String monthRent = this.mEdtRent.getText().toString();
            String decoration = this.mEdtDecoration.getText().toString();
            String staffNumber = this.mEdtEmployeeCount.getText().toString();
            String monthSale = this.mEdtMonthSale.getText().toString();
            String yearSale = this.mEdtYearSale.getText().toString();
            // Arguments must stay in this order, which matches the saveStore parameter list.
            getPresenter().saveStore(personName, phone, name1, nearbyVillage, nearbyStreet,
                    nearbyBuilding, nature, area, floor, monthRent, decoration, staffNumber,
                    monthSale, yearSale);
        }
    }

    /**
     * A single handler serves all seven rows and tells them apart by id. Each id calls exactly one
     * presenter callback, and an id not listed in the annotation never reaches this method.
     */
    @OnClick({R.id.tv_close_store, R.id.layout_store_type, R.id.layout_store_address,
            R.id.layout_store_address_map, R.id.layout_work_time, R.id.layout_payment,
            R.id.layout_open_time})
    void onViewClose(View view) {
        switch (view.getId()) {
            case R.id.tv_close_store:
                getPresenter().onCloseStoreClick();
                break;
            case R.id.layout_store_type:
                getPresenter().onStoreTypeClick();
                break;
            case R.id.layout_store_address:
                getPresenter().onStoreAddressClick();
                break;
            case R.id.layout_store_address_map:
                getPresenter().onStoreAddressMapClick();
                break;
            case R.id.layout_work_time:
                getPresenter().onWorkTimeClick();
                break;
            case R.id.layout_payment:
                getPresenter().onPaymentClick();
                break;
            case R.id.layout_open_time:
                getPresenter().onOpenTimeClick();
                break;
        }
    }

    @Override
    public void showStoreInfo(StoreInfo storeInfo) {
        // Reveals the close-store row and fills every section from storeInfo. Phone and person
        // name are then disabled, so the loaded owner details cannot be edited on this screen.
        this.mLayoutCloseRoot.setVisibility(View.VISIBLE);

        this.mEdtName.setText(storeInfo.getDisplayName());
        this.mEdtPhone.setText(storeInfo.getTelphone());
        this.mEdtPhone.setEnabled(false);
        this.mEdtPersonName.setText(storeInfo.getShopOwner());
        this.mEdtPersonName.setEnabled(false);
        // 门店照片
        this.logoAdapter.setData(storeInfo.getMentouList());
        // 门店类型
        this.mTvType.setText(storeInfo.getCatName());
        // 门店地址
        String areaName = storeInfo.getAreaName();
        String address = storeInfo.getAddress();
        // The address line is the area name followed directly by the address, with no separator.
        // For example, area "A" and address "B" give "AB". An empty area name blanks the whole
        // line, even when an address exists.
        if (TextUtils.isEmpty(areaName)) {
            areaName = "";
        } else {
            areaName = areaName + address;
        }
        this.mTvAddress.setText(areaName);
        double lat = storeInfo.getLat();
        // Any latitude at or below zero counts as no map point and shows an empty label. A
        // positive one shows the fixed "selected" text rather than the coordinates.
        mTvAddressMap.setText(lat <= 0 ? "" : getString(R.string.app_store_address_map_selected));
        // 营业时间
        String businessHour = storeInfo.getBusinessHour();
        // businessHour is expected as "days|hours", with days as comma-separated codes "1" to "7".
        // Without a "|" the work-time label is left untouched.
        if (!TextUtils.isEmpty(businessHour) && businessHour.contains("|")) {
            String[] timeArray = businessHour.split("\\|");
            StringBuilder builder = new StringBuilder();
            String[] array = getStringArray(R.array.app_store_work_time_array);
            // Each day code n selects array[n-1], and codes are joined by commas in the stored
            // order. For example, "1,3,5|09:00-18:00" gives array[0], array[2] and array[4] joined
            // by commas, then a space and "09:00-18:00". Codes outside 1 to 7, or codes with
            // spaces around them, are skipped.
            String[] weekArray = timeArray[0].split(",");
            for (String week : weekArray) {
                switch (week) {
                    case "1":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[0]);
                        break;
                    case "2":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[1]);
                        break;
                    case "3":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[2]);
                        break;
                    case "4":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[3]);
                        break;
                    case "5":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[4]);
                        break;
                    case "6":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[5]);
                        break;
                    case "7":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[6]);
                        break;
                }
            }
            // The hours part is appended only when something follows the "|". "1,2|" splits to one
            // element and shows just the days.
            if (timeArray.length > 1) {
                builder.append(" ").append(timeArray[1]);
            }
            this.mTvWorkTime.setText(builder.toString());
        }
        // shopPayment is a "|"-separated list of codes, each mapped to a fixed slot in the payment
        // array. For example, "cash|alipay" gives array[0] and array[3] joined by a comma. Unknown
        // codes are dropped, and an empty value leaves the previous label text in place.
        String shopPayment = storeInfo.getShopPayment();
        if (!TextUtils.isEmpty(shopPayment)) {
            String[] payment = shopPayment.split("\\|");
            String[] array = getResources().getStringArray(R.array.app_store_payment_array);
            StringBuilder builder = new StringBuilder();
            for (String s : payment) {
                switch (s) {
                    case "cash":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[0]);
                        break;
                    case "bank_card":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[1]);
                        break;
                    case "credit_card":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[2]);
                        break;
                    case "alipay":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[3]);
                        break;
                    case "weixin":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[4]);
                        break;
                    case "other":
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(array[5]);
                        break;
                }
            }
            this.mTvPayment.setText(builder.toString());
        }
        // 门店环境
        this.environmentAdapter.setData(storeInfo.getEnvironmentList());
        // 证照资质
        this.licenseAdapter.setData(storeInfo.getLicenseList());
        // 附近小区
        this.mEdtCommunity.setText(storeInfo.getNearbyVillage());
        // 附近街道
        this.mEdtStreet.setText(storeInfo.getNearbyStreet());
        // 附近楼盘
        this.mEdtBuilding.setText(storeInfo.getNearbyBuilding());
        // 开业时间
        this.mTvOpenTime.setText(storeInfo.getOpeningTime());
        // 物业属性
        this.mRbtProperty2.setChecked(storeInfo.getNature() == 1);
        // 建筑面积
        this.mEdtArea.setText(storeInfo.getArea());
        // 层数
        this.mEdtLayerNumber.setText(storeInfo.getFloor());
        // 月租金
        double monthRent = storeInfo.getMonthRent() / 100D;
        // Amounts are stored in hundredths of the unit shown, so 150000 becomes 1500.0 before
        // rounding with MoneyFormat.round to 2 digits. Double.toString prints a whole amount with
        // a trailing ".0".
        monthRent = MoneyFormat.round(monthRent, 2);
        this.mEdtRent.setText(Double.toString(monthRent));
        // 装修费用
        double decoration = storeInfo.getDecoration() / 100D;
        // Decoration cost uses the same hundredths conversion as the rent.
        decoration = MoneyFormat.round(decoration, 2);
        this.mEdtDecoration.setText(Double.toString(decoration));
        // 员工数
        this.mEdtEmployeeCount.setText(Integer.toString(storeInfo.getStaffNumber()));
        // 月销售额
        double monthSale = storeInfo.getMonthSale() / 100D;
        // Monthly sales use the same hundredths conversion.
        monthSale = MoneyFormat.round(monthSale, 2);
        this.mEdtMonthSale.setText(Double.toString(monthSale));
        // 年销售额
        double yearSale = storeInfo.getYearSale() / 100D;
        // Yearly sales use the same hundredths conversion.
        yearSale = MoneyFormat.round(yearSale, 2);
        this.mEdtYearSale.setText(Double.toString(yearSale));
    }

    /**
     * The setters below let the presenter update one view without rerunning showStoreInfo. They
     * write the value through as given, with no formatting.
     */
    @Override
    public void setStoreName(String name) {
        this.mEdtName.setText(name);
    }

    /**
     * Replaces the whole logo grid contents with the given list.
     */
    @Override
    public void setLogoList(List<String> data) {
        this.logoAdapter.setData(data);
    }

    @Override
    public void setType(String type) {
        this.mTvType.setText(type);
    }

    @Override
    public void setAddress(String address) {
        this.mTvAddress.setText(address);
    }

    @Override
    public void setAddressMap(String map) {
        this.mTvAddressMap.setText(map);
    }

    @Override
    public void setWorkTime(String workTime) {
        this.mTvWorkTime.setText(workTime);
    }

    @Override
    public void setPayment(String payment) {
        this.mTvPayment.setText(payment);
    }

    @Override
    public void setEnvironmentList(List<String> data) {
        this.environmentAdapter.setData(data);
    }

    @Override
    public void setLicenseList(List<String> data) {
        this.licenseAdapter.setData(data);
    }

    @Override
    public void setOpenTime(String openTime) {
        this.mTvOpenTime.setText(openTime);
    }
}
