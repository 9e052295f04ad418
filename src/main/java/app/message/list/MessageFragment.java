package app.message.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.entity.IntHolder;
import app.message.push.PushRouter;
import com.synovia.crm.R;
import com.synovia.crm.app.message.MessageView;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.crm.app.message.entity.OrderMessage;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import d.n.d.i_2;
import d.n.d.b0.j_2;

import i.a.a.a.a_2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab with an order summary row, one fixed row with no action, then a paged message list.
 */
public class MessageFragment extends BaseFragment implements MessageListView {

    /**
     * Unread count, lowered when an unread message is opened and overwritten by IntHolder events.
     */
    public int unreadCount;
    /**
     * Last page returned by the server. loadMore reads it, so loadMessages must have set it first.
     */
    public Page page;
    public List<Message> messages;
    public OrderMessage orderMessage;
    public MessageListPresenter presenter;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_message_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new MessageView(view, this);
        // Passes whatever setRootView stored earlier, which is null if setRootView was never
        // called.
        presenter.bindView(rootView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the unread count stays 0.
            this.unreadCount = arguments.getInt("KEY_INTEGER");
        }

        presenter.setUnreadCount(unreadCount);
        // The spinner shows before the first load and is cleared only by a loadMessages response
        // with d() true.
        presenter.setRefreshing(true);
        refresh();
    }

    public final void loadOrderMessage() {
        i_2.b(ApiUrls.ORDER_MESSAGE)
                .a(this)
                .a(new MessageCallback<OrderMessage>(getContext()) {
                    @Override
                    public void a(j_2<OrderMessage, String> response) {
                        if (response.d()) {
                            orderMessage = response.e();
                            presenter.showOrderMessage(orderMessage);
                        } else {
                            presenter.showError((CharSequence) response.b());
                        }
                    }
                });
    }

    public final void loadMessages() {
        i_2.b(ApiUrls.MESSAGE_LIST)
                .a(this)
                .a("page", 1)
                .a("per-page", 10)
                .a(new MessageCallback<ListWrapper<Message>>(getContext()) {
                    @Override
                    public void a(j_2<ListWrapper<Message>, String> response) {
                        if (response.d()) {
                            ListWrapper<Message> listWrapper = response.e();
                            page = listWrapper.getPage();
                            messages = listWrapper.getDataList();

                            presenter.showMessages(messages);

                            boolean isEmpty = messages == null || messages.isEmpty();
                            // For example, page 2 of 3 gives true and page 3 of 3 gives false.
                            boolean hasMore = page.getCurrentPage() < page.getPageCount();
                            presenter.setLoadState(isEmpty, hasMore);
                            presenter.setRefreshing(false);
                        } else {
                            presenter.showError((CharSequence) response.b());
                        }
                    }
                });
    }

    public final void openMessage(final int position) {
        // The first two list positions are not messages.
        final Message message = messages.get(position - 2);
        ((i_2) null).d(ApiUrls.MESSAGE_DETAIL)
                .a("id", message.getId())
                .a("type", message.getModule())
                .a(new DialogCallback<String>(getContext()) {
                    @Override
                    public void a(j_2<String, String> response) {
                        if (response.d()) {
                            // Only a message still marked unread lowers the count, and the count
                            // never drops below zero.
                            if (message.getIsRead() == 0 && unreadCount > 0) {
                                // Reduce the unread count by one.
                                EventBus.getDefault().a(new IntHolder(--unreadCount));
                            }

                            // The message is marked read locally only after response.d() is true,
                            // then routed by its URL.
                            message.setIsRead(1);
                            PushRouter.getInstance().route(getContext(), message.getUrl());

                            presenter.updateItemRead(position);
                        } else {
                            presenter.showMessage(response.b());
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // The order summary and the message list load independently, so their responses can arrive
        // in either order.
        loadOrderMessage();
        loadMessages();
    }

    @Override
    public void loadMore() {
        i_2.b(ApiUrls.MESSAGE_LIST)
                .a(this)
                .a("page", page.getCurrentPage() + 1)
                .a("per-page", 10)
                .a(new MessageCallback<ListWrapper<Message>>(getContext()) {
                    @Override
                    public void a(j_2<ListWrapper<Message>, String> response) {
                        if (response.d()) {
                            ListWrapper<Message> listWrapper = response.e();
                            page = listWrapper.getPage();
                            List<Message> dataList = listWrapper.getDataList();
                            if (a_2.b(dataList)) {
                                // New items are appended, so messages must already be set by
                                // loadMessages.
                                messages.addAll(dataList);
                                presenter.notifyListChanged();
                            }

                            boolean isEmpty = messages == null || messages.isEmpty();
                            boolean hasMore = page.getCurrentPage() < page.getPageCount();
                            presenter.setLoadState(isEmpty, hasMore);
                        } else {
                            presenter.showError((CharSequence) response.b());
                        }
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // Row 0 is the order summary, row 1 does nothing, and other rows map to messages at
        // position - 2.
        switch (position) {
            case 0:
                // Go to order list page.
                ARouter.getInstance().build("/app/order/list").t();
                // Opening the order list clears its unread number locally, without a server call.
                orderMessage.setUnreadOrderNumber(0);
                presenter.updateItemRead(0);
                break;
            case 1:
                break;
            default:
                openMessage(position);
                break;
        }
    }

    @Override
    public void openUnreadList() {
        ARouter.getInstance().build("/app/message/unread").t();
    }

    public void setRootView(View mRootView) {
        rootView = mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().b(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().c(this);
    }

    /**
     * Runs on the main thread so the presenter can be updated directly. The event's value replaces
     * the local count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountEvent(IntHolder event) {
        unreadCount = event.getValue();
        presenter.setUnreadCount(unreadCount);
    }
}
