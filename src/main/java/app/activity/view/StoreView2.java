package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * Callbacks from the store list screen: tabs, removal, selection, loading, refresh, search, status
 * and end of data.
 */
public interface StoreView2 extends BaseView {

    /**
     * tab 点击时回调
     */
    void onTabSelected(int position);

    /**
     * 项目被删除时回调
     */
    void onItemRemoved(int adapterPosition);

    /**
     * 下拉列表点击时回调
     */
    void onPositionSelected(int position);

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void hideLoading();

    /**
     * 刷新操作时回调
     */
    void onRefresh();

    /**
     * 搜索时回调
     */
    void onSearch(String text);

    /**
     * 状态发生变化时回调
     */
    void onStatusChanged(int status);

    /**
     * 显示数据"加载完毕"的提示
     */
    void onDataLoaded();
}
