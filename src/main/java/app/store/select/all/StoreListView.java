package app.store.select.all;

import com.synovia.mvp.BaseView;

/**
 * View contract for a paged, area-filtered store list; the empty view, loading indicator and
 * selected area are all set from outside.
 */
public interface StoreListView extends BaseView {

    /**
     * 首次加载
     */
    void loadFirstPage();

    /**
     * 加载下一页
     */
    void loadNextPage();


    /**
     * 设置地区id
     *
     * @param areaName name
     * @param areaId   id
     */
    void setArea(String areaName, String areaId);

    /**
     * 展示listView空，View
     */
    void setStoreFilter(int value);

    /**
     * 关闭listView空，View
     */
    void onFilterClick();

    /**
     * 单个item点击事件
     *
     * @param position itemposition
     */
    void onItemClick(int position);

    /**
     * 设置地区index
     *
     * @param index id
     */
    void onStoreFilterClick();

    /**
     * 展示Loading
     */
    void onStoreAreaClick();

    /**
     * 关闭Loading
     */
    void onMenuFilterClick();
}
