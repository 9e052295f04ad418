/*
 * Shows a list of ToolsItem in a RecyclerView as section titles and tool entries. getItemViewType
 * maps localType 1 to view type 1 and any other value to 2. onCreateViewHolder builds a
 * TitleViewHolder for type 1 and a ConentViewHolder otherwise, and onBindViewHolder picks the bind
 * call by holder class. setItems replaces the whole list and redraws it. A tap on an entry's
 * ll_add area reports the view and adapter position to the listener given to setItemClickListener.
 */
package com.synovia.crm.app.launcher.tools;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.tools.entity.ToolsItem;

import app.tools.ToolsManager;
import app.listener.OnViewIndexListener;

import q.rorbin.badgeview.Badge;

import app.scroll.BadgeHelper;

import java.util.List;

/**
 * {@link ToolsAdapter} 工具展示的Adapter.
 */

public class ToolsAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItems is called. getItemCount treats null as an empty list.
     */
    private List<ToolsItem> items;

    /**
     * Each ConentViewHolder copies this when it is created, so it must be set before holders
     * exist. A later change does not reach holders already built.
     */
    private OnViewIndexListener itemClickListener;

    public ToolsAdapter(Context context) {
        super(context);
    }

    public void setItems(List<ToolsItem> items) {
        this.items = items;
        // The list is kept by reference and fully rebound, with no per-item change notifications.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, localType 1 gives view type 1 (title), while localType 0 or 3 gives 2.
        // ToolsView's span lookup relies on type 1 meaning a title.
        int localType = items.get(position).getLocalType();
        if (localType != 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof ConentViewHolder) {
            ((ConentViewHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets a title holder; every other value falls through to a content holder.
        if (viewType == 1) {
            return new TitleViewHolder(getInflater().inflate(R.layout.item_entrance_title, parent, false));
        } else {
            ConentViewHolder viewHolder = new ConentViewHolder(getInflater().inflate(R.layout.item_entrance, parent, false));
            viewHolder.setListener(itemClickListener);
            return viewHolder;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_title)
        TextView mTvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ToolsItem item) {
            mTvTitle.setText(item.getName());
        }
    }

    public static class ConentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_entrance)
        TextView mTvEntrance;

        private ToolsManager helper;

        private Badge badge;

        private OnViewIndexListener listener;

        public ConentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            helper = ToolsManager.getInstance();
            // The badge is created once per holder and reused whenever the holder is rebound, so
            // bind must either set it or hide it each time.
            badge = BadgeHelper.createBadge(itemView.getContext(), mTvEntrance);
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        @OnClick(R.id.ll_add)
        void onAddClick(View v) {
            if (listener != null) {
                // The position is read at click time. It can be RecyclerView.NO_POSITION while the
                // item is being removed, and that value is passed on unchanged.
                listener.onViewIndex(v, getAdapterPosition());
            }
        }

        public void bind(ToolsItem item) {
            // The icon is set as the top compound drawable, above the text, with its resource
            // chosen by ToolsManager for this item.
            mTvEntrance.setCompoundDrawablesWithIntrinsicBounds(0, helper.getToolIconRes(item), 0, 0);
            mTvEntrance.setText(item.getName());
            // Both branches are needed because a recycled holder may still show the badge from a
            // previous item.
            if (helper.isMaterialTool(item)) {
                badge.setBadgeText("new");
            } else {
                badge.hide(false);
            }
        }

    }

    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
