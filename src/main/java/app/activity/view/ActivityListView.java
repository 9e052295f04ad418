package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * Callbacks from the activity list screen. onPageChanged receives the page number to load.
 */
public interface ActivityListView extends BaseView {

    /**
     * tab 点击时回调
     */
    void onTabSelected(int position);

    /**
     * 项目被删除时回调
     */
    void onItemRemoved(int adapterPosition);

    /**
     * Opens the store picker to add stores.
     */
    void openStoreSelect();

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void hideLoading();

    /**
     * 空状态的显示
     */
    void showEmptyState();

    /**
     * 翻页变化回调
     */
    void onPageChanged(int pageNum);
}
