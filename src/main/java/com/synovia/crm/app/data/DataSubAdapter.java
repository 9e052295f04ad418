/*
 * Lists the data entries that are not subscribed, one row per entry with a name and an add icon.
 * The caller's list is held by reference. A tap on the add icon reaches the OnViewIndexListener
 * with the row's adapter position. The listener is handed to each holder when the holder is
 * created, so it must be set before the list first lays out rows.
 */
package com.synovia.crm.app.data;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.data.entity.DataParent;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class DataSubAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, edited by ManageDataSubActivity, which then sends the notify calls.
     */
    public List<DataParent.DataSubEntity> data;

    public OnViewIndexListener listener;

    public DataSubAdapter(Context context) {
        super(context);
    }

    public void setData(List<DataParent.DataSubEntity> data) {

        this.data = data;

        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        // Null or empty data counts as zero rows.
        return CollectionUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only UnAddViewHolder.
        UnAddViewHolder addViewHolder = (UnAddViewHolder) holder;
        addViewHolder.bind(data.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UnAddViewHolder holder = new UnAddViewHolder(getInflater().inflate(R.layout.module_50_item_un_add, parent, false));
               // The listener is copied once at creation, so a later setItemClickListener call
               // does not reach holders that already exist.
               holder.setListener(listener);
        return holder;
    }

    public void setItemClickListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public static class UnAddViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvContent;
        public ImageView mIvAdd;

        public OnViewIndexListener listener;

        public UnAddViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
        }


        public void setListener(OnViewIndexListener listener){
            this.listener = listener;
        }

        public void onClick(View v){
            if (listener != null){
                // The position may be -1 during layout changes, and addSubscription returns early
                // on negative positions.
                listener.onViewIndex(v,getAdapterPosition());
            }
        }

        public void bind(DataParent.DataSubEntity dataSubEntity) {
               mTvContent.setText(dataSubEntity.getName());
        }
    }


}
