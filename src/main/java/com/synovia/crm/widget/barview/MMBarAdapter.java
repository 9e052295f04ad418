package com.synovia.crm.widget.barview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.synovia.base.adapter.BaseRecyclerAdapter;

import app.util.holder.ValueHolder;

import java.util.List;

/**
 * A abstract adapter that represents the interface data for {@link MMBarTitleDecoration}.</p>
 * .Anywhere that wants to access to {@link MMBarTitleDecoration} should extend {@link MMBarAdapter}
 */

public abstract class MMBarAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {

    /**
     * The displayed items; each item carries the title of its group.
     */
    public List<ValueHolder<T>> items;

    public MMBarAdapter(Context context) {
        super(context);
    }

    /**
     * Sets the items for display.
     *
     * @param items List of {@link ValueHolder}.
     */
    public void setItems(List<ValueHolder<T>> items) {
        // The list is kept by reference, so later edits to it show only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Gets the items.
     *
     * @return List of {@link ValueHolder}.
     */
    public List<ValueHolder<T>> getItems() {
        return items;
    }

    /**
     * Gets the count of item views that will be visible in the adapter.
     *
     * @return The number of items, or 0 if the {@link #items} is null.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Get the title from the given position.
     *
     * @param position The position of the item within the adapter's data set .
     * @return Returns the title of this adapted item,or null if the {@link #items} is null or empty.
     */
    public String getTitle(int position) {
        // A position outside 0..size-1 on a non-empty list throws IndexOutOfBoundsException.
        if (items != null && !items.isEmpty()) {
            return items.get(position).getLabel();
        }
        return null;
    }

    /**
     * Get the position for section.<p>
     *
     * @param title The name of the section
     * @return The position of the first occurrence of the specified title, or -1 if not found.
     */
    public int indexOfTitle(String title) {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                // Every label must be non-null, because equals is called on it.
                if (items.get(i).getLabel().equals(title)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Get the position of the next group after the given position.<p>
     *
     * @param position The position of the item
     * @return The position of the next item whose title is not the same,or -1 if not found or the {@link #items} is null or empty.
     */
    public int getNextGroupStart(int position) {
        // The item at position itself need not start a group. For labels A,A,B:
        // getNextGroupStart(0) is 2, and getNextGroupStart(2) is -1 because no item follows.
        if (items == null || items.isEmpty() || !(items.size() > position + 1)) {
            return -1;
        }

        for (int i = position + 1; i < items.size(); i++) {
            if (!items.get(position).getLabel().equals(items.get(i).getLabel())) {
                return i;
            }
        }
        return -1;
    }

}
