/*
 * Serves a list of MarketArea to an ExpandableListView, with each province as a group row and each
 * of its cities as a child row. setAreas only stores the list; the caller notifies the adapter to
 * redraw. Row views are reused, and each one keeps its holder in its tag.
 */
package com.synovia.crm.app.person.talent.profile;

import com.synovia.crm.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synovia.crm.app.person.talent.entity.MarketArea;

import app.talent.profile.LabelHolder;
import app.talent.profile.TitleHolder;

import java.util.List;

public class MarketAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;

    private List<MarketArea> areas;

    public MarketAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setAreas(List<MarketArea> areas) {
        this.areas = areas;
    }

    @Override
    public int getGroupCount() {
        // With no areas set there are no groups, so no other getter is reached.
        return areas != null ? areas.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> cityList = getGroup(groupPosition).getCityList();
        // A province whose city list is null shows as a group with no children.
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    public MarketArea getGroup(int groupPosition) {
        return areas.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getCityList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // MarketArea does not override hashCode, so this is the object's identity hash; ids change
        // once the list is rebuilt, which is why hasStableIds reports false.
        return getGroup(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids come from the city text, so two equal city names in one province share an id.
        return getGroup(groupPosition).getCityList().get(childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TitleHolder holder;
        // A new row view gets its holder stored as the tag; a reused one takes the holder back
        // from the tag, which depends on group views being reused only for groups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_item_talent_market_parent, parent, false);
            holder = new TitleHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        holder.setTitle(getGroup(groupPosition).getProvince());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LabelHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.app_item_talent_market_child, parent, false);
            holder = new LabelHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LabelHolder) convertView.getTag();
        }
        holder.setLabel(getGroup(groupPosition).getCityList().get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
