package app.message.list;

import com.synovia.mvp.BaseView;

/**
 * Paged list callbacks: refresh reloads, and loadMore requests the following page.
 */
public interface PagedListView extends BaseView {

    void refresh();

    void loadMore();
}
