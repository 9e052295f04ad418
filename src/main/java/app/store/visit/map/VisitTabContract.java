package app.store.visit.map;

import com.synovia.mvp.BaseView;

/**
 * 拜访Tab Contract
 */
public interface VisitTabContract extends BaseView {

    /**
     * Asks the parent tab to show the tools dialog.
     */
    void showToolsDialog();
    /**
     * 打开门店详情
     *
     * @param position 位置
     */
    void openStore(int position);

    /**
     * 触发刷新操作
     */
    void onDataRefresh();

    /**
     * 加载更多
     */
    void loadMore();
}
