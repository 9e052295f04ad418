/*
 * View contract for a paged child store list, with row taps and an empty state.
 */
package app.store.select.search;

import com.synovia.mvp.BaseView;

public interface ChildStoreView extends BaseView {

    void loadFirstPage();

    void loadNextPage();

    void onItemClick(int position);

    void showEmptyView();
}
