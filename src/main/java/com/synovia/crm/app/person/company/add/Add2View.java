/*
 * Binds the company form's widgets for Add2Activity and forwards user actions to it as presenter.
 * Editing an input clears that input's error. A three-column grid shows licence images, and its
 * add, delete and preview taps go to the presenter. Row clicks and the submit menu item also
 * become presenter calls, and the show methods write picked or loaded values back into the
 * widgets. On submit only the company name is checked; the other fields are passed as they are,
 * and the radio pairs become 1 or 0 flags.
 */
package com.synovia.crm.app.person.company.add;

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

import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.CompanyInfo;

import app.core.base.adapter.ImageAdapter2;
import app.core.crm.ui.person.company.add.CompanyAddPresenter;
import app.core.crm.ui.person.company.add.CompanyAddView;
import app.util.DateUtils;
import app.listener.SimpleTextWatcher;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.Date;
import java.util.List;

public class Add2View extends CompanyAddView {

    public TextInputLayout mInputName;

    public TextInputLayout mInputSocialCode;

    public TextInputLayout mInputWebSite;

    public TextInputLayout mInputContact;

    public EditText mEdtName;

    public EditText mEdtSocialCode;

    public TextView mTvDate;

    public EditText mEdtWebsite;

    public TextView mTvAddress;

    public TextView mTvLegal;

    public EditText mEdtContact;

    public TextView mTvCompanyType;

    public TextView mTvGoodsCategory;

    public TextView mTvBrand;

    public RecyclerView mRvLicense;

    public RadioButton mRbtCooperation;

    public RadioButton mRbtNotCooperation;

    public RadioButton mRbtStatusYes;

    public RadioButton mRbtStatusNo;

    public EditText mEdtNote;

    /**
     * Its add, delete and item taps are forwarded to the presenter, with the tapped position where
     * one applies.
     */
    public ImageAdapter2 adapter;

    public Add2View(Activity activity, CompanyAddPresenter presenter) {
        // The widget fields are used right after super returns, so the superclass constructor must
        // have bound them.
        super(activity, presenter);

        // 单文本框监听器
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error set on submit as soon as the user edits this field. The same
                // pattern repeats for the three inputs below.
                mInputName.setErrorEnabled(false);
            }
        });

        mEdtSocialCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputSocialCode.setErrorEnabled(false);
            }
        });

        mEdtWebsite.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputWebSite.setErrorEnabled(false);
            }
        });

        mEdtContact.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputContact.setErrorEnabled(false);
            }
        });

        // 初始化RecyclerView
        mRvLicense.setNestedScrollingEnabled(false);
        // Three columns match the 3 passed to ImageAdapter2 and the three-image cap in addLicence.
        mRvLicense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        final int defaultSpacing = getResources().getDimensionPixelSize(R.dimen.dp_8);
        mRvLicense.addItemDecoration(new Api21ItemDivider(0, defaultSpacing, defaultSpacing));

        adapter = new ImageAdapter2(getContext(), 3);
        adapter.setAddClickListener(v -> getPresenter().addLicence());
        adapter.setDeleteClickListener((view1, i) -> getPresenter().deleteLicence(i));
        adapter.setItemClickListener((view2, i) -> getPresenter().previewLicence(i));
        mRvLicense.setAdapter(adapter);
    }

    /**
     * Maps each clickable row id to its presenter call; any other id is ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                getPresenter().selectFoundDate();
                break;

            case R.id.ll_address:
                getPresenter().selectAddress();
                break;

            case R.id.ll_company_type:
                getPresenter().selectCompanyType();
                break;

            case R.id.ll_goods_category:
                getPresenter().selectGoodsCategory();
                break;

            case R.id.ll_brand:
                getPresenter().selectGoodsBrand();
                break;

            case R.id.ll_legal:
                getPresenter().selectLegal();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // The name is the only required field. An empty name sets an error on its layout and
        // returns before the presenter is called.
        if (item.getItemId() == R.id.menu_submit) {
            String companyName = mEdtName.getText().toString();
            if (TextUtils.isEmpty(companyName)) {
                mInputName.setError(getString(R.string.error_company_name));
                return;
            }

            String socialCode = mEdtSocialCode.getText().toString();
            String website = mEdtWebsite.getText().toString();
            String contact = mEdtContact.getText().toString();
            // Each radio pair becomes a flag: 1 when the first button is checked, otherwise 0.
            // showCompanyInfo reads the flags back the same way.
            int cooperationStatus = mRbtCooperation.isChecked() ? 1 : 0; // 是否合作
            int operationStatus = mRbtStatusYes.isChecked() ? 1 : 0; // 运营状态
            String remarks = mEdtNote.getText().toString();

            getPresenter().submitCompany(companyName, socialCode, website, contact, cooperationStatus,
                    operationStatus, remarks);
        }
    }

    // 设置公司基本信息
    public void showCompanyInfo(CompanyInfo info) {
        String companyName = info.getCompanyName();
        mEdtName.setText(companyName);
        // Puts the cursor after the loaded name; skipped when the name is empty.
        if (!TextUtils.isEmpty(companyName))
            mEdtName.setSelection(companyName.length());

        mEdtSocialCode.setText(info.getSocialCode());
        mEdtWebsite.setText(info.getWebsite());
        mEdtContact.setText(info.getContact());

        // The stored time is in seconds, so it is scaled to milliseconds. Zero or less leaves the
        // date text untouched.
        long openTimeMillis = 1000 * info.getOpenTime();
        if (openTimeMillis > 0) {
            mTvDate.setText(DateUtils.formatDate(new Date(openTimeMillis), "yyyy-MM-dd"));
        }

        String areaName = info.getAreaName();
        String address = info.getAddress();
        // The address shows only when an area name exists, with the detail address glued on
        // directly. For example, area "P C" and address "X" give "P CX".
        String addressStr = TextUtils.isEmpty(areaName) ? "" : areaName + (address == null ? "" : address);
        mTvAddress.setText(addressStr);

        mTvLegal.setText(info.getLegal()); // 设置负责人
        mTvCompanyType.setText(info.convertType(getResources()));
        mTvGoodsCategory.setText(info.getGoodsCategory());
        mTvBrand.setText(info.getGoodsBrand());

        adapter.setImageList(info.getLicenceList());

        // Any status other than 1, including 0, checks the second button of each pair.
        if (info.getCooperationStatus() == 1) {
            mRbtCooperation.setChecked(true);
        } else {
            mRbtNotCooperation.setChecked(true);
        }

        if (info.getStatus() == 1) {
            mRbtStatusYes.setChecked(true);
        } else {
            mRbtStatusNo.setChecked(true);
        }

        mEdtNote.setText(info.getNote());
    }

    public void showLicenceList(List<String> licenseList) {
        adapter.setImageList(licenseList);
    }

    public void showDate(String date) {
        mTvDate.setText(date);
    }

    public void showAddress(String address) {
        mTvAddress.setText(address);
    }

    public void showLegal(String name) {
        mTvLegal.setText(name);
    }

    public void showCompanyType(String type) {
        mTvCompanyType.setText(type);
    }

    /**
     * Used in add mode to prefill the name passed in, with the cursor placed at its end.
     */
    public void showName(String name) {
        mEdtName.setText(name);
        if (!TextUtils.isEmpty(name))
            mEdtName.setSelection(name.length());
    }

    public void showGoodsCategory(String name) {
        mTvGoodsCategory.setText(name);
    }

    public void showBrand(String name) {
        mTvBrand.setText(name);
    }

}
