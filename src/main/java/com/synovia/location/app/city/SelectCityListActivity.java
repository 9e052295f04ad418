/*
 * Lets the user tick child areas grouped under parent areas, with an extra "all" row at list
 * position 0 that mirrors every group. A selection is held in two places: as checked flags on the
 * loaded Area objects the presenter shows, and as selectedAreaMap, a copy keyed by parent id that
 * keeps only ids and names. onConfirm returns that map. AreaDataLoader marks the initial areas and
 * reports each checked child through the checked callback, which fills the map and records which
 * groups to expand.
 */
package com.synovia.location.app.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import app.base.BaseActivity;
import app.location.area.AreaDataLoader;
import app.location.city.BaseCityListPresenter;
import app.location.city.CityListPresenter;
import app.location.city.CityListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Select the city activity list.
 */
public class SelectCityListActivity extends BaseActivity implements CityListView {

    public ArrayList<Area> initialAreas;

    public BaseCityListPresenter adapter;

    public List<Area> areas;
    public List<Integer> selectedPositions;
    public Map<String, Area> selectedAreaMap;

    /**
     * These are created in the constructor so they already exist when the loader callbacks set up
     * in onCreate write to them.
     */
    public SelectCityListActivity() {
        selectedAreaMap = new HashMap<>();
        selectedPositions = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address_activity_select_city_list);

        adapter = new CityListPresenter(this, this);
        // Injection runs before the loader is built, so initialAreas is already set when it is
        // passed in.
        ARouter.getInstance().inject(this);

