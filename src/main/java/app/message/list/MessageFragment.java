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

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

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
        // The spinner shows before the first load and is cleared by any loadMessages response.
        presenter.setRefreshing(true);
        refresh();
    }

    public final void loadOrderMessage() {
        Kalle.get(ApiUrls.ORDER_MESSAGE)
                .tag(this)
                .perform(new MessageCallback<OrderMessage>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<OrderMessage, String> response) {
                        if (response.isSucceed()) {
                            orderMessage = response.succeed();
                            presenter.showOrderMessage(orderMessage);
                        } else {
                            presenter.showError(response.failed());
                        }
                    }
                });
    }

    public final void loadMessages() {
        Kalle.get(ApiUrls.MESSAGE_LIST)
                .tag(this)
                .param("page", 1)
                .param("per-page", 10)
                .perform(new MessageCallback<ListWrapper<Message>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Message>, String> response) {
                        presenter.setRefreshing(false);
                        if (response.isSucceed()) {
                            ListWrapper<Message> listWrapper = response.succeed();
                            page = listWrapper.getPage();
                            messages = listWrapper.getDataList();

                            presenter.showMessages(messages);

                            boolean isEmpty = messages == null || messages.isEmpty();
                            // For example, page 2 of 3 gives true and page 3 of 3 gives false.
                            boolean hasMore = page.getCurrentPage() < page.getPageCount();
                            presenter.setLoadState(isEmpty, hasMore);
                        } else {
                            presenter.showError(response.failed());
                        }
                    }
                });
    }

    public final void openMessage(final int position) {
        // The first two list positions are not messages.
        final Message message = messages.get(position - 2);
        Kalle.put(ApiUrls.MESSAGE_DETAIL)
                .param("id", message.getId())
                .param("type", message.getModule())
                .perform(new DialogCallback<String>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            // Only a message still marked unread lowers the count, and the count
                            // never drops below zero.
                            if (message.getIsRead() == 0 && unreadCount > 0) {
                                // Reduce the unread count by one.
                                EventBus.getDefault().post(new IntHolder(--unreadCount));
                            }

                            // The message is marked read locally only after response.isSucceed() is true,
                            // then routed by its URL.
                            message.setIsRead(1);
                            PushRouter.getInstance().route(getContext(), message.getUrl());

                            presenter.updateItemRead(position);
                        } else {
                            presenter.showMessage(response.failed());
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
        Kalle.get(ApiUrls.MESSAGE_LIST)
                .tag(this)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 10)
                .perform(new MessageCallback<ListWrapper<Message>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Message>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Message> listWrapper = response.succeed();
                            page = listWrapper.getPage();
                            List<Message> dataList = listWrapper.getDataList();
                            if (CollectionUtils.isNotEmpty(dataList)) {
                                // New items are appended, so messages must already be set by
                                // loadMessages.
                                messages.addAll(dataList);
                                presenter.notifyListChanged();
                            }

                            boolean isEmpty = messages == null || messages.isEmpty();
                            boolean hasMore = page.getCurrentPage() < page.getPageCount();
                            presenter.setLoadState(isEmpty, hasMore);
                        } else {
                            presenter.showError(response.failed());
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
                ARouter.getInstance().build("/app/order/list").navigation();
                // Opening the order list clears its unread number locally, without a server call.
                if (orderMessage != null) {
                    orderMessage.setUnreadOrderNumber(0);
                    presenter.updateItemRead(0);
                }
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
        ARouter.getInstance().build("/app/message/unread").navigation();
    }

    public void setRootView(View mRootView) {
        rootView = mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
