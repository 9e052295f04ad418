/*
 * Shows a page in a web view, loading either a URL or an HTML string passed in the intent. The
 * back key steps back through the web history before the activity closes.
 */
package com.synovia.crm.app.browser;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.base.BaseActivity;
import app.common.log.ErrorLogger;
import app.web.presenter.WebPresenter;
import app.web.presenter.WebView2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;

public class BrowserActivity extends BaseActivity implements WebView2 {

    public WebPresenter presenter;

    // Filled from the "KEY_URL" extra by BrowserActivity$$ARouter$$Autowired.
    public String url;

    // Filled from the "KEY_DATA" extra by BrowserActivity$$ARouter$$Autowired.
    public String data;

    @Override
    public void onBackPressed() {
        // Closes the activity only when the web view has no earlier page to return to.
        if (!presenter.goBackIfPossible()) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because BrowserView's constructor already uses its bound web
        // view.
        setContentView(R.layout.activity_browser);
        presenter = new BrowserView(this, this);
        // Injection must run before url and data are read below, since it is what fills them.
        ARouter.getInstance().inject(this);
        // A valid URL takes priority, so data is ignored whenever url passes the check. With
        // neither a valid URL nor non-empty data, the activity closes at once.
        if (URLUtil.isValidUrl(url)) {
            ErrorLogger.log("Origin URL: " + url);
            presenter.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            presenter.loadHtml(data);
        } else {
            finish();
        }
    }
}
