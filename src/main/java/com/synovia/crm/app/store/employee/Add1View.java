/*
 * Presenter for the add-employee phone step. It enables the add button only while the typed text
 * is a phone number, and on an add-button click it hides the keyboard and asks its view to look
 * the number up.
 */
package com.synovia.crm.app.store.employee;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.synovia.crm.R;

import app.person.talent.TalentNamePresenter;
import app.person.talent.TalentNameView;
import app.util.TextHelper;
import app.listener.SimpleTextWatcher;

/**
 * 添加员工
 */
public class Add1View extends TalentNamePresenter {

    public TextInputLayout mTilPhone;
    public EditText mEdtPhone;
    public Button mBtnAdd;

    public Add1View(Activity activity, TalentNameView view) {
        super(activity, view);

        mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears any earlier error on the phone field, then works out again
                // whether the add button may be pressed.
                mTilPhone.setErrorEnabled(false);

                String mobile = s.toString();
                mBtnAdd.setEnabled(TextHelper.isPhoneNumber(mobile));
            }
        });
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_add) {
            hideKeyboard();
            String mobile = mEdtPhone.getText().toString();
            // Sends the raw field text; the button's enabled state, set by the watcher above, is
            // what keeps non-phone input from reaching this call.
            getView().findTalentByMobile(mobile);
        }
    }
}
