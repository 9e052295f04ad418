package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * Callbacks from the activity's store list screen. Store callbacks receive the store's position.
 */
public interface ActivityListView extends BaseView {

    /**
     * 显示指定位置门店的原因
     */
    void showCause(int position);

    /**
     * 门店操作按钮点击时回调（查询资质或设置地址）
     */
    void onStoreAction(int position);

    /**
     * Opens the store picker to add stores.
     */
    void openStoreSelect();

    /**
     * 加载第一页门店
     */
    void loadStores();

    /**
     * 加载下一页门店
     */
    void loadMoreStores();

    /**
     * 提交门店列表
     */
    void submitStores();

    /**
     * 删除指定位置的门店
     */
    void deleteStore(int position);
}
