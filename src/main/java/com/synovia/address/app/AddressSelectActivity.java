/*
 * Runs a four-level area picker: provinces load in the background, and each choice fills the next
 * tab with the chosen area's children. The selection is held as three indexes into the current
 * lists, with -1 meaning nothing chosen. Choosing an area that has no children ends the screen and
 * returns the path from the province down to it, so the result has one to four areas. Tapping the
 * area that is already chosen only moves to the next tab and keeps the lower choices.
 */
package com.synovia.address.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.address.R;
import app.base.BaseActivity;
import com.synovia.crm.data.entity.area.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * Select the province, city, district and street.
 */
public class AddressSelectActivity extends BaseActivity
        implements LoadAreasTask.LoadAreasCallback, AddressContract.SelectPresenter {

    private AddressContract.SelectViewBase selectView;

    /**
     * cities, districts and streets are the children of the current choice one level up, and are
     * replaced as that choice changes.
     */
    List<Area> provinces;
    List<Area> cities;
    List<Area> districts;
    List<Area> streets;
    /**
     * Streets need no index because choosing a street ends the screen.
     */
    int provinceIndex = -1, cityIndex = -1, districtIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_activity_select);
        selectView = new AddressSelectView(this, this);
        // The activity is passed as the callback, so the loaded tree arrives in onAreasLoaded.
        new LoadAreasTask(this, null, this).execute();
    }

    @Override
    public void onAreasLoaded(List<Area> areas) {
        provinces = areas;
        selectView.showProvinces(areas);
    }

    @Override
    public void onProvinceSelected(int position) {
        // Tapping the same province again keeps the city and district choices and just shows the
        // city tab.
        if (provinceIndex == position) {
            selectView.setCurrentTab(1);
            return;
        }
        // The old row is unchecked and redrawn, so only one province shows as checked.
        if (provinceIndex != -1) {
            provinces.get(provinceIndex).setChecked(false);
            selectView.notifyProvinceChanged(provinceIndex);
        }
        provinceIndex = position;
        provinces.get(provinceIndex).setChecked(true);
        selectView.notifyProvinceChanged(provinceIndex);

        Area province = provinces.get(provinceIndex);
        // The old city's checked flag is cleared before its list is replaced, so it does not show
        // as checked if that province is picked again.
        if (cityIndex != -1) {
            cities.get(cityIndex).setChecked(false);
        }
        cities = province.getChildren();
        // A province with no children finishes at once with a one-item result holding just the
        // province.
        if (cities == null || cities.size() == 0) {
            finishWithAreas(province, null, null, null);
        } else {
            selectView.showCities(cities);
            selectView.setTabTitle(1, province.getName());
            selectView.setCurrentTab(1);
            // Titles for the district and street tabs are cleared because they named choices under
            // the previous province.
            selectView.setTabTitle(2, null);
            selectView.setTabTitle(3, null);
            // The district and street lists and the city and district choices are reset because
            // they belonged to the previous province.
            districts = null;
            streets = null;
            cityIndex = -1;
            districtIndex = -1;
        }
    }

    @Override
    public void onCitySelected(int position) {
        // The same rules as for provinces apply here, one level down.
        if (cityIndex == position) {
            selectView.setCurrentTab(2);
            return;
        }
        if (cityIndex != -1) {
            cities.get(cityIndex).setChecked(false);
            selectView.notifyCityChanged(cityIndex);
        }
        cityIndex = position;
        cities.get(cityIndex).setChecked(true);
        selectView.notifyCityChanged(cityIndex);

        Area city = cities.get(cityIndex);
        districts = city.getChildren();
        if (districts == null || districts.size() == 0) {
            // provinceIndex is set here because the city page only gets rows after a province has
            // been chosen.
            finishWithAreas(provinces.get(provinceIndex), city, null, null);
        } else {
            selectView.showDistricts(districts);
            selectView.setTabTitle(2, city.getName());
            selectView.setCurrentTab(2);
            selectView.setTabTitle(3, null);
            // Streets and the district choice belonged to the previous city, so they are reset.
            streets = null;
            districtIndex = -1;
        }
    }

    @Override
    public void onDistrictSelected(int position) {
        // The district page keeps its rows after a new province clears districts.
        if (districts == null) {
            return;
        }
        if (districtIndex == position) {
            selectView.setCurrentTab(3);
            return;
        }
        if (districtIndex != -1) {
            districts.get(districtIndex).setChecked(false);
            selectView.notifyDistrictChanged(districtIndex);
        }
        districtIndex = position;
        districts.get(districtIndex).setChecked(true);
        selectView.notifyDistrictChanged(districtIndex);

        Area district = districts.get(districtIndex);
        streets = district.getChildren();
        if (streets == null || streets.size() == 0) {
            finishWithAreas(provinces.get(provinceIndex),
                    cities.get(cityIndex),
                    district, null);
        } else {
            selectView.showStreets(streets);
            selectView.setTabTitle(3, district.getName());
            selectView.setCurrentTab(3);
        }
    }

    @Override
    public void onStreetSelected(int position) {
        // The street page keeps its rows after a new province or city clears streets.
        if (streets == null) {
            return;
        }
        // streets is only non-null after a district with children was chosen, and every earlier
        // choice resets it, so all three indexes are valid here.
        finishWithAreas(provinces.get(provinceIndex),
                cities.get(cityIndex),
                districts.get(districtIndex),
                streets.get(position));
    }

    /**
     * Builds the path from the top down and skips null levels. For example, a city with no
     * districts gives a list of two items, province then city, under the key the details screen
     * reads.
     */
    private void finishWithAreas(Area province, @Nullable Area city, @Nullable Area district, @Nullable Area street) {
        ArrayList<Area> areas = new ArrayList<>();
        areas.add(province);
        if (city != null) {
            areas.add(city);
        }
        if (district != null) {
            areas.add(district);
        }
        if (street != null) {
            areas.add(street);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("KEY_OBJECT", areas);
        setResult(RESULT_OK, intent);
        finish();
    }

}