        AreaDataLoader loader = new AreaDataLoader(this, initialAreas, new AreaDataLoader.AreaLoadCallback() {
            @Override
            public void onAreasLoaded(List<Area> areas) {
                // The "all" row is a fresh Area with only a name. It is checked when every loaded
                // group is checked, and also when the list is empty.
                Area area = new Area();
                area.setName(getString(R.string.address_select_city_list_all));
                boolean checked = true;
                for (Area a : areas) {
                    if (!a.isChecked()) {
                        checked = false;
                        break;
                    }
                }
                area.setChecked(checked);
                // Inserting at index 0 shifts every group down by one. Loader group 0 becomes list
                // position 1, and the view's positions then match list indices.
                areas.add(0, area);

                SelectCityListActivity.this.areas = areas;

                adapter.showAreas(areas);

                if (selectedPositions != null && !selectedPositions.isEmpty()) {
                    // Expansion is posted 300 ms later on the decor view rather than done at once.
                    // The positions used already include the +1 shift.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int group : selectedPositions) {
                                adapter.expandGroup(group);
                            }
                        }
                    }, 300);
                }
            }
        });
        loader.setCheckedCallback(new AreaDataLoader.AreaCheckedCallback() {
            @Override
            public void onAreaChecked(Area parent, Area child, int groupPosition) {
                updateSelected(parent, child, true);
                // Keeps each group position once, however many of its children are checked; the
                // list shows the group one row down, below the "all" row.
                if (!selectedPositions.contains(groupPosition + 1)) {
                    selectedPositions.add(groupPosition + 1);
                }
            }
        });
        loader.execute();
    }

    @Override
    public void onChildChecked(int groupPosition, int childPosition, boolean checked) {
        // groupPosition is a list index, so it already counts the "all" row at 0.
        Area group = areas.get(groupPosition);
        List<Area> children = group.getChildren();
        Area child = children.get(childPosition);

        // Update pojo.
        child.setChecked(checked);

        // Update selection.
        updateSelected(group, child, checked);

        // Update group
        boolean selectAll = true;
        for (Area area : children) {
            if (!area.isChecked()) {
                selectAll = false;
                break;
            }
        }
        // The group's flag and row are updated only when its all-children state actually changes.
        if (selectAll != group.isChecked()) {
            group.setChecked(selectAll);
            adapter.onGroupChanged(groupPosition);
        }

        // Update "ALL"
        selectAll = true;
        // Starts at 1 to skip the "all" row. For example, groups checked, unchecked and checked
        // leave "all" unchecked. Row 0 is refreshed every time.
        for (int i = 1; i < areas.size(); i++) {
            if (!areas.get(i).isChecked()) {
                selectAll = false;
            }
        }
        areas.get(0).setChecked(selectAll);
        adapter.onGroupChanged(0);
    }

    @Override
    public void onGroupChecked(int groupPosition, boolean checked) {
        // Position 0 is the "all" row, so its check is copied to every group and to every child in
        // each group.
        if (groupPosition == 0) {
            // All Groups.
            areas.get(0).setChecked(checked);

            for (int i = 1; i < areas.size(); i++) {
                Area group = areas.get(i);
                group.setChecked(checked);
                // Null children are treated as an empty list. The group's flag still changes, but
                // the map does not.
                for (Area child : group.getChildren() != null ? group.getChildren() : new ArrayList<Area>()) {
                    child.setChecked(checked);
                    updateSelected(group, child, checked);
                }

                adapter.onGroupChanged(i);
            }
        } else {
            Area group = areas.get(groupPosition);
            group.setChecked(checked);

            for (Area child : group.getChildren() != null ? group.getChildren() : new ArrayList<Area>()) {
                child.setChecked(checked);
                updateSelected(group, child, checked);
            }

            adapter.onGroupChanged(groupPosition);

            // Recomputes the "all" row from groups 1 and up, as onChildChecked does.
            boolean selectAll = true;
            for (int i = 1; i < areas.size(); i++) {
                if (!areas.get(i).isChecked()) {
                    selectAll = false;
                    break;
                }
            }
            areas.get(0).setChecked(selectAll);
            adapter.onGroupChanged(0);
        }
    }

    @Override
    public void onConfirm() {
        // Only checked children are stored in the map. A checked group with no children is not
        // recorded, so checking only such groups still shows this message.
        if (selectedAreaMap.isEmpty()) {
            adapter.showMessage(R.string.address_select_city_list_null);
        } else {
            Intent data = new Intent();
            // The result follows HashMap iteration order, not list order, and holds copies, not
            // the shown objects.
            data.putParcelableArrayListExtra("KEY_OBJECT", new ArrayList<>(selectedAreaMap.values()));
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Example: adding child c1 under parent p1 to an empty map creates a copy of p1 holding a copy
     * of c1. Adding c1 again is skipped because the ids match. Removing c1 empties the copy's
     * children and drops p1 from the map.
     */
    public final void updateSelected(Area parent, Area child, boolean add) {
        String groupId = parent.getId();
        if (add) {
            if (!selectedAreaMap.containsKey(groupId)) {
                Area areaGroup = new Area();
                areaGroup.setId(parent.getId());
                areaGroup.setName(parent.getName());
                areaGroup.setChildren(new ArrayList<Area>());

                selectedAreaMap.put(groupId, areaGroup);
            }
            List<Area> areaChildren = selectedAreaMap.get(groupId).getChildren();
            if (indexOfArea(areaChildren, child) < 0) {
                Area areaChild = new Area();
                areaChild.setId(child.getId());
                areaChild.setName(child.getName());

                areaChildren.add(areaChild);
            }
        } else {
            if (selectedAreaMap.containsKey(groupId)) {
                List<Area> areaChildren = selectedAreaMap.get(groupId).getChildren();
                int index = indexOfArea(areaChildren, child);
                if (index >= 0) {
                    areaChildren.remove(index);
                }
                if (areaChildren.isEmpty()) {
                    selectedAreaMap.remove(groupId);
                }
            }
        }
    }

    /**
     * Matches on id with equals rather than object identity, because the map holds copies. It
     * returns -1 when the id is absent, and the searched area's id must not be null.
     */
    public final int indexOfArea(List<Area> areas, Area area) {
        String areaId = area.getId();
        for (int i = 0, size = areas.size(); i < size; i++) {
            if (areaId.equals(areas.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
