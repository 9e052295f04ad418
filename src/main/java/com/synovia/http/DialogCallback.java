/*
 * Adds a loading dialog to MessageCallback. The constructor builds the dialog from the context,
 * onStart shows it and onEnd dismisses it, and each is guarded by isShowing so repeated calls do
 * nothing.
 */
package com.synovia.http;

import android.app.Dialog;
import android.content.Context;

/**
 * 能展示加载框的请求回调
 */
public abstract class DialogCallback<S> extends MessageCallback<S> {
    /**
     * 显示加载内容时的Dialog
     */
    public Dialog dialog;

    public DialogCallback(Context context) {
        super(context);
        dialog = new com.yanzhenjie.loading.dialog.LoadingDialog(context);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEnd() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
