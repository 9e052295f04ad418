package app.message.list;

import android.view.View;

import com.synovia.crm.app.message.entity.Message;
import com.synovia.crm.app.message.entity.OrderMessage;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class MessageListPresenter extends BasePresenter<MessageListView> {

    public MessageListPresenter(View mRootView, MessageListView mPageView) {
        super(mRootView, mPageView);
    }

    /**
     * isEmpty covers the whole loaded list. hasMore says whether the current page is below the
     * page count.
     */
    public abstract void setLoadState(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showMessages(List<Message> messages);

    public abstract void showOrderMessage(OrderMessage orderMessage);

    public abstract void notifyListChanged();

    /**
     * position uses list positions, so 0 is the order row and messages start at 2.
     */
    public abstract void updateItemRead(int position);

    public abstract void bindView(View view);

    public abstract void setUnreadCount(int unreadCount);
}
