package app.mine.staff.team;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 我的下属
 */

public interface StaffView extends BaseView {
    /**
     * 设置选中视图的数量
     *
     * @param count 选中的数量
     */
    void setCheckedCount(int count);

    /**
     * 清空选择
     */
    void clearChecked();

    /**
     * 显示错误信息
     *
     * @param resId 错误信息的资源id
     */
    void showError(int resId);

    /**
     * 显示总数
     */
    void showTotalCount(int count);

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
     * 刷新状态为完成
     */
    void refreshDone();

    /**
     * 重置选中状态
     */
    void resetSelection();

    /**
     * 通知数据变化
     */
    void notifyDataChanged();
}
