package app.store.visit.map;

import com.synovia.mvp.BaseView;

/**
 * 拜访Tab Contract
 */
public interface VisitTabContract extends BaseView {

    /**
     * Raised when the view asks to be closed.
     */
    void onCloseRequest();
    /**
     * 选中 tab
     *
     * @param position 位置
     */
    void selectTab(int position);

    /**
     * 触发刷新操作
     */
    void onDataRefresh();

    /**
     * 重新定位
     */
    void onLocationRefresh();
}
