package com.synovia.widget.webview;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the app's web pages: links open inside the same WebView.
 */
public class MMWebViewClient extends WebViewClient {

    public final Context context;

    public MMWebViewClient(Context context) {
        this.context = context;
    }
}
