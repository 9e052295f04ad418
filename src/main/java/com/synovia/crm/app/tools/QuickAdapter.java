/*
 * Adapter for the grid of chosen quick tools, using a single cell layout with an icon and a name.
 * It renders the list it is given by reference, so the owner's edits show up after notify calls.
 * Each holder takes the adapter's click listener when created and reports its current adapter
 * position on tap. For that reason setClickListener must be called before any holders are created.
 */
package com.synovia.crm.app.tools;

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
import com.synovia.crm.app.tools.entity.ToolsItem;

import app.listener.OnViewIndexListener;
import app.tools.ToolsManager;

import java.util.List;

public class QuickAdapter extends BaseRecyclerAdapter<QuickAdapter.QuickViewHolder> {

    public List<ToolsItem> items;
    public OnViewIndexListener clickListener;

    public QuickAdapter(Context context) {
        super(context);
    }

    public void setItems(List<ToolsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can exist before setItems is called.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuickViewHolder holder = new QuickViewHolder(getInflater().inflate(R.layout.item_tools_quick, parent, false));
        // The listener is copied into the holder at creation, so later setClickListener calls do
        // not update existing holders.
        holder.setListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static class QuickViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvEntrance;
        public ImageView mIvEntrance;
        public OnViewIndexListener listener;

        public QuickViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        /**
         * Sends the holder's current adapter position, which stays correct after drag moves and
         * removals. During pending layout updates it can be RecyclerView.NO_POSITION.
         */
        public void onDeleteClick(View view) {
            if (listener != null) {
                listener.onViewIndex(view, getAdapterPosition());
            }
        }

        public void bind(ToolsItem item) {
            mIvEntrance.setImageResource(ToolsManager.getInstance().getToolIconRes(item));
            mTvEntrance.setText(item.getName());
        }

    }

    public void setClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }

}
