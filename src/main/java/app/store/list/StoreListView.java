package app.store.list;

import com.synovia.mvp.BaseView;

/**
 * View contract for the paged store list and its count.
 */
public interface StoreListView extends BaseView {

    void showPage(int pageNo);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void showCount(int count);

}
