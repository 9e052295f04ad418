package app.store.select.all;

import com.synovia.mvp.BaseView;

/**
 * 全部门店
 */
public interface AllStoreView extends BaseView {

    /**
     * Returns the store at this list position to the caller.
     */
    void selectStore(int position);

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
     * Sets the search type to the selected tab position: 0 searches by name, others by phone.
     */
    void setSearchType(int type);
}
