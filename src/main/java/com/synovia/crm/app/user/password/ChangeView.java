/*
 * Watches the three password boxes of the change screen and enables the confirm button only when
 * each box holds at least six characters. On a click it checks that the two new entries match
 * before passing the old and new password to getPresenter().changePassword. Each text watcher
 * clears its box's error, updates its own flag and then recomputes the button state, so the three
 * flags are the only state shared between the listeners. The enter key in the repeat box acts as a
 * click when the button is enabled.
 */
package com.synovia.crm.app.user.password;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.profile.detail.share.SharePresenter;
import app.profile.detail.share.ShareView;
import app.listener.SimpleTextWatcher;
import com.synovia.crm.R;

public class ChangeView extends SharePresenter {

    public TextInputLayout mTilOld;
    public EditText mEdtOld;
    public TextInputLayout mTilNew;
    public EditText mEdtNew;
    public TextInputLayout mTilNewRepeat;
    public EditText mEdtNewRepeat;
    public Button mBtnSumit;

    /**
     * Each flag is true once its box holds six or more characters. All start false, and the button
     * keeps its layout state until a box is first edited.
     */
    private boolean oldValid;
    private boolean newValid;
    private boolean repeatValid;

    public ChangeView(Activity activity, ShareView listener) {
        super(activity, listener);
        mEdtOld.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilOld.setErrorEnabled(false);
                String text = s.toString();
                oldValid = text.length() >= 6;
                updateSubmitEnabled();
            }
        });
        mEdtNew.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilNew.setErrorEnabled(false);
                String text = s.toString();
                newValid = text.length() >= 6;
                updateSubmitEnabled();
            }
        });
        mEdtNewRepeat.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTilNewRepeat.setErrorEnabled(false);
                String text = s.toString();
                repeatValid = text.length() >= 6;
                updateSubmitEnabled();
            }
        });
        mEdtNewRepeat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is reported for the enter key. The event is consumed either way, so
                // when the button is disabled the key does nothing.
                if (actionId == EditorInfo.IME_NULL) {
                    if (mBtnSumit.isEnabled()) {
                        mBtnSumit.performClick();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 刷新确定按钮{@link #mBtnSumit}的状态。
     */
    private void updateSubmitEnabled() {
        boolean enabled = oldValid && newValid && repeatValid;
        mBtnSumit.setEnabled(enabled);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                String oldValue = mEdtOld.getText().toString();
                String newValue = mEdtNew.getText().toString();
                String repeatValue = mEdtNewRepeat.getText().toString();
                // Length alone does not prove a match: "abcdef" and "abcdeg" both pass the
                // six-character rule but differ here, so the error shows on the repeat box and
                // nothing is sent.
                if (!newValue.equals(repeatValue)) {
                    mTilNewRepeat.setError(getString(R.string.password_set_differ));
                } else {
                    getPresenter().changePassword(oldValue, repeatValue);
                }
                break;
        }
    }
}
