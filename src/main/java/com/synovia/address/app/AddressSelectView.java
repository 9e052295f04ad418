/*
 * Shows the four area levels as pages of a ViewPager tied to a TabLayout, with one RecyclerView
 * and its own AreaAdapter per level. A row click sends its position to the presenter method for
 * that level. The presenter sends data back through the show, notify, setCurrentTab and
 * setTabTitle methods. Pages 0 to 3 hold province, city, district and street, and these are the
 * tab indexes the presenter uses.
 */
package com.synovia.address.app;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.synovia.address.R;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.data.entity.area.Area;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectView extends AddressContract.SelectViewBase {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    AreaAdapter provinceAdapter;
    AreaAdapter cityAdapter;
    AreaAdapter districtAdapter;
    AreaAdapter streetAdapter;

    public AddressSelectView(Activity activity, AddressContract.SelectPresenter presenter) {
        super(activity, presenter);
        // One list page per area level
        RecyclerView rvProvince = new RecyclerView(getContext());
        RecyclerView rvCity = new RecyclerView(getContext());
        RecyclerView rvDistrict = new RecyclerView(getContext());
        RecyclerView rvStreet = new RecyclerView(getContext());
        // The order of this list sets the page index, which setCurrentTab and setTabTitle rely on.
        List<View> views = new ArrayList<>();
        views.add(rvProvince);
        views.add(rvCity);
        views.add(rvDistrict);
        views.add(rvStreet);
        AreaPagerAdapter pagerAdapter = new AreaPagerAdapter(views);
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the pager's pages, so tabs 0 to 3 exist for
        // getTabAt afterwards.
        mTabLayout.setupWithViewPager(mViewPager);
        // Only the first tab gets a prompt; the presenter sets the other titles as areas are
        // picked.
        mTabLayout.getTabAt(0).setText(R.string.address_select_hint);

        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each list fills its page.
        rvProvince.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        rvProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceAdapter = new AreaAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onProvinceSelected(position);
            }
        });
        rvProvince.setAdapter(provinceAdapter);

        rvCity.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new AreaAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onCitySelected(position);
            }
        });
        rvCity.setAdapter(cityAdapter);

        rvDistrict.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        rvDistrict.setLayoutManager(new LinearLayoutManager(getContext()));
        districtAdapter = new AreaAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onDistrictSelected(position);
            }
        });
        rvDistrict.setAdapter(districtAdapter);

        rvStreet.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        rvStreet.setLayoutManager(new LinearLayoutManager(getContext()));
        streetAdapter = new AreaAdapter(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().onStreetSelected(position);
            }
        });
        rvStreet.setAdapter(streetAdapter);
    }

    @Override
    public void showProvinces(List<Area> areas) {
        provinceAdapter.setAreas(areas);
    }

    @Override
    public void notifyProvinceChanged(int position) {
        // Only one row is redrawn, so its checked mark updates without rebinding the whole list.
        provinceAdapter.notifyItemChanged(position);
    }

    @Override
    public void showCities(List<Area> areas) {
        cityAdapter.setAreas(areas);
    }

    @Override
    public void notifyCityChanged(int position) {
        cityAdapter.notifyItemChanged(position);
    }

    @Override
    public void showDistricts(List<Area> areas) {
        districtAdapter.setAreas(areas);
    }

    @Override
    public void notifyDistrictChanged(int position) {
        districtAdapter.notifyItemChanged(position);
    }

    @Override
    public void showStreets(List<Area> areas) {
        streetAdapter.setAreas(areas);
    }

    @Override
    public void setCurrentTab(int position) {
        // Passing true scrolls to the page with animation rather than jumping.
        mViewPager.setCurrentItem(position, true);
    }

    @Override
    public void setTabTitle(int position, String title) {
        // A null title leaves that tab blank, which the presenter uses to clear titles of levels
        // no longer chosen.
        mTabLayout.getTabAt(position).setText(title);
    }
}
