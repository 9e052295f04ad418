/*
 * Adapts a list of goods categories to rows that each show a name and a CheckBox, and reports the
 * user's check changes to one listener. setCategories only stores the reference and does not
 * notify, so the caller must refresh the view itself. Each holder turns a row click into a
 * CheckBox toggle. The resulting change is passed on with the holder's adapter position, except
 * while bind is setting the box from the model.
 */
package com.synovia.crm.app.goods.category.parent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listener.OnCheckableChangeListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;

import java.util.List;

/**
 * The category adapter.
 */

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    private List<GoodsCategory> mCategories;

    /**
     * Copied into each holder when the holder is created. It must therefore be set before the
     * adapter builds its first rows, because holders made earlier keep the old value.
     */
    private OnCheckableChangeListener mListener;

    public SelectAdapter(Context context) {
        super(context);
    }

    /**
     * 设置分类列表
     *
     * @param categories 分类列表
     */
    public void setCategories(List<GoodsCategory> categories) {
        mCategories = categories;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mCategories == null ? 0 : mCategories.size();
    }

    /**
     * 设置分类选中状态的监听
     *
     * @param listener 监听
     */
    public void setOnItemCheckedListener(OnCheckableChangeListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.item_goods_category_parent, parent, false));
        viewHolder.listener = mListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mCategories.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.cb_goods_category)
        CheckBox mCBox;
        //是否启用CheckBox的监听器
        private boolean checkListenerEnabled;
        private OnCheckableChangeListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Registered once per holder; bind turns reporting off and back on around its own
            // setChecked call.
            mCBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //监听的是当前的操作,不是滚动列表的刷新UI
            //如果在启用CheckBox监听器前(一般是绑定位置时),不回调
            if (listener != null && checkListenerEnabled) {
                listener.onCheckedChanged(buttonView, getAdapterPosition(), isChecked);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == itemView) {
                // Toggling the box fires onCheckedChanged, so a tap on the row takes the same path
                // as a tap on the box itself.
                mCBox.toggle();
            }
        }

        public void bind(GoodsCategory category) {
            //分类名称
            mTvName.setText(category.getName());
            //当前位置是否选中
            //禁用CheckBox的监听器,不然在滚动列表时因为要显示这里要刷新状态会调用
            //上面的监听器,这是解决这个问题的方案
            checkListenerEnabled = false;
            mCBox.setChecked(category.isChecked());
            // Reporting is turned back on only after the box shows the model state, so any later
            // change comes from the user.
            checkListenerEnabled = true;
        }
    }
}
