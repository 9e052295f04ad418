/*
 * Adapter for the grid of all tools, holding a list of ToolsItem. Items whose local type is 1
 * render as full-row section titles, and every other item renders as a tappable tool cell with an
 * icon and a name. onCreateViewHolder chooses the layout from getItemViewType. Tool cells take the
 * adapter's click listener when they are created, so setClickListener must be called before the
 * first holders exist.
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

public class AllAdatper extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public List<ToolsItem> items;
    public OnViewIndexListener clickListener;

    public AllAdatper(Context context) {
        super(context);
    }

    /**
     * The list is kept by reference, not copied, so the owner's later edits to it show up after
     * the matching notify calls.
     */
    public void setItems(List<ToolsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the grid is empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any local type other than 1 becomes 2. For example, types 0, 2 and 7 all give a tool
        // cell. ManageToolsView's span lookup relies on type 1 here to give titles the full width.
        int type = items.get(position).getLocalType();
        return type == 1 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TitleViewHolder(getInflater().inflate(R.layout.item_tools_title, parent, false));
        } else {
            AddViewHolder holder = new AddViewHolder(getInflater().inflate(R.layout.item_tools_add, parent, false));
            // The listener is captured once per holder, so calling setClickListener after holders
            // exist does not reach them.
            holder.setListener(clickListener);
            return holder;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ToolsItem item) {
            mTvTitle.setText(item.getName());
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvEntrance;
        public ImageView mIvEntrance;
        public OnViewIndexListener listener;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        /**
         * Reports the holder's current adapter position, so a cell that has shifted after inserts
         * or removals reports where it is now. During pending layout updates that position can be
         * RecyclerView.NO_POSITION.
         */
        public void onAddClick(View view) {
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
