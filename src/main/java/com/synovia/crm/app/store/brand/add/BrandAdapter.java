/*
 * Adapter that shows each Category as a group row and its brands as child rows of an expandable
 * list, reading directly from the list passed to setCategories. Each row is inflated once and then
 * reused through a view holder kept in the view's tag. Each holder gets its listener when it is
 * created and is rebound to new positions when its row is reused. The caller edits the same list
 * and calls notifyDataSetChanged to redraw.
 */
package com.synovia.crm.app.store.brand.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import app.listener.OnViewIndexListener;
import app.listener.OnViewSpanListener;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.Brand;
import com.synovia.crm.app.store.entity.Category;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends BaseExpandableListAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<Category> categories;
    public OnViewIndexListener parentListener;
    public OnViewSpanListener childListener;

    public BrandAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setParentListener(OnViewIndexListener parentListener) {
        this.parentListener = parentListener;
    }

    public void setChildListener(OnViewSpanListener childListener) {
        this.childListener = childListener;
    }

    @Override
    public Category getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list, before setCategories has run, counts as having no groups.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Brand getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getBrandList().get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The same null rule applies to categories, and a category whose brand list is null has no
        // children.
        if (categories == null) return 0;
        ArrayList<Brand> list = categories.get(groupPosition).getBrandList();
        return list == null ? 0 : list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0 and hasStableIds is false, so the list view does not depend on ids to
        // match rows.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder;
        // A new row gets its holder and listener once. A reused row keeps both, so only bind runs
        // for it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.store_item_category_parent, parent, false);
            holder = new ParentViewHolder(convertView);
            holder.setListener(parentListener);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        // bind has to run on every call, because a reused row may have been showing another group.
        holder.bind(groupPosition, getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.store_item_category_child, parent, false);
            holder = new ChildViewHolder(convertView);
            holder.setListener(childListener);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The child holder stores both indices, so a delete tap identifies this exact brand in
        // this group.
        holder.bind(getChild(groupPosition, childPosition), groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The list is kept by reference, so the caller's later edits appear after
     * notifyDataSetChanged.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }
}
