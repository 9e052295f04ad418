/*
 * Feeds a RecyclerView with category rows. Each row shows an item's name and mirrors its checked
 * flag as the selected state of both the row and its text. A tinted check icon appears only when
 * the adapter is checkable and the item is checked. Row taps go to one shared OnViewIndexListener
 * with the adapter position. Each holder copies that listener when it is created, so it must be
 * set before the list first creates rows.
 */
package com.synovia.crm.widget.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;

import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * A simple adapter to transform data to view.
 */
public class CateAdapter<T extends CategoryView.CategoryItem> extends BaseRecyclerAdapter<CateAdapter.CateViewHolder<T>> {

    public OnViewIndexListener itemClickListener;
    public boolean checkable;
    public List<T> items;

    public CateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public CateViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps its own copy of the listener, so a listener set after a holder exists
        // never reaches that holder.
        CateViewHolder viewHolder = new CateViewHolder(getInflater().inflate(R.layout.item_cate, parent, false));
        viewHolder.clickListener = itemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CateViewHolder<T> holder, int position) {
        holder.bind(items.get(position), checkable);
    }

    public void setOnItemClickListener(OnViewIndexListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * This only takes effect when rows are next bound, because nothing is refreshed here. Call it
     * before setItems, or refresh the adapter afterward.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public static class CateViewHolder<T extends CategoryView.CategoryItem> extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OnViewIndexListener clickListener;
        public TextView nameView;
        public ImageView checkIcon;

        public CateViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            checkIcon = itemView.findViewById(R.id.iv_check_icon);
            itemView.setOnClickListener(this);
            // 设置对号的图标
            int checkIconColor = ContextCompat.getColor(itemView.getContext(), R.color.colorTheme);
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.app_ic_check);
            // The drawable is wrapped before tinting so that the tint also applies through the
            // compat wrapper on older platform versions.
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, checkIconColor);
            checkIcon.setImageDrawable(drawable);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onViewIndex(v, getAdapterPosition());
            }
        }

        public void bind(T item, boolean checkable) {
            nameView.setText(item.getName());
            boolean checked = item.isChecked();
            nameView.setSelected(checked);
            itemView.setSelected(checked);
            // A checked item in a non-checkable list is still highlighted through the selected
            // state, but it gets no icon.
            boolean visible = checkable && checked;
            checkIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
