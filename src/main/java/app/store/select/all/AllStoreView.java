package app.store.select.all;

import com.synovia.mvp.BaseView;

/**
 * 全部门店
 */
public interface AllStoreView extends BaseView {

    /**
     * Two message variants: one takes a string resource id, the other ready-made text.
     */
    void showMessageRes(int id);

    void setKeyword(String keyword);

    /**
     * 首次加载
     */
    void loadFirstPage();

    /**
     * 加载下一页
     */
    void loadNextPage();

    /**
     * 设置总数
     *
     * @param total 总数
     */
    void setTotalCount(int total);
}
