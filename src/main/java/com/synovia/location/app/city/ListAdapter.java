/*
 * Feeds an ExpandableListView with a two-level Area list: each group is an Area, and its children
 * come from that Area's getChildren. Group rows use ExpandableAreaHolder, wired to the click
 * listener and the group check listener. Child rows use ChildAreaHolder, wired to the range check
 * listener. Rows are recycled through the view tag, and listeners are attached only when a row is
 * first inflated.
 */
package com.synovia.location.app.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import app.location.city.ChildAreaHolder;
import app.location.city.ExpandableAreaHolder;
import app.listener.OnCheckableChangeListener;
import app.listener.OnCheckableRangeListener;
import app.listener.OnViewIndexListener;

import java.util.List;

public class ListAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;

    /**
     * This is the caller's list, stored as given. The adapter reads it on every call and never
     * copies it.
     */
    public List<Area> groups;

    public OnCheckableRangeListener checkListener;
    public OnViewIndexListener childListener;
    public OnCheckableChangeListener groupListener;

    public ListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // Null groups count as zero groups, so the list calls nothing else before setGroups
        // supplies data.
        return groups != null ? groups.size() : 0;
    }

    @Override
    public Area getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from hashCode, which need not be unique or fixed, and this matches hasStableIds
        // returning false.
        return getGroup(groupPosition).hashCode();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Area> child = getGroup(groupPosition).getChildren();
        // A group with null children reports zero, so it expands to nothing instead of failing.
        return child == null ? 0 : child.size();
    }

    @Override
    public Area getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this does not guard against null children. It relies on the
        // list asking only for positions below that count.
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildAreaHolder holder;
        // The listener is set only when a row is inflated. A later setCheckListener call reaches
        // only rows inflated after it, not recycled ones.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.address_item_select_city_child, parent, false);
            holder = new ChildAreaHolder(convertView);
            holder.setCheckedListener(checkListener);
            convertView.setTag(holder);
        } else {
            holder = (ChildAreaHolder) convertView.getTag();
        }
        // The holder receives both positions so that its check callback can report which group and
        // child changed.
        holder.bind(groupPosition,
                childPosition,
                getGroup(groupPosition).getChildren().get(childPosition));
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableAreaHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.address_item_select_city_parent, parent, false);
            holder = new ExpandableAreaHolder(convertView);
            // Same rule as child rows: set the click and group check listeners before the list
            // first draws.
            holder.setClickListener(childListener);
            holder.setCheckedListener(groupListener);
            convertView.setTag(holder);
        } else {
            holder = (ExpandableAreaHolder) convertView.getTag();
        }
        holder.bind(groupPosition,
                getGroup(groupPosition));
        return convertView;
    }

    public void setCheckListener(OnCheckableRangeListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setChildListener(OnViewIndexListener childListener) {
        this.childListener = childListener;
    }

    public void setGroupListener(OnCheckableChangeListener groupListener) {
        this.groupListener = groupListener;
    }

    /**
     * This only stores the list. A redraw still needs notifyDataSetChanged from the caller.
     */
    public void setGroups(List<Area> groups) {
        this.groups = groups;
    }
}
