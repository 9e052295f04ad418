/*
 * Abstract presenter contract for a message list screen, bound to an Activity and a
 * MessageListView. Subclasses render a list of messages, set the footer's visibility and load-more
 * state, remove one row by position, and control the refresh indicator.
 */
package app.message.list2;

import android.app.Activity;

import com.synovia.crm.app.message.entity.Message;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class MessageListPresenter extends BasePresenter<MessageListView> {

    public MessageListPresenter(Activity activity, MessageListView view) {
        super(activity, view);
    }

    public abstract void showMessages(List<Message> messages);

    public abstract void updateFooter(boolean visible, boolean isLoadMore);

    public abstract void removeMessage(int position);

    public abstract void stopRefresh();

    public abstract void setRefreshing(boolean refresh);
}
