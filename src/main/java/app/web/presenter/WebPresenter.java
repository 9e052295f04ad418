package app.web.presenter;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Web容器的展示层抽象类
 */
public abstract class WebPresenter extends BasePresenter<WebView2> {

    /**
     * Activity-bound presenter over WebView2, which declares no methods of its own. Subclasses
     * implement URL loading, script running and the back check.
     */
    public WebPresenter(Activity activity, WebView2 mvpView) {
        super(activity, mvpView);
    }

    /**
     * 加载 UrlH5页面
     *
     * @param url Url
     */
    public abstract void loadUrl(String url);

    /**
     * 执行 Js代码
     *
     * @param script 需要执行的 Js代码
     */
    public abstract void runScript(String script);

    /**
     * 能回退时回退一页
     *
     * @return true：已回退
     */
    public abstract boolean goBackIfPossible();

    /**
     * 加载 Html内容
     *
     * @param data Html
     */
    public abstract void loadHtml(String data);

    /**
     * 释放 Web容器
     */
    public abstract void release();
}
