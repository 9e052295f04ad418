/*
 * View contract for the parent search screen: it receives the search keyword and add-store taps.
 */
package app.store.select.search;

import com.synovia.mvp.BaseView;

public interface ParentStoreView extends BaseView {

    /**
     * 设置keyword
     *
     * @param keyword
     */
    void setKeyword(String keyword);

    /**
     * 添加新门店
     */
    void onAddStoreClick();
}
