package app.message.list;

import com.synovia.mvp.BaseView;

public interface MessageListView extends BaseView {

    void refresh();

    void loadMore();

    /**
     * position includes the two leading non-message rows, so messages start at 2.
     */
    void onItemClick(int position);

    void openUnreadList();
}
