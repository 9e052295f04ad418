package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * Callbacks from the store list screen: a store's cause and qualification, selection, loading,
 * submit, search, search type and the visit screen.
 */
public interface StoreView2 extends BaseView {

    /**
     * 显示指定位置门店的原因
     */
    void showCause(int position);

    /**
     * 查询并显示指定位置门店的资质
     */
    void showQualification(int position);

    /**
     * 勾选或取消勾选指定位置的门店
     */
    void toggleStore(int position);

    /**
     * 加载第一页门店
     */
    void loadStores();

    /**
     * 加载下一页门店
     */
    void loadMoreStores();

    /**
     * 提交勾选的门店
     */
    void submitStores();

    /**
     * 搜索时回调
     */
    void onSearch(String text);

    /**
     * 设置搜索类型（tab 位置）
     */
    void setSearchType(int tab);

    /**
     * 打开拜访页
     */
    void openVisit();
}
