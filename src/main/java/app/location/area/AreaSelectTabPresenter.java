/*
 * Builds a four-page tab picker for province, city, county and street: one RecyclerView per page
 * inside a ViewPager that is linked to a TabLayout. Each page has its own AreaListAdapter, and its
 * row clicks are forwarded as indices to the matching AreaSelectView method. The view feeds lists
 * back in through the set...Data methods and redraws single rows through the notify methods. The
 * page order is fixed, so the indices 0 to 3 used by setTabTitle and selectTab mean province,
 * city, county and street.
 */
package app.location.area;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.data.entity.area.Area;
import com.synovia.location.R;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectTabPresenter extends AreaSelectPresenter {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public AreaListAdapter provinceAdapter;
    public AreaListAdapter cityAdapter;
    public AreaListAdapter countyAdapter;
    public AreaListAdapter streetAdapter;

    public AreaSelectTabPresenter(Activity activity, AreaSelectView view) {
        super(activity, view);

        tabLayout = activity.findViewById(R.id.tab_layout);
        viewPager = activity.findViewById(R.id.view_pager);

        // TabLayout
        RecyclerView provinceView = new RecyclerView(getContext());
        RecyclerView cityView = new RecyclerView(getContext());
        RecyclerView countyView = new RecyclerView(getContext());
        RecyclerView streetView = new RecyclerView(getContext());

        // The order of this list fixes each level's page index and tab index.
        List<View> pageViews = new ArrayList<>();
        pageViews.add(provinceView);
        pageViews.add(cityView);
        pageViews.add(countyView);
        pageViews.add(streetView);

        ViewListPagerAdapter<View> pagerAdapter = new ViewListPagerAdapter<>(pageViews);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so tabs exist only after this call,
        // and getTabAt(0) below depends on it.
        tabLayout.setupWithViewPager(viewPager);

        TabLayout.Tab provinceTab = tabLayout.getTabAt(0);
        // Only the first tab gets a title here. The other tabs get theirs through setTabTitle.
        provinceTab.setText(R.string.address_select_hint);

        // RecyclerView
        provinceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        provinceView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A click on a province row calls selectProvince with that row's index, and the view
        // decides what happens next.
        provinceAdapter = new AreaListAdapter(getContext(), (v, index) -> getView().selectProvince(index));
        provinceView.setAdapter(provinceAdapter);

        // The city, county and street pages repeat the same setup, each with its own adapter and
        // view callback.
        cityView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cityView.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new AreaListAdapter(getContext(), (v, index) -> getView().selectCity(index));
        cityView.setAdapter(cityAdapter);

        countyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        countyView.setLayoutManager(new LinearLayoutManager(getContext()));
        countyAdapter = new AreaListAdapter(getContext(), (v, index) -> getView().selectCounty(index));
        countyView.setAdapter(countyAdapter);

        streetView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        streetView.setLayoutManager(new LinearLayoutManager(getContext()));
        streetAdapter = new AreaListAdapter(getContext(), (v, index) -> getView().selectStreet(index));
        streetView.setAdapter(streetAdapter);
    }

    @Override
    public void setTabTitle(int index, String title) {
        // The index must be 0 to 3. For any other value getTabAt returns null and setText throws a
        // NullPointerException.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        tab.setText(title);
    }

    @Override
    public void setCityData(List<Area> areas) {
        cityAdapter.setAreas(areas);
    }

    @Override
    public void setCountyData(List<Area> areas) {
        countyAdapter.setAreas(areas);
    }

    @Override
    public void setProvinceData(List<Area> areas) {
        provinceAdapter.setAreas(areas);
    }

    @Override
    public void setStreetData(List<Area> areas) {
        streetAdapter.setAreas(areas);
    }

    @Override
    public void notifyProvinceChanged(int index) {
        // Redraws just one row, for example after its checked flag changes, without reloading the
        // whole list.
        provinceAdapter.notifyItemChanged(index);
    }

    @Override
    public void notifyCityChanged(int index) {
        cityAdapter.notifyItemChanged(index);
    }

    @Override
    public void notifyCountyChanged(int index) {
        countyAdapter.notifyItemChanged(index);
    }

    @Override
    public void selectTab(int position) {
        // Passing true animates the page change, and the linked TabLayout follows it.
        viewPager.setCurrentItem(position, true);
    }
}
