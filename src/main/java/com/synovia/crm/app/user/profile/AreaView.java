/*
 * Presents staff areas in the bound ExpandableListView, with the group indicators hidden, through
 * one AreaAdapter created in the constructor.
 */
package com.synovia.crm.app.user.profile;

import android.app.Activity;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.user.entity.StaffArea;

import app.profile.detail.staff.StaffAreaPresenter;
import app.profile.detail.staff.StaffAreaView;

import java.util.List;

public class AreaView extends StaffAreaPresenter {

    @BindView(R.id.listView)
    public ExpandableListView mListView;
    public AreaAdapter adapter;

    public AreaView(Activity activity, StaffAreaView view) {
        super(activity, view);
        mListView.setGroupIndicator(null);
        adapter = new AreaAdapter(getContext());
        mListView.setAdapter(adapter);
    }

    @Override
    public void showAreas(List<StaffArea> areas) {
        adapter.setAreas(areas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void expandAllAreas() {
        // The count is read from the adapter, so groups only expand after showAreas has set the
        // list. If this is called earlier, the count is 0 and nothing expands.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }
}
