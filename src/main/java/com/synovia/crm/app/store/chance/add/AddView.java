/*
 * Binds a store-editing form to its presenter. Bound fields show and collect store details, two
 * image grids handle a logo and license photos, and each tap target forwards to a presenter select
 * method. The presenter pushes values in through the overridden setters, above all setStoreInfo,
 * which fills most of the form from one StoreInfo. In the other direction, submit and save read
 * the text fields and validate them in a fixed order. They stop at the first failure with focus
 * and an error, and otherwise hand the values to saveStore; phone validity is also checked when
 * the phone field loses focus.
 */
package com.synovia.crm.app.store.chance.add;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.core.base.adapter.ImageAdapter2;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import app.store.view.StoreEditPresenter;
import app.store.view.StoreInfoView;
import app.util.KeyboardUtils;
import app.util.TextHelper;
import app.listener.SimpleTextWatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor body dereferences bound views such as mRvLogo and mEdtPhone, so they must
 * already be set when the super call returns.
 */
public class AddView extends StoreEditPresenter {

    /**
     * Wraps mEdtPersonName; save(true) sets its error when contacts is empty, and the next edit of
     * the field turns the error off.
     */
    @BindView(R.id.til_person_name)
    public TextInputLayout mTilPersonName;

    @BindView(R.id.edt_person_name)
    public EditText mEdtPersonName;

    /**
     * Shows phone errors from the focus-loss check, submit, save and setPhoneError; any edit to
     * mEdtPhone disables the error again.
     */
    @BindView(R.id.til_phone)
    public TextInputLayout mTilPhone;

    @BindView(R.id.edt_phone)
    public EditText mEdtPhone;

    @BindView(R.id.edt_name)
    public EditText mEdtName;

    @BindView(R.id.rv_logo)
    public RecyclerView mRvLogo;

    @BindView(R.id.tv_address)
    public TextView mTvAddress;

    @BindView(R.id.edt_address_detail)
    public EditText mEdtAddressDetail;

    @BindView(R.id.rv_license)
    public RecyclerView mRvLicense;

    @BindView(R.id.tv_store_month_sales)
    public TextView mTvStoreMonthSales;

    @BindView(R.id.tv_open_time)
    public TextView mTvOpenTime;

    @BindView(R.id.tv_store_property_type)
    public TextView mTvStorePropertyType;

    @BindView(R.id.tv_store_chain)
    public TextView mTvStoreChain;

    @BindView(R.id.tv_store_swimming_bath)
    public TextView mTvStoreSwimmingBath;

    @BindView(R.id.tv_store_postpartnum_care)
    public TextView mTvStorePostpartnumCare;

    @BindView(R.id.tv_store_assistant_num)
    public TextView mTvStoreAssistantNum;

    /**
     * Floor input, returned raw by getFloor and focused with the keyboard when view_select_layer
     * is tapped.
     */
    @BindView(R.id.edt_store_layer)
    public AppCompatEditText mEdtStoreLayer;

    @BindView(R.id.tv_store_total_area)
    public TextView mTvStoreTotalArea;

    @BindView(R.id.tv_store_annual_rent)
    public TextView mTvStoreAnnualRent;

    @BindView(R.id.button)
    public Button mBtnSubmit;

    @BindView(R.id.tv_store_type)
    public TextView mTvStoreType;

    @BindView(R.id.tv_store_brand)
    public TextView mTvStoreBrand;

    @BindView(R.id.layout_edit)
    public View mLayoutEdit;

    /**
     * Logo grid data; setCode and setStoreInfo give it a list with at most one entry.
     */
    public ImageAdapter2 logoAdapter = new ImageAdapter2(getContext(), 1);

    /**
     * Created in the constructor and filled from StoreInfo.getLicenseList or setImages.
     */
    public ImageAdapter2 licenseAdapter;

