package app.store.activity;

import com.synovia.mvp.BaseView;

/**
 * Actions of a store's activity (poster) list.
 */
public interface ActivityPresenter extends BaseView {

    void loadFirstPage();

    void loadNextPage();

    void onItemClick(int position);
}
