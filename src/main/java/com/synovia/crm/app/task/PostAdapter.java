/*
 * Lists task items as editable rows where the user enters a target value for each item, and writes
 * what is typed back into each TaskItem. For type id 1 the typed number is stored multiplied by
 * 100, while types 3 and 5 are stored as typed. A text watcher in each ViewHolder parses the field
 * on every change and calls applyTargetValue. For profile type 2 items, that method puts the score
 * back into the field when the entry is larger; because that setText fires the watcher again, the
 * value settles on the score. Taps on a row's remarks icon go to the shared OnViewIndexListener
 * along with the row position.
 */
package com.synovia.crm.app.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util2.ToastUtils;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;
import app.listener.SimpleTextWatcher;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class PostAdapter extends BaseRecyclerAdapter<PostAdapter.ViewHolder> {

    public List<TaskItem> items;
    /**
     * Must be set before rows are created, because onCreateViewHolder copies it into each new
     * holder; a later setListener call does not reach holders that already exist.
     */
    public OnViewIndexListener listener;

    public PostAdapter(Context context) {
        super(context);
    }

    public void setItems(List<TaskItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.app_item_task_post, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * 档案类型为 2 且输入值超过分数时，回填分数并提示
     */
    public static void applyTargetValue(TaskItem item, Long moneyFen, EditText editText) {
        if (2 == item.getTask_item_profile_type()) {
            // Worked case for type 3: the score is 50 and the user types 80. Since 50 >= 80 is
            // false, the field is set to 50, the watcher fires again with 50, and 50 >= 50 returns
            // here, which ends the cycle.
            if (item.getScore() >= moneyFen.longValue()) {
                return;
            }
            Context context = editText.getContext();
            switch (item.getTypeId()) {
                case 1: {
                    double amount = item.getScore();
                    //类型 1 的数值按 ×100 存储，这里转换回来
                    amount = amount / 100;
                    String moneyStr = MoneyUtils.formatDecimal(amount, 0);
                    editText.setText(moneyStr);
                    editText.setSelection(moneyStr.length());
                    // The toast joins the item name, a string resource and the capped value; cases
                    // 3 and 5 add a second resource after the number.
                    ToastUtils.showToast(editText.getContext(), item.getItemName() + context.getString(R.string.task_post_string_2)
                            + moneyStr);
                }
                break;
                case 3: {
                    String intValue = String.valueOf(item.getScore());
                    editText.setText(intValue);
                    editText.setSelection(intValue.length());
                    ToastUtils.showToast(editText.getContext(), item.getItemName() + context.getString(R.string.task_post_string_2)
                            + item.getScore() + context.getString(R.string.task_post_string));
                    break;
                }
                case 5: {
                    String intValue = String.valueOf(item.getScore());
                    editText.setText(intValue);
                    editText.setSelection(intValue.length());
                    ToastUtils.showToast(editText.getContext(), item.getItemName() + context.getString(R.string.task_post_string_2)
                            + item.getScore() + context.getString(R.string.task_post_string));
                    break;
                }
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;
        public TextView mTvHint;
        public EditText mEdtContent;
        public ImageView mIvRemarks;

        /**
         * Replaced on every bind and read by the watcher, which writes parsed input into whichever
         * item the row currently shows.
         */
        public TaskItem item;
        public OnViewIndexListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mEdtContent.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String tempStr = s.toString();
                    if (StringUtils.isEmpty(tempStr)) {
                        item.setTargetValue(0L);
                        return;
                    }
                    long targetValue = 0L;
                    switch (item.getTypeId()) {
                        case 1: {
                            // The text must hold a whole number for Long.parseLong; for example,
                            // typing 12 stores 1200.
                            long targetMoney = Long.parseLong(tempStr);
                            item.setTargetValue(targetMoney * 100L);
                            // The target is stored before the cap check, so an entry that is too
                            // large is saved briefly and then overwritten when the replacement
                            // text fires this watcher again.
                            applyTargetValue(item, targetMoney * 100L, mEdtContent);
                            break;
                        }
                        case 3: {
                            targetValue = Long.parseLong(tempStr);
                            item.setTargetValue(targetValue);
                            applyTargetValue(item, targetValue, mEdtContent);
                            break;
                        }
                        case 5: {
                            targetValue = Long.parseLong(tempStr);
                            item.setTargetValue(targetValue);
                            applyTargetValue(item, targetValue, mEdtContent);
                            break;
                        }
                    }
                }
            });
        }

        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.iv_remarks:
                    // getAdapterPosition gives the row's current position, which can differ from
                    // the position used at the last bind after items are inserted or moved.
                    listener.onViewIndex(view, getAdapterPosition());
                    break;
            }
        }

        public void bind(TaskItem item) {
            // This must be set before any setText below, because each setText fires the watcher,
            // which writes into item; assigning it later would send this row's text into the
            // previous item.
            this.item = item;
            mTvTitle.setText(item.getItemName());
            long targetValue = item.getTargetValue();
            mIvRemarks.setVisibility(TextUtils.isEmpty(item.getItemRemark()) ? View.GONE : View.VISIBLE);
            int task_item_profile_type = item.getTask_item_profile_type();
            if (targetValue > 0) {
                double amount;
                switch (item.getTypeId()) {
                    case 1: {
                        amount = (double) targetValue / 100;
                        String newValue = MoneyUtils.formatDecimal(amount, 0);
                        mEdtContent.setText(newValue);
                    }
                    break;
                    case 3: {
                        String intValue = Long.toString(targetValue);
                        mEdtContent.setText(intValue);
                    }
                    break;
                    case 5: {
                        String intValue = Long.toString(targetValue);
                        mEdtContent.setText(intValue);
                    }
                    break;
                }
            } else {
                mEdtContent.setText("");
            }
            // For profile type 2 the field always ends up showing the score, replacing the stored
            // value set above; for types 3 and 5 the watcher then stores the score itself as the
            // target.
            if (task_item_profile_type == 2) {
                String intValue = item.getTypeId() == 1
                        ? MoneyUtils.formatDecimal((double) item.getScore() / 100, 0)
                        : Integer.toString(item.getScore());
                mEdtContent.setText(intValue);
                mEdtContent.setSelection(intValue.length());
            }
        }
    }
}
