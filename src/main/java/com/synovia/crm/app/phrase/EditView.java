/*
 * Shows a phrase-editing form in a dialog that cannot be cancelled and opens as soon as the object
 * is built. Text arrives through showName and showTitle. Both buttons route through onClickView,
 * and a non-empty entry goes to the listener's save. dismiss closes the dialog only while it is
 * showing.
 */
package com.synovia.crm.app.phrase;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.phrase.view.EditPresenter;
import app.phrase.view.PhraseNameListener;
import app.util2.ToastUtils;
import com.synovia.crm.R;
import com.yanzhenjie.alertdialog.AlertDialog;

import org.apache.commons.lang3.StringUtils;

public class EditView extends EditPresenter {

    public TextView mTvTitle;           // 标题
    public EditText mEdtContent;        // 输入

    public AlertDialog mEditHelper;

    public EditView(View itemView, PhraseNameListener listener) {
        super(itemView, listener);

        mEditHelper = AlertDialog.newBuilder(getContext())
                .setCancelable(false)
                .setView(itemView)
                .create();
        mEditHelper.show();
    }

    @Override
    public void showName(String message) {
        // Input longer than 50 characters is cut to its first 50, so a 60-character phrase loads
        // as characters 0 to 49.
        if (StringUtils.isNoneEmpty(message) && message.length() > 50) {
            message = message.substring(0, 50);
        }
        mEdtContent.setText(message);
        if (StringUtils.isNoneEmpty(message)) {
            // Puts the cursor after the last character; skipped for null or empty text.
            mEdtContent.setSelection(message.length());
        }
    }

    @Override
    public void showTitle(String message) {
        mTvTitle.setText(message);
    }

    @Override
    public void dismiss() {
        if (mEditHelper.isShowing()) {
            mEditHelper.dismiss();
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_phrase_cancel:
                mEditHelper.dismiss();
                break;
            case R.id.btn_phrase_confirm:
                String content = mEdtContent.getText().toString();
                // An empty entry shows a hint toast and leaves the dialog open; a non-empty entry
                // is handed to the listener, and this method does not close the dialog itself.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(view, R.string.phrase_hint_input);
                } else {
                    getListener().save(content);
                }
                break;
        }
    }
}
