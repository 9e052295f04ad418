/*
 * Shows a list of messages as rows inflated from the message item layout, with each holder filling
 * in the title, the content and a formatted creation time. The adapter keeps a reference to the
 * caller's list and does not copy it, so whoever replaces or extends that list must then call
 * notifyDataSetChanged.
 */
package com.synovia.crm.app.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter {

    private List<Message> messages;

    public ListAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the list without notifying observers, so callers must redraw the list themselves.
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(R.layout.app_item_message, parent, false));
    }

    public void bindHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, before the first load, counts as zero rows, so binding never reads from it.
        return messages == null ? 0 : messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @BindView(R.id.tv_content)
        TextView mTvContent;

        @BindView(R.id.tv_date)
        TextView mTvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated text fields from the row view through the binding class.
            ButterKnife.bind(this, itemView);
        }

        void bind(Message message) {
            mTvTitle.setText(message.getTitle());
            mTvContent.setText(message.getContent());

            // The creation time is multiplied by 1000 to turn seconds into milliseconds, so 60
            // becomes 60000; the long literal keeps the product in long arithmetic.
            long timeInMillis = message.getCreatedAt() * 1000L;
            String dateTime = DateUtils.format(new Date(timeInMillis), "yyyy-MM-dd HH:mm");
            mTvDate.setText(dateTime);
        }
    }
}
