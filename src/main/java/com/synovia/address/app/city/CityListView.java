/*
 * Drives the city multi-select screen: it sets up an expandable list whose rows are groups of Area
 * objects with checkable children, and it passes user actions back through getPresenter(). Tapping
 * a group row toggles it open or closed. Checkbox changes on a group or a child, and the confirm
 * menu item, go to getPresenter(), which owns the checked state and the selection. That object
 * then calls showAreas, expandGroup and refreshGroup to redraw the list. The constructor uses
 * mListView straight after super, so the bound fields must already be set when super returns.
 */
package com.synovia.address.app.city;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.synovia.address.R;
import com.synovia.crm.base.listener.CheckedListener;
import com.synovia.crm.base.listener.ChildCheckedListener;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.data.entity.area.Area;

import java.util.List;

public class CityListView extends CityContract.CityPresenter {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.expandable_list_view)
    ExpandableListView mListView;

    private CityAdapter cityAdapter;

    public CityListView(Activity activity, CityContract.CityView view) {
        super(activity, view);

        // 初始化数据
        mListView.setGroupIndicator(null);
        cityAdapter = new CityAdapter(getContext());
        // A tap on a group row toggles it, collapsing it if it is open and expanding it if it is
        // closed.
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mListView.isGroupExpanded(position)) {
                    mListView.collapseGroup(position);
                } else {
                    // The second argument asks for an animated expansion.
                    mListView.expandGroup(position, true);
                }
            }
        });
        // A group checkbox change goes to setGroupChecked, which also checks or unchecks every
        // child of that group.
        cityAdapter.setCheckedListener(new CheckedListener() {
            @Override
            public void onCheckedChanged(Checkable checkable, int position, boolean isChecked) {
                getPresenter().setGroupChecked(position, isChecked);
            }
        });
        cityAdapter.setChildCheckedListener(new ChildCheckedListener() {
            @Override
            public void onChildCheckedChanged(Checkable checkable, int groupPosition, int childPosition, boolean isChecked) {
                getPresenter().setChildChecked(groupPosition, childPosition, isChecked);
            }
        });
        // The adapter is attached only after all three listeners are registered on it.
        mListView.setAdapter(cityAdapter);
    }

    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    protected void onMenuItemSelected(MenuItem item) {
        // The only_confirm menu has just this item to handle; any other id is ignored.
        if (item.getItemId() == R.id.menu_confirm) {
            getPresenter().confirmSelection();
        }
    }

    @Override
    public void showAreas(List<Area> areaList) {
        // Replaces the whole data set, then redraws the list.
        cityAdapter.setAreaList(areaList);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void expandGroup(int groupPosition) {
        mListView.expandGroup(groupPosition);
    }

    @Override
    public void refreshGroup(int groupPosition) {
        // The group index is not used; the whole list is redrawn.
        refreshList();
    }

    public void refreshList() {
        cityAdapter.notifyDataSetChanged();
    }
}
