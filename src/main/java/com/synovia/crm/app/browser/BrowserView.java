/*
 * Wraps one WebView as a WebPresenter, turning load, script, back-navigation and release requests
 * into WebView calls. The view field is bound by BrowserView_ViewBinding, and the constructor adds
 * a page client and a chrome client.
 */
package com.synovia.crm.app.browser;

import android.app.Activity;
import android.util.Base64;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

import app.viewutil.ViewUtils;
import app.web.presenter.MessageWebChromeClient;
import app.web.presenter.WebPresenter;
import app.web.presenter.WebView2;
import com.synovia.widget.webview.MMWebViewClient;

public class BrowserView extends WebPresenter {

    // Bound by BrowserView_ViewBinding.
    public WebView mWebView;

    public BrowserView(Activity activity, WebView2 webView) {
        // mWebView must already be bound when the super constructor returns, because the next line
        // calls it.
        super(activity, webView);
        mWebView.setWebViewClient(new MMWebViewClient(getContext()));
        mWebView.setWebChromeClient(new MessageWebChromeClient(getContext(), this));
    }

    @Override
    public void loadHtml(String data) {
        // The charset is declared in the MIME type and the content is base64-encoded from UTF-8
        // bytes, so non-ASCII HTML is decoded as UTF-8.
        mWebView.loadData(Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                "text/html;charset=utf-8", "base64");
    }

    @Override
    public void runScript(String script) {
        // The script result is discarded because no callback is passed.
        mWebView.evaluateJavascript(script, null);
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void release() {
        // After this call, mWebView should not be used again.
        ViewUtils.destroyWebView(mWebView);
    }

    @Override
    public boolean goBackIfPossible() {
        // Returning false tells BrowserActivity to finish instead.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
