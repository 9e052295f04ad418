/*
 * Shows categories as expandable groups, with each category's brand list as that group's children.
 * setCategories swaps in a new category list and refreshes the list view. The count methods treat
 * a null category list or a null brand list as empty, so the other lookups only run for positions
 * that exist. Row views are reused: each new row gets a holder that is stored in the row's tag and
 * re-bound on later calls.
 */
package com.synovia.crm.app.store.brand.check;

import com.synovia.crm.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.crm.app.store.entity.Brand;
import com.synovia.crm.app.store.entity.Category;

import app.listener.OnViewIndexListener;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;

    public List<Category> categories;

    /**
     * Only reaches group holders created after this field is set, because the listener is handed
     * over when a group row is first inflated and recycled rows keep the one they got.
     */
    public OnViewIndexListener groupClickListener;

    public Context context;

    public BrandAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }


    /**
     * Keeps the caller's list itself rather than a copy, then rebuilds every group and child row.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
        this.notifyDataSetChanged();
    }

    @Override
    public Brand getChild(int groupPosition, int childPosition) {
        // Assumes the category list and that category's brand list are non-null, which holds for
        // positions below getChildrenCount.
        return categories.get(groupPosition).getBrandList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child gets id 0, which hasStableIds declares as unstable, so the list view cannot
        // track rows by id across refreshes.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so layout inflation and view
        // lookup happen once per row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_item_brand_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.bind(getChild(groupPosition, childPosition), groupPosition, childPosition);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (categories == null) {
            return 0;
        }
        // A category with a null brand list shows as a group with no children instead of failing.
        ArrayList<Brand> brandList = categories.get(groupPosition).getBrandList();
        return brandList != null ? brandList.size() : 0;
    }

    @Override
    public Category getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_item_brand_parent, parent, false);
            holder = new ParentViewHolder(convertView);
            // The listener is attached only here, at creation, and recycled group rows are not
            // given a new one.
            holder.setClickListener(groupClickListener);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        holder.bind(groupPosition, getGroup(groupPosition), isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
