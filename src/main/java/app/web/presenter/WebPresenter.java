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
     * 是否能回退
     *
     * @return true：能
     */
    public abstract boolean canGoBack();
}
