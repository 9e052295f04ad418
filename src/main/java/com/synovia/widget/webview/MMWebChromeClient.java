package com.synovia.widget.webview;

import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient of the app's web pages; subclasses take the page title and progress.
 */
public class MMWebChromeClient extends WebChromeClient {

    public final Context context;

    public MMWebChromeClient(Context context) {
        this.context = context;
    }
}
