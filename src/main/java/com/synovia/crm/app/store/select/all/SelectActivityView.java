/*
 * Drives the tabbed store selection screen for a LocationStoreView. setupPages puts the given
 * fragments into the pager, takes titles from a string array and links the tab bar to the pager.
 * The toolbar's search item asks the presenter to open the search screen.
 */
package com.synovia.crm.app.store.select.all;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.store.select.all.LocationStorePresenter;
import app.store.select.all.LocationStoreView;

import java.util.List;

public class SelectActivityView extends LocationStorePresenter {

    public String[] tabTitles;

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public SelectActivityView(Activity context, LocationStoreView view) {
        super(context, view);
    }

    @Override
    public void setupPages(FragmentManager managers, List<BaseFragment> pages) {

        tabTitles = getContext().getResources().getStringArray(R.array.store_titles);
        // Titles come from the store_titles array and are shown with the pages in order.
        mViewPager.setAdapter(new TabPagerAdapter<>(managers, pages, tabTitles));

        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to two pages on each side alive. With the two pages the activity builds, both
        // store lists stay in memory while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            getPresenter().navigateToSearch();
        }
    }
}
