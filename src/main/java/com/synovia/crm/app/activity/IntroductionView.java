/*
 * Shows an activity's introduction text as an HTML page in a nested-scrolling web view. The
 * constructor sets up scrolling and the view's clients, and showIntroduction wraps the given text
 * into a page and loads it.
 */
package com.synovia.crm.app.activity;

import android.view.View;

import app.activity.view.IntroductionPresenter;
import app.activity.view.IntroductionUi;
import app.base.HtmlUtils;

import com.synovia.widget.webview.MMWebChromeClient;
import com.synovia.widget.webview.MMWebViewClient;
import com.synovia.widget.webview.NestedScrollWebView;

/**
 * 活动详情减介绍
 */
public class IntroductionView extends IntroductionPresenter {

    public NestedScrollWebView mWebView;

    public IntroductionView(View contentView, IntroductionUi ui) {
        super(contentView, ui);

        // Lets the web view scroll together with an enclosing nested-scrolling parent.
        mWebView.setNestedScrollingEnabled(true);
        mWebView.setWebViewClient(new MMWebViewClient(getContext()));
        mWebView.setWebChromeClient(new MMWebChromeClient(getContext()));
    }

    @Override
    public void showIntroduction(String data) {

        String content = HtmlUtils.buildHtmlPage("", data);
        // Loaded as inline UTF-8 HTML with no base URL and no history URL.
        mWebView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", "utf-8", null);
    }
}
