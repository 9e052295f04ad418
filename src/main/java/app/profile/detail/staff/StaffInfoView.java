package app.profile.detail.staff;

import com.synovia.mvp.BaseView;

/**
 * Staff info screen states, including a separate no-network error and a no-data state.
 */
public interface StaffInfoView extends BaseView {

    /**
     * 展示加载中的视图。
     */
    void showLoading();

    /**
     * 隐藏加载中的视图。
     */
    void hideLoading();

    /**
     * 显示空视图。
     */
    void showEmpty();

    /**
     * 显示错误视图。
     */
    void showError();

    /**
     * 显示内容的视图。
     */
    void showContent();

    /**
     * 隐藏内容的视图。
     */
    void hideContent();

    /**
     * 显示无网络错误。
     */
    void showNetworkError();

    /**
     * 没有更多数据。
     */
    void showNoData();
}
