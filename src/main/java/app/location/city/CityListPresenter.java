/*
 * Binds an ExpandableListView to a ListAdapter of Area groups and turns the adapter's callbacks
 * into CityListView calls. A tap on a group row opens or closes that group here, without involving
 * the view. Group and child check changes go to the view with their indices, and the confirm menu
 * item calls onConfirm. onGroupChanged only redraws the list from the adapter's current data, so
 * check state changed elsewhere shows only after that call.
 */
package app.location.city;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.synovia.data.entity.area.Area;
import com.synovia.location.R;
import com.synovia.location.app.city.ListAdapter;

import java.util.List;

public class CityListPresenter extends BaseCityListPresenter {

    public ExpandableListView mExpandableListView;
    public ListAdapter mAdapter;

    public CityListPresenter(Activity activity, CityListView listView) {
        super(activity, listView);

        Toolbar mToolbar = activity.findViewById(R.id.toolbar);
        mExpandableListView = activity.findViewById(R.id.expandable_list_view);
        // Passing null removes the list's default expand arrow.
        mExpandableListView.setGroupIndicator(null);
        mAdapter = new ListAdapter(getContext());
        mAdapter.setChildListener((checkBox, index) -> {
            if (mExpandableListView.isGroupExpanded(index)) {
                mExpandableListView.collapseGroup(index);
            } else {
                // Passing true animates the opening; expandGroup below uses the non-animated form.
                mExpandableListView.expandGroup(index, true);
            }
        });

        mAdapter.setGroupListener((checkBox, position, checked) -> getView().onGroupChecked(position, checked));

        mAdapter.setCheckListener((checkBox, parentIndex, position, checked) -> getView().onChildChecked(parentIndex, position, checked));
        mExpandableListView.setAdapter(mAdapter);
    }

    @Override
    public void showAreas(List<Area> datas) {
        // notifyDataSetChanged is what makes rows that are already on screen rebind to the new
        // groups.
        mAdapter.setGroups(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void expandGroup(int position) {
        mExpandableListView.expandGroup(position);
    }

    @Override
    public void onGroupChanged(int position) {
        refreshAdapter();
    }

    public void refreshAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_confirm, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            getView().onConfirm();
        }
    }

}
