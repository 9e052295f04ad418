/*
 * Drives the message tab's RecyclerView for the MessageListView that owns it. The constructor
 * wires pull-to-refresh, load-more and row taps back to that view, and the overridden methods
 * store data and notify the adapter. Positions are fixed: 0 is the order summary, 1 the unread
 * notice, and each position n from 2 on shows messages[n - 2]. The list, order summary and unread
 * count are fields that the adapter reads when binding, so each setter must notify the matching
 * position after updating its field.
 */
package com.synovia.crm.app.message;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.crm.app.message.entity.OrderMessage;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.message.list.MessageListPresenter;
import app.message.list.MessageListView;
import app.scroll.SlideScrollListener;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * Message tab view: row 0 is the order summary, row 1 the unread count with the way to the
 * unread list, then the messages. Refresh, load-more and row clicks go to the MessageListView.
 */
public class MessageView extends MessageListPresenter {

    /**
     * For the first two rows the view type equals the row's position, which lets getItemViewType
     * return the position itself.
     */
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_UNREAD = 1;
    public static final int TYPE_MESSAGE = 2;

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;

    public List<Message> messages;
    public OrderMessage orderMessage;
    public int unreadCount;
    public Adapter adapter;

    public MessageView(View rootView, MessageListView view) {
        super(rootView, view);
        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);

        // Each user action is forwarded to the view returned by getView(); this class loads
        // nothing itself.
        mRefreshLayout.setOnRefreshListener(() -> getView().refresh());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView is added as the footer row and registered as the indicator that
        // loadMoreFinish updates.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getView().loadMore());
        // The position passed on counts the order and unread rows, so message n arrives as
        // position n + 2.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getView().onItemClick(position));
        adapter = new Adapter();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoadState(boolean isEmpty, boolean hasMore) {
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showMessages(List<Message> messages) {
        // Keeps the caller's list itself rather than a copy. The adapter reads it on every bind,
        // so changes to the same list show after the next notify.
        this.messages = messages;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderMessage(OrderMessage orderMessage) {
        this.orderMessage = orderMessage;
        // Only row 0 reads orderMessage, so only that row is redrawn.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void notifyListChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateItemRead(int position) {
        // Expects an adapter position (the message index plus 2), because the value goes straight
        // to notifyItemChanged.
        adapter.notifyItemChanged(position);
    }

    /**
     * The host's button slides away while the list scrolls; without one nothing is bound.
     */
    @Override
    public void bindView(View view) {
        if (view != null) {
            mRecyclerView.addOnScrollListener(new SlideScrollListener(view));
        }
    }

    @Override
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        // Only row 1 reads unreadCount, so only that row is redrawn.
        adapter.notifyItemChanged(1);
    }

    public static String formatTime(long seconds) {
        // Times are epoch seconds and are multiplied by 1000 for Date, so 1700000000 becomes
        // 1700000000000 ms before formatting. Zero or a negative value gives an empty string.
        return seconds <= 0 ? "" : DateUtils.format(new Date(seconds * 1000L), "yyyy-MM-dd HH:mm");
    }

    public class Adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemViewType(int position) {
            // Positions 0 and 1 map to TYPE_ORDER and TYPE_UNREAD by value; every later position
            // is TYPE_MESSAGE.
            return position < 2 ? position : TYPE_MESSAGE;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_ORDER ? R.layout.app_item_message_order
                    : viewType == TYPE_UNREAD ? R.layout.app_item_message_notice : R.layout.app_item_message;
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            switch (getItemViewType(position)) {
                case TYPE_ORDER:
                    holder.bindOrder(orderMessage);
                    break;
                case TYPE_UNREAD:
                    holder.bindUnread(unreadCount);
                    break;
                default:
                    // Subtracts the two fixed rows, so position 2 binds messages[0].
                    holder.bindMessage(messages.get(position - 2));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // The two fixed rows are always present, so an empty or not yet loaded list still
            // gives 2 rows.
            return 2 + (messages == null ? 0 : messages.size());
        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;
        public TextView mTvContent;
        public TextView mTvDate;
        public TextView mTvCount;

        public Holder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvCount = itemView.findViewById(R.id.tv_count);
            // Layouts without tv_more return null here and get no click handler.
            View more = itemView.findViewById(R.id.tv_more);
            if (more != null) {
                more.setOnClickListener(v -> getView().openUnreadList());
            }
        }

        public void bindOrder(OrderMessage order) {
            // A null summary still binds: it shows an empty title and date, and the count is
            // hidden.
            Message message = order == null ? null : order.getMessage();
            int count = order == null ? 0 : order.getUnreadOrderNumber();
            mTvTitle.setText(R.string.module_order_manage);
            mTvContent.setText(message == null ? "" : message.getTitle());
            mTvDate.setText(message == null ? "" : formatTime(message.getCreatedAt()));
            mTvCount.setText(String.valueOf(count));
            mTvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

        public void bindUnread(int count) {
            mTvCount.setText(String.valueOf(count));
            mTvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

        public void bindMessage(Message message) {
            mTvTitle.setText(message.getTitle());
            mTvContent.setText(message.getContent());
            mTvDate.setText(formatTime(message.getCreatedAt()));
            // Unread messages (isRead 0) are drawn in the selected state and read ones are
            // cleared. Both cases must be set because holders are reused.
            itemView.setSelected(message.getIsRead() == 0);
        }
    }
}
