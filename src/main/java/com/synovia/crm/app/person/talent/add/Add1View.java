/*
 * Collects a phone number and starts the talent lookup. The submit button is enabled only while
 * the text passes TextHelper.isPhoneNumber. A submit click closes the keyboard and hands the
 * number to findTalent.
 */
package com.synovia.crm.app.person.talent.add;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.OnClick;

import com.synovia.crm.R;

import app.talent.detail.TalentDetailCallback;
import app.talent.detail.TalentDetailPresenter;
import app.util.TextHelper;
import app.listener.SimpleTextWatcher;

public class Add1View extends TalentDetailPresenter {

    public EditText mEdtPhone;
    public Button mBtnSubmit;

    public Add1View(Activity activity, TalentDetailCallback callback) {
        super(activity, callback);

        // 定义手机号码输入框的输入监听事件
        mEdtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so deleting a digit from a valid number disables
                // submit again.
                if (TextHelper.isPhoneNumber(s.toString())) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClick(View view) {
        // The ID check limits the lookup to the submit button even if other views are routed to
        // this handler.
        if (view.getId() == R.id.btn_submit) {
            closeInputMethod();
            String phone = mEdtPhone.getText().toString();
            getPresenter().findTalent(phone);
        }
    }
}
