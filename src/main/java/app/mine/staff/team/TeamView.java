package app.mine.staff.team;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 我的团队
 */

public interface TeamView extends BaseView {
    /**
     * show empty tip
     */
    void showEmpty();

    /**
     * show loading view
     */
    void showLoading();

    /**
     * hide loading view
     */
    void hideLoading();

    /**
     * 显示错误信息
     *
     * @param resId 错误信息的资源id
     */
    void showError(int resId);

    /**
     * 显示信息
     *
     * @param msg 信息
     */
    void showToast(String msg);
}
