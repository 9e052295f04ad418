package app.store.list;

import com.synovia.mvp.BaseView;

/**
 * View contract for the editable store list, paging and count.
 */
public interface StoreEditView extends BaseView {

    void showPage(int pageNo);

    void showLoading();

    void hideLoading();

    void showCount(int count);

    void showAllItems();

}
