package app.store.select.all;

import com.synovia.mvp.BaseView;

/**
 * 门店搜索
 */
public interface SearchStoreView extends BaseView {

    /**
     * 首次加载
     */
    void loadFirstPage();

    /**
     * 加载下一页
     */
    void loadNextPage();

    /**
     * 单个item点击事件
     *
     * @param position itemposition
     */
    void onItemClick(int position);

}
