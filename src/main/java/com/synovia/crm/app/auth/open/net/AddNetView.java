/*
 * Drives the add form's phone, name, address and location views for an AuthMvpView. It fills the
 * fields from an existing dot or a looked-up store, checks input, and forwards confirm and
 * navigation clicks back to the view interface, which does the saving and page opening.
 */
package com.synovia.crm.app.auth.open.net;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.crm.app.store.entity.StoreInfo;

import app.auth.presenter.AuthMvpView;
import app.auth.presenter.AuthPresenter;
import app.util.TextHelper;

/**
 * 新增点位视图{@link AddNetView}
 */
public class AddNetView extends AuthPresenter {
    TextInputEditText mEtMobile;
    TextInputEditText mEtNetName;
    TextView mTvNetAddress;
    TextView mTvNetLng;

    public AddNetView(Activity activity, AuthMvpView mvpView) {
        super(activity, mvpView);

        // When the phone field loses focus, the text is read 300 ms later. A valid non-empty
        // number triggers a server lookup through checkPhone, an invalid one shows an error and
        // refocuses the field, and empty text does nothing. This text is not trimmed, unlike in
        // confirm.
        mEtMobile.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                v.postDelayed(() -> {
                    String phone = mEtMobile.getText().toString();
                    if (!TextUtils.isEmpty(phone)) {
                        if (TextHelper.isPhoneNumber(phone)) {
                            getMvpView().checkPhone(phone);
                        } else {
                            mEtMobile.setError(getString(R.string.error_invalid_number));
                            focusView(mEtMobile);
                        }
                    }
                }, 300);
            }
        });
    }

    @Override
    public void setStore(StoreInfo storeInfo) {
        mEtNetName.setText(storeInfo.getDisplayName());
    }

    @Override
    public void setDot(UploadDot dot) {
        mEtNetName.setText(dot.getDotName());
        mEtMobile.setText(dot.getMobile());
    }

    @Override
    public void showAddress(String address) {
        mTvNetAddress.setText(address);
    }

    @Override
    public void showLocation(String displayString) {
        mTvNetLng.setText(displayString);
    }

    /**
     * The phone is optional but must be valid if given, while the name is required. Both are
     * trimmed before checking, and only the first failing field shows an error.
     */
    void confirm() {
        String phone = mEtMobile.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextHelper.isPhoneNumber(phone)) {
            mEtMobile.setError(getString(R.string.error_invalid_number));
            return;
        }

        String dotName = mEtNetName.getText().toString().trim();
        if (TextUtils.isEmpty(dotName)) {
            mEtNetName.setError(getString(R.string.hint_net_name));
            return;
        }

        getMvpView().save(phone, dotName);
    }

    /**
     * Clicks on fl_location open location select and clicks on fl_location_search open address
     * details; any other id is ignored.
     */
    void dispatchAction(View v) {
        switch (v.getId()) {
            case R.id.fl_location: {
                getMvpView().openLocationSelect();
                break;
            }
            case R.id.fl_location_search: {
                getMvpView().openAddressDetails();
                break;
            }
        }
    }
}
