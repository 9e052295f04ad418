package app.store.select.all;

import com.synovia.mvp.BaseView;

/**
 * View contract for a paged, area-filtered store list: page loads, the area and store type filters,
 * the filter dialog, the search and row taps.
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
     * Sets the store type filter from the chosen item's position.
     */
    void setStoreFilter(int position);

    /**
     * Opens the filter dialog.
     */
    void onFilterClick();

    /**
     * 单个item点击事件
     *
     * @param position itemposition
     */
    void onItemClick(int position);

    /**
     * Opens the store type filter.
     */
    void onStoreFilterClick();

    /**
     * Opens the area filter.
     */
    void onStoreAreaClick();

    /**
     * Opens the store search.
     */
    void onMenuFilterClick();
}
