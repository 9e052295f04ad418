/*
 * Lets the user pick several cities grouped under parent areas and returns them as the activity
 * result. onCreate builds the view, injects mInputList, and then starts LoadAreasTask. The task
 * reports preselected parent and child pairs through the select callback, which records them and
 * queues their group indexes. When loading finishes, the task hands over the area list, which is
 * shown and the queued groups are expanded. Checkbox callbacks set the checked flags on the Area
 * objects themselves and keep selectedMap in step. confirmSelection returns the map's values.
 */
package com.synovia.address.app.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.address.R;
import com.synovia.address.app.LoadAreasTask;
import app.base.BaseActivity;
import com.synovia.crm.data.entity.area.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市多选Activity
 */
public class SelectCityListActivity extends BaseActivity implements CityContract.CityView {

    private CityContract.CityPresenter presenter;
    List<Area> mInputList;
    private List<Area> mAreaList;
    /**
     * Keyed by parent id. Each value is a new Area holding only the parent's id and name, plus
     * copies of its selected children with only id and name. updateSelection adds a parent only
     * together with a child and removes it once its last child is gone, so every entry has at
     * least one child.
     */
    private Map<String, Area> selectedMap = new HashMap<>();
    /**
     * Group indexes to expand once the list is shown; the select callback adds each index only
     * once.
     */
    private List<Integer> pendingExpandGroups = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_select_city_list);
        presenter = new CityListView(this, this);
        // Injection must run before the task is built, because mInputList is passed to its
        // constructor.
        ARouter.getInstance().inject(this);

        LoadAreasTask loadTask = new LoadAreasTask(this, mInputList, new LoadAreasTask.LoadAreasCallback() {
            @Override
            public void onLoaded(List<Area> areas) {
                mAreaList = areas;
                presenter.showAreas(areas);

                if (pendingExpandGroups != null && !pendingExpandGroups.isEmpty()) {
                    // The expansion runs on the UI thread 300 ms after showAreas has given the
                    // list to the adapter. It iterates pendingExpandGroups as it stands when the
                    // runnable runs.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (Integer groupPosition : pendingExpandGroups) {
                                presenter.expandGroup(groupPosition);
                            }
                        }
                    }, 300);
                }
            }
        });
        loadTask.setSelectCallback(new LoadAreasTask.SelectCallback() {
            @Override
            public void onSelected(Area parent, Area child, int index) {
                // Preselected pairs enter selectedMap through the same path as a user's check.
                updateSelection(parent, child, true);
                if (!pendingExpandGroups.contains(index)) {
                    pendingExpandGroups.add(index);
                }
            }
        });
        loadTask.execute();
    }

    @Override
    public void setGroupChecked(int groupPosition, boolean isChecked) {
        // Every child gets the same state, so the group and all its children end up either all
        // checked or all unchecked. A group whose children list is null iterates over an empty
        // list, so it never enters selectedMap.
        Area area = mAreaList.get(groupPosition);
        area.setChecked(isChecked);
        List<Area> childList = area.getChildren();
        for (Area child : childList != null ? childList : new ArrayList<Area>()) {
            child.setChecked(isChecked);
            updateSelection(area, child, isChecked);
        }

        presenter.refreshGroup(groupPosition);
    }

    @Override
    public void setChildChecked(int groupPosition, int childPosition, boolean isChecked) {
        // Unlike setGroupChecked, this assumes the group's children list is not null.
        Area parent = mAreaList.get(groupPosition);
        List<Area> childList = parent.getChildren();
        Area area = childList.get(childPosition);
        area.setChecked(isChecked);
        updateSelection(parent, area, isChecked);

        //是否需要更新父级
        boolean allChildChecked = true;
        for (Area child : childList) {
            if (!child.isChecked()) {
                allChildChecked = false;
                break;
            }
        }
        // The parent flag follows its children, and the group is redrawn only when that flag
        // flips. Example: with 2 of 3 children checked, checking the third makes allChildChecked
        // true, so the parent is checked and redrawn. Unchecking any one child then clears it
        // again.
        if (allChildChecked != parent.isChecked()) {
            parent.setChecked(allChildChecked);
            presenter.refreshGroup(groupPosition);
        }
    }

    /**
     * Checking the same child twice adds one copy, and unchecking a child that is not stored
     * changes nothing, so repeated calls are harmless.
     */
    private void updateSelection(Area parent, Area child, boolean isChecked) {
        String parentId = parent.getId();
        if (isChecked) {
            //勾选
            if (!selectedMap.containsKey(parentId)) {
                Area newParent = new Area();
                newParent.setId(parent.getId());
                newParent.setName(parent.getName());
                newParent.setChildren(new ArrayList<Area>());
                selectedMap.put(parentId, newParent);
            }
            List<Area> childList = selectedMap.get(parentId).getChildren();
            if (indexOfChild(childList, child) < 0) {
                Area newChild = new Area();
                newChild.setId(child.getId());
                newChild.setName(child.getName());
                childList.add(newChild);
            }
        } else {
            //取消
            if (selectedMap.containsKey(parentId)) {
                List<Area> childList = selectedMap.get(parentId).getChildren();
                int index = indexOfChild(childList, child);
                if (index >= 0) {
                    childList.remove(index);
                }
                // Dropping the emptied parent keeps confirmSelection's emptiness test equal to "no
                // child selected".
                if (childList.isEmpty()) {
                    selectedMap.remove(parentId);
                }
            }
        }
    }

    /**
     * Matches by id, not by object identity, because selectedMap holds copies. The child's id must
     * not be null, since equals is called on it.
     */
    private int indexOfChild(List<Area> childList, Area child) {
        String childId = child.getId();
        for (int i = 0; i < childList.size(); i++) {
            Area oldChild = childList.get(i);
            if (childId.equals(oldChild.getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void confirmSelection() {
        // With nothing selected, a message is shown and the screen stays open.
        if (selectedMap.isEmpty()) {
            presenter.showMessage(R.string.address_select_city_list_null);
        } else {
            Intent data = new Intent();
            // The result is an ArrayList of parent copies, each with its selected children, under
            // "KEY_OBJECT". Its order follows HashMap iteration and is not specified.
            data.putParcelableArrayListExtra("KEY_OBJECT", new ArrayList<>(selectedMap.values()));
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
