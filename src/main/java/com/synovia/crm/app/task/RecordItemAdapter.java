/*
 * Lists the TaskItem entries of one group, one task_item_item row each. A row shows the item name,
 * a remarks icon only when a remark exists, and a target value formatted by the task type set on
 * the adapter. Taps on the remarks icon go through the holder's onClickView to the adapter's item
 * listener, with the row's adapter position. setItemListener must be called before holders are
 * created, since each holder copies the listener then.
 */
package com.synovia.crm.app.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;

import app.common.log.ErrorLogger;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;

import java.util.List;

public class RecordItemAdapter extends BaseRecyclerAdapter<RecordItemAdapter.ViewHolder> {
    /**
     * Null until setItems; getItemCount reports 0 then.
     */
    private List<TaskItem> items;
    private OnViewIndexListener itemListener;//点击接受事件的回调
    /**
     * Task type passed to every bind; it stays 0 until setType, and 0 falls to the default case.
     */
    private int type;

    public RecordItemAdapter(Context context) {
        super(context);
    }

    /**
     * @param type task type used to format the target values
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Set the data source of Recycler View.
     *
     * @param items data source.
     */
    public void setItems(List<TaskItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.task_item_item, parent, false);
        ViewHolder itemViewHolder = new ViewHolder(itemView);
        // The listener is copied into each holder at creation; a holder created before
        // setItemListener keeps the old value.
        itemViewHolder.itemListener = itemListener;
        return itemViewHolder;
    }

    public void setItemListener(OnViewIndexListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(this.type, items.get(position));
    }

    /**
     * Static, so the type arrives as a bind argument instead of being read from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @BindView(R.id.tv_hint)
        TextView mTvHint;

        @BindView(R.id.tv_content)
        TextView mTvContent;

        @BindView(R.id.iv_remarks)
        ImageView mIvRemarks;

        /**
         * Content text as inflated from the layout. It is kept so that types without a formatted
         * value can restore it after a recycled row showed a number.
         */
        private final CharSequence mContentDefault;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContentDefault = mTvContent.getText();
        }

        public OnViewIndexListener itemListener;

        void bind(int type, @NonNull TaskItem item) {
            mTvTitle.setText(item.getItemName());
            // The icon is hidden when the remark is null or empty.
            mIvRemarks.setVisibility(TextUtils.isEmpty(item.getItemRemark()) ? View.GONE : View.VISIBLE);
            long total = item.getTargetValue();
            ErrorLogger.log("target值" + type + ">>>>>" + total);
            if (total < 0) { // The value of task not set.
                mTvContent.setText(R.string.task_unset);
            } else {
                // Type 1 is in hundredths, so 250 becomes 2.50 before formatDecimal is asked for 0
                // decimal places; types 3 and 5 show the raw value.
                switch (type) {
                    case 1:
                        mTvContent.setText(MoneyUtils.formatDecimal((double) total / 100, 0));
                        break;
                    case 5:
                    case 3:
                        mTvContent.setText(Long.toString(total));
                        break;
                    // Other types show the content text from the layout.
                    default:
                        mTvContent.setText(mContentDefault);
                        break;
                }
            }
        }

        @OnClick(value = {R.id.iv_remarks})
        public void onClickView(View view) {
            // The binding routes only the remarks icon here, so this check passes for every tap it
            // delivers.
            if (view.getId() == R.id.iv_remarks) {
                ErrorLogger.log("点击事件" + itemListener);
                // getAdapterPosition is the row's current index in this group's list, or
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                itemListener.onViewIndex(view, getAdapterPosition());

            }
        }
    }
}