    public AddView(Activity activity, StoreInfoView storeView) {
        super(activity, storeView);
        //logo
        logoAdapter.setAddClickListener((holder) -> getPresenter().addLogo());
        logoAdapter.setItemClickListener((holder, position) -> getPresenter().previewLogo(position));
        logoAdapter.setDeleteClickListener((holder, position) -> getPresenter().deleteLogo(position));
        // One pixel size from item_margin_small is passed for both divider dimensions, and both
        // grids share it.
        int space = getResources().getDimensionPixelSize(R.dimen.item_margin_small);
        // Nested scrolling is turned off so that drags are not consumed by the grid's own nested
        // scrolling.
        mRvLogo.setNestedScrollingEnabled(false);
        mRvLogo.addItemDecoration(new Api21ItemDivider(0, space, space));
        // The logo grid has four columns; the license grid below uses three.
        mRvLogo.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvLogo.setAdapter(logoAdapter);
        //营业执照
        licenseAdapter = new ImageAdapter2(getContext(), 1);
        // The license grid forwards its preview, add and delete events to the presenter's license
        // methods in the same way as the logo grid.
        licenseAdapter.setItemClickListener((holder, position) -> getPresenter().previewLicense(position));
        licenseAdapter.setAddClickListener((holder) -> getPresenter().addLicense());
        licenseAdapter.setDeleteClickListener((holder, position) -> getPresenter().deleteLicense(position));
        mRvLicense.setNestedScrollingEnabled(false);
        mRvLicense.addItemDecoration(new Api21ItemDivider(0, space, space));
        mRvLicense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvLicense.setAdapter(licenseAdapter);
        //错误提示监听
        mEdtPersonName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPersonName.setErrorEnabled(false);
            }
        });
        mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilPhone.setErrorEnabled(false);
            }
        });
        //失去焦点提交手机号
        mEdtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                v.postDelayed(() -> {
                    String phone = mEdtPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    if (TextHelper.isPhoneNumber(phone)) {
                        getPresenter().submitPhone(phone);
                    } else {
                        mTilPhone.setError(getString(R.string.error_illegal_number));
                    }
                }, 300);
            }
        });
    }

    @Override
    public void setPhoneError(String error) {
        mTilPhone.setError(error);
    }

    @Override
    public void setBrand(String brand) {
        mTvStoreBrand.setText(brand);
    }

    @Override
    public void setOpenTime(String openTime) {
        mTvOpenTime.setText(openTime);
    }

    @Override
    public void setAreaName(String areaName) {
        mTvAddress.setText(areaName);
    }

    @Override
    public void setAssistantNum(String assistantNum) {
        mTvStoreAssistantNum.setText(assistantNum);
    }

    @Override
    public void setChain(int flag) {
        // Mapping: 0 shows not_have, 1 shows have, and any other value (2, -1, ...) shows frees.
        // setSwimmingBath and setPostpartumCare use the same mapping.
        mTvStoreChain.setText(flag == 0 ? getString(R.string.not_have) : getString(flag == 1 ? R.string.have : R.string.frees));
    }

    @Override
    public void setAddressDetail(String address) {
        mEdtAddressDetail.setText(address);
    }

    @Override
    public void setSwimmingBath(int flag) {
        mTvStoreSwimmingBath.setText(flag == 0 ? getString(R.string.not_have) : getString(flag == 1 ? R.string.have : R.string.frees));
    }

    @Override
    public void setName(String name) {
        mEdtName.setText(name);
    }

    @Override
    public void setPropertyType(String propertyType) {
        mTvStorePropertyType.setText(propertyType);
    }

    @Override
    public void setTotalArea(String totalArea) {
        mTvStoreTotalArea.setText(totalArea);
    }

    /**
     * Single click handler for all sixteen tap targets. Select rows go to the matching presenter
     * select method, the three buttons go to submit, save(false) or save(true), and the layer row
     * focuses the floor field instead of opening a picker.
     */
    @OnClick({R.id.view_select_address, R.id.view_select_open_time, R.id.view_select_store_type,
            R.id.view_select_annual_rent, R.id.view_select_assistant_num, R.id.view_select_brand,
            R.id.view_select_chain, R.id.view_select_layer, R.id.view_select_month_sales,
            R.id.view_select_postpartum_care, R.id.view_select_property_type,
            R.id.view_select_swimming_bath, R.id.view_select_total_area,
            R.id.button, R.id.btn_save_draft, R.id.btn_save})
    public void onViewClose(View view) {
        switch (view.getId()) {
            case R.id.view_select_layer://点击聚焦，模仿EditText的功能
                // The floor field is made focusable here before requestFocus, since a view that is
                // not focusable cannot take focus.
                mEdtStoreLayer.setFocusable(true);
                mEdtStoreLayer.setFocusableInTouchMode(true);
                mEdtStoreLayer.requestFocus();
                KeyboardUtils.showKeyboard(mEdtStoreLayer);
                break;
            case R.id.view_select_open_time:
                getPresenter().selectOpenTime();
                break;
            case R.id.view_select_address:
                getPresenter().selectAddress();
                break;
            case R.id.view_select_store_type:
                getPresenter().selectStoreType();
                break;
            case R.id.view_select_assistant_num:
                getPresenter().selectAssistantNum();
                break;
            case R.id.view_select_swimming_bath:
                getPresenter().selectSwimmingBath();
                break;
            case R.id.view_select_annual_rent:
                getPresenter().selectAnnualRent();
                break;
            case R.id.view_select_brand:
                getPresenter().selectBrand();
                break;
            case R.id.view_select_chain:
                getPresenter().selectChain();
                break;
            case R.id.view_select_property_type:
                getPresenter().selectPropertyType();
                break;
            case R.id.view_select_month_sales:
                getPresenter().selectMonthSales();
                break;
            case R.id.view_select_postpartum_care:
                getPresenter().selectPostpartumCare();
                break;
            case R.id.button:
                submit();
                break;
            case R.id.btn_save_draft:
                save(false);
                break;
            case R.id.btn_save:
                save(true);
                break;
            case R.id.view_select_total_area:
                getPresenter().selectTotalArea();
                break;
        }
    }

    /**
     * Raw floor text, possibly empty; neither submit nor save checks it.
     */
    @Override
    public String getFloor() {
        return mEdtStoreLayer.getText().toString();
    }

    /**
     * Validation runs in this order: phone format (only when non-empty), then shop name, then
     * address detail, and the first failure focuses its field and returns. Contacts may be empty
     * and is passed as is, and complete is always false. Example: an empty phone, a filled name
     * and an empty address give the choose-detail message and no save.
     */
    public final void submit() {
        closeInputMethod();
        String phone = mEdtPhone.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextHelper.isPhoneNumber(phone)) {
            mTilPhone.setError(getString(R.string.error_illegal_number));
            requestFocus(mEdtPhone);
            return;
        }
        // Contacts is read but never validated here.
        String contacts = mEdtPersonName.getText().toString();
        String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            requestFocus(mEdtName);
            showMessage(R.string.hint_shop_name);
            return;
        }
        String address = mEdtAddressDetail.getText().toString();
        if (TextUtils.isEmpty(address)) {
            requestFocus(mEdtAddressDetail);
            showMessage(R.string.hint_choose_detail);
            return;
        }

        getPresenter().saveStore(false, contacts, phone, name, address);
    }

    // complete 为 true 时联系人和电话为必填项
    public final void save(boolean complete) {
        closeInputMethod();
        String contacts = mEdtPersonName.getText().toString();
        if (complete && TextUtils.isEmpty(contacts)) {
            requestFocus(mEdtPersonName);
            mTilPersonName.setError(getString(R.string.hint_shop_contacts));
            return;
        }
        String phone = mEdtPhone.getText().toString();
        if (complete && TextUtils.isEmpty(phone)) {
            requestFocus(mEdtPhone);
            mTilPhone.setError(getString(R.string.hint_contacts_phone));
            return;
        }
        // This format check runs in both modes, so a draft with a phone that
        // TextHelper.isPhoneNumber rejects is still refused.
        if (!TextUtils.isEmpty(phone) && !TextHelper.isPhoneNumber(phone)) {
            mTilPhone.setError(getString(R.string.error_illegal_number));
            requestFocus(mEdtPhone);
            return;
        }

        String name = mEdtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            requestFocus(mEdtName);
            showMessage(R.string.hint_shop_name);
            return;
        }
        String address = mEdtAddressDetail.getText().toString();
        if (TextUtils.isEmpty(address)) {
            requestFocus(mEdtAddressDetail);
            showMessage(R.string.hint_choose_detail);
            return;
        }
        // complete is passed through unchanged, unlike submit, which always passes false.
        getPresenter().saveStore(complete, contacts, phone, name, address);
    }

    @Override
    public void setPostpartumCare(int flag) {
        mTvStorePostpartnumCare.setText(flag == 0 ? getString(R.string.not_have) : getString(flag == 1 ? R.string.have : R.string.frees));
    }

    /**
     * The not_have string held in code is the placeholder hint for empty rent, empty month sales
     * and unknown nature. The chain, swimming and postpartum flags reuse the setters' 0/1/other
     * mapping, and the logo goes through setCode.
     */
    @Override
    public void setStoreInfo(StoreInfo info) {
        String code = getString(R.string.not_have);
        mEdtName.setText(info.getBusinessName());
        mEdtPhone.setText(info.getTelphone());
        mEdtPersonName.setText(info.getShopOwner());
        setCode(info.getPicUrl());
        String area = info.getAreaName();
        String address = info.getAddress();
        mTvAddress.setText(area);
        mEdtAddressDetail.setText(address);
        licenseAdapter.setData(info.getLicenseList());
        //3、门店信息
        mTvOpenTime.setText(info.getOpeningTime());
        mTvStoreTotalArea.setText(info.getArea());
        mEdtStoreLayer.setText(info.getFloor());
        mTvStoreAssistantNum.setText(info.getHasPersonnelNumber());
        setChain(info.getHasChain());
        setSwimmingBath(info.getHasSwimming());
        setPostpartumCare(info.getHasPostpartumCare());
        // The text is set to null before the hint because a hint is only visible while the text is
        // empty.
        if (TextUtils.isEmpty(info.getHasYearRent())) {
            mTvStoreAnnualRent.setText(null);
            mTvStoreAnnualRent.setHint(code);
        } else {
            mTvStoreAnnualRent.setText(info.getHasYearRent());
        }
        String monthSales = info.getHasMonthSale();
        if (TextUtils.isEmpty(monthSales)) {
            mTvStoreMonthSales.setText(null);
            mTvStoreMonthSales.setHint(code);
        } else {
            mTvStoreMonthSales.setText(monthSales);
        }
        // Nature 0 shows own and 1 shows lease; any other value sets only the hint and leaves the
        // text untouched.
        switch (info.getNature()) {
            case 0:
                mTvStorePropertyType.setText(R.string.own);
                break;
            case 1:
                mTvStorePropertyType.setText(R.string.lease);
                break;
            default:
                mTvStorePropertyType.setHint(code);
                break;
        }

        // Store type is written only when the main type is present; a null main type leaves the
        // previous text.
        if (info.getStoreMainType() != null) {
            mTvStoreType.setText(info.getStoreMainType().getName());
        }
        // Brand shows the all-category label whenever the category list has entries and is empty
        // for a null or empty list.
        mTvStoreBrand.setText(CollectionUtils.isNotEmpty(info.getCategoryList()) ?
                getString(R.string.all_category) : "");
    }

    @Override
    public void setEditMode(boolean editing) {
        // editing=true hides the submit button and shows the edit layout; false does the reverse.
        // Exactly one of the two is visible.
        mBtnSubmit.setVisibility(editing ? View.GONE : View.VISIBLE);
        mLayoutEdit.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty code yields an empty list, which clears the logo grid; otherwise the grid
     * holds exactly that one entry.
     */
    @Override
    public void setCode(String code) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(code)) {
            list.add(code);
        }
        logoAdapter.setData(list);
    }

    @Override
    public void setAnnualRent(String annualRent) {
        mTvStoreAnnualRent.setText(annualRent);
    }

    @Override
    public void setMonthSales(String monthSales) {
        mTvStoreMonthSales.setText(monthSales);
    }

    @Override
    public void setStoreType(String storeType) {
        mTvStoreType.setText(storeType);
    }

    /**
     * Replaces the license grid's data, the same adapter that setStoreInfo fills from the license
     * list.
     */
    @Override
    public void setImages(List<String> images) {
        licenseAdapter.setData(images);
    }
}
