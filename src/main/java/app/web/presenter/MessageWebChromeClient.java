/*
 * Forwards each title the WebView reports to the presenter's setTitle, so the screen title follows
 * the loaded page.
 */
package app.web.presenter;

import android.content.Context;
import android.webkit.WebView;

import com.synovia.widget.webview.MMWebChromeClient;

import com.synovia.mvp.BasePresenter;

/**
 * WebView 消息回调，将网页标题交给 {@link BasePresenter}
 */
public class MessageWebChromeClient extends MMWebChromeClient {
    public BasePresenter presenter;

    public MessageWebChromeClient(Context context, BasePresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Super is not called; the presenter is the only receiver of the title.
        presenter.setTitle(title);
    }
}
