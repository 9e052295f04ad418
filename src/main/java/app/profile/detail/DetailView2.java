package app.profile.detail;

import com.synovia.mvp.BaseView;

/**
 * Loading, empty, error, content and result states of a detail screen; DetailPresenter is typed to
 * this view.
 */
public interface DetailView2 extends BaseView {

    /**
     * 显示正在加载中的视图。
     */
    void showLoading();

    /**
     * 显示空布局。
     */
    void showEmpty();

    /**
     * 显示错误视图。
     */
    void showError();

    /**
     * 隐藏加载中的视图。
     */
    default void hideLoading() {
    }

    /**
     * 显示内容视图。
     */
    default void showContent() {
    }

    /**
     * 隐藏内容视图。
     */
    default void hideContent() {
    }

    /**
     * @param title 结果页标题。
     * @param content 结果文本。
     */
    void showResult(String title, String content);

    void openPasswordReset();

    void onLoginClicked();

    void switchToDev();

    void switchToRelease();

    /**
     * 没有更多数据。
     */
    default void showNoMore() {
    }

}
