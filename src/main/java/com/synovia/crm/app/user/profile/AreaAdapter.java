/*
 * Feeds a two-level expandable list from a list of StaffArea items: each StaffArea is one group
 * headed by its getParent() text, and each string in its getChildren() list is one child row under
 * it. setAreas only swaps the list reference, so the caller must call notifyDataSetChanged
 * afterwards, as AreaView does. Until a list is set, the adapter reports zero groups. Group and
 * child rows are recycled, with a holder kept in each row's tag so the views are looked up once
 * per row.
 */
package com.synovia.crm.app.user.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.crm.R;
import com.synovia.crm.app.user.entity.StaffArea;

import app.talent.profile.LabelHolder;
import app.talent.profile.TitleHolder;

import java.util.List;

public class AreaAdapter extends BaseExpandableListAdapter {

    public LayoutInflater mInflater;
    public List<StaffArea> mAreas;

    public AreaAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setAreas(List<StaffArea> areas) {
        this.mAreas = areas;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as empty, so the adapter can be attached to the list before setAreas
        // is ever called.
        return mAreas != null ? mAreas.size() : 0;
    }

    @Override
    public StaffArea getGroup(int groupPosition) {
        return mAreas.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the item's hashCode. hasStableIds returns false, so the list does not rely
        // on these ids staying the same across data changes.
        return getGroup(groupPosition).hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TitleHolder titleHolder;
        // A new row stores its holder as the tag, and a recycled row reads it back instead of
        // searching the layout again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_user_area_title, parent, false);
            titleHolder = new TitleHolder(convertView);
            convertView.setTag(titleHolder);
        } else {
            titleHolder = (TitleHolder) convertView.getTag();
        }
        titleHolder.setTitle(getGroup(groupPosition).getParent());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> children = getGroup(groupPosition).getChildren();
        // A group whose children list is null reports 0 rows instead of failing, so it shows as a
        // header with nothing under it.
        return children == null ? 0 : children.size();
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).hashCode();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LabelHolder labelHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_user_area_child, parent, false);
            labelHolder = new LabelHolder(convertView);
            convertView.setTag(labelHolder);
        } else {
            labelHolder = (LabelHolder) convertView.getTag();
        }
        labelHolder.setLabel(getChild(groupPosition, childPosition));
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
