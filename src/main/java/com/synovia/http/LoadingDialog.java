/*
 * A loading dialog preset with the default message string from this module's resources.
 */
package com.synovia.http;

import android.content.Context;

/**
 * 网络请求缓冲
 */
public class LoadingDialog extends com.yanzhenjie.loading.dialog.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage(R$string.loading_default_messsage);
    }
}
