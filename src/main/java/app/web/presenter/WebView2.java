package app.web.presenter;

import com.synovia.mvp.BaseView;

/**
 * Web容器的协议类
 */
public interface WebView2 extends BaseView {
}
