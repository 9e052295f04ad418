/*
 * Drives a four-level picker for province, city, county and street. AreaDataLoader delivers the
 * provinces to onAreasLoaded. Each select call checks the chosen row, unchecks the previous one,
 * passes that row's children to the tab presenter as the next level and moves to its tab. Choosing
 * a row with no children, or choosing any street, ends the activity with the chosen path as the
 * result.
 */
package com.synovia.location.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import app.base.BaseActivity;
import app.location.area.AreaDataLoader;
import app.location.area.AreaSelectPresenter;
import app.location.area.AreaSelectTabPresenter;
import app.location.area.AreaSelectView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectActivity extends BaseActivity implements AreaSelectView, AreaDataLoader.AreaLoadCallback {

    public AreaSelectPresenter adapter;

    /**
     * Each index points into the matching list, and -1 means nothing is chosen at that level. The
     * later select methods read the earlier indices, so they rely on the levels being chosen
     * top-down.
     */
    public int provinceIndex = -1;
    public int cityIndex = -1;
    public int districtIndex = -1;

    public List<Area> provinces;
    public List<Area> cities;
    public List<Area> districts;
    public List<Area> streets;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address_activity_select);

        adapter = new AreaSelectTabPresenter(this, this);
        // A null initial selection means no rows are pre-checked. Rows can be handled only after
        // onAreasLoaded has set provinces.
        AreaDataLoader loader = new AreaDataLoader(this, null, this);
        loader.execute();
    }

    @Override
    public void selectProvince(int position) {
        // Tapping the province that is already chosen only moves to the city tab, so the lower
        // choices are kept.
        if (provinceIndex == position) {
            adapter.selectTab(1);
            return;
        }
        // The old row is unchecked and refreshed before the new one is checked, so at most one
        // province shows as checked.
        if (provinceIndex != -1) {
            provinces.get(provinceIndex).setChecked(false);
            adapter.notifyProvinceChanged(provinceIndex);
        }

        provinceIndex = position;

        provinces.get(provinceIndex).setChecked(true);
        adapter.notifyProvinceChanged(provinceIndex);

        Area province = provinces.get(provinceIndex);
        // The checked flag lives on the Area object inside the tree. The old city is cleared
        // before its list is replaced, or it would still show as checked when that province is
        // opened again.
        if (cityIndex != -1) {
            cities.get(cityIndex).setChecked(false);
        }
        cities = province.getChildren();
        // A province with no children ends the pick at once, and the result holds only the
        // province.
        if (cities == null || cities.size() == 0) {
            finishWithAreas(province, null, null, null);
        } else {
            adapter.setCityData(cities);
            adapter.setTabTitle(1, province.getName());
            adapter.selectTab(1);
            // Clears the lower titles, indices and lists so that stale lower choices do not
            // survive a new province.
            adapter.setTabTitle(2, null);
            adapter.setTabTitle(3, null);
            cityIndex = -1;
            districtIndex = -1;

            districts = null;
            streets = null;
        }
    }

    @Override
    public void selectCity(int position) {
        if (cityIndex == position) {
            adapter.selectTab(2);
            return;
        }
        // Same single-check rule as for provinces, applied to the city list.
        if (cityIndex != -1) {
            cities.get(cityIndex).setChecked(false);
            adapter.notifyCityChanged(cityIndex);
        }

        cityIndex = position;

        cities.get(cityIndex).setChecked(true);
        adapter.notifyCityChanged(cityIndex);

        Area city = cities.get(cityIndex);
        districts = city.getChildren();
        // A city with no districts returns the province and the city.
        if (districts == null || districts.size() == 0) {
            finishWithAreas(provinces.get(provinceIndex), city, null, null);
        } else {
            adapter.setCountyData(districts);
            adapter.setTabTitle(2, city.getName());
            adapter.selectTab(2);
            adapter.setTabTitle(3, null);
            // Only the county choice and the streets are reset here. The province and city choices
            // stay.
            districtIndex = -1;

            streets = null;
        }
    }

    @Override
    public void selectCounty(int position) {
        // The county page keeps its rows after a new province clears districts.
        if (districts == null) {
            return;
        }
        // Tapping the chosen county again just switches to the street tab.
        if (districtIndex == position) {
            adapter.selectTab(3);
            return;
        }
        if (districtIndex != -1) {
            districts.get(districtIndex).setChecked(false);
            adapter.notifyCountyChanged(districtIndex);
        }

        districtIndex = position;

        districts.get(districtIndex).setChecked(true);
        adapter.notifyCountyChanged(districtIndex);

        Area district = districts.get(districtIndex);
        streets = district.getChildren();
        // A county with no streets returns three levels: province, city and county.
        if (streets == null || streets.size() == 0) {
            finishWithAreas(provinces.get(provinceIndex), cities.get(cityIndex), district, null);
        } else {
            adapter.setStreetData(streets);
            adapter.setTabTitle(3, district.getName());
            adapter.selectTab(3);
        }
    }

    @Override
    public void selectStreet(int position) {
        // Street is the last level, so any street choice finishes at once. The street page keeps
        // its rows after a new province or city clears streets.
        if (streets == null) {
            return;
        }
        // Example: provinceIndex 2, cityIndex 0, districtIndex 5 and position 3 return
        // provinces[2], cities[0], districts[5] and streets[3], in that order.
        finishWithAreas(provinces.get(provinceIndex), cities.get(cityIndex), districts.get(districtIndex), streets.get(position));
    }

    @Override
    public void onAreasLoaded(List<Area> provinces) {
        // The presenter is given this same list, so later setChecked calls on its items show once
        // notifyProvinceChanged refreshes the row.
        this.provinces = provinces;
        adapter.setProvinceData(this.provinces);
    }

    /**
     * The province always comes first and null lower levels are skipped. The list therefore holds
     * one to four areas from top to bottom, which AddressDetailsActivity reads back under
     * KEY_OBJECT.
     */
    public final void finishWithAreas(Area province, Area city, Area district, Area street) {
        ArrayList<Area> objects = new ArrayList<>();
        objects.add(province);
        if (city != null) {
            objects.add(city);
        }
        if (district != null) {
            objects.add(district);
        }
        if (street != null) {
            objects.add(street);
        }

        Intent data = new Intent();
        data.putParcelableArrayListExtra("KEY_OBJECT", objects);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
