/*
 * Stand-in for the LoadingDialog of com.yanzhenjie:loading 1.0.2, which no registry serves (the
 * served 1.0.0 has no message). A dialog with the library's LoadingView and a message line.
 */
package com.yanzhenjie.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.yanzhenjie.loading.R;

public class LoadingDialog extends Dialog {

    private final TextView mTvMessage;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.loading_wait_dialog);
        mTvMessage = findViewById(R.id.loading_tv_message);
    }

    public void setMessage(int message) {
        mTvMessage.setText(message);
    }

    public void setMessage(CharSequence message) {
        mTvMessage.setText(message);
    }
}
