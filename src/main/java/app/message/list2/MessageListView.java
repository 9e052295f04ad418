/*
 * Callbacks a message list screen offers: fetch further messages and show the unread total.
 */
package app.message.list2;

import com.synovia.mvp.BaseView;

public interface MessageListView extends BaseView {

    // 加载更多
    void loadMore();

    // 设置未读消息的数量
    void setUnreadCount(int count);
}
