/*
 * Owns the tab strip, the pager and the toolbar menu of the store analysis screen. setupPages
 * pairs the given fragments with the store_page titles and links the tabs to the pager. Menu taps
 * are forwarded to the presenter's openOrderSearch.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import store.balance.ExclusivePresenter;
import store.balance.ExclusiveView;

import java.util.List;

public class StorePurAnalyView extends ExclusivePresenter {

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public StorePurAnalyView(Activity activity, ExclusiveView view) {
        super(activity, view);
    }

    @Override
    public void onCreateMenu(Menu menu) {
        super.onCreateMenu(menu);
        // The parent's items are added first, then this screen's menu_store_statistics entries.
        getMenuInflater().inflate(R.menu.menu_store_statistics, menu);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        super.onMenuItemSelected(item);
        // Every selected item, whatever its id, leads to openOrderSearch.
        getPresenter().openOrderSearch();
    }

    public void setupPages(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        String[] stringArray = getStringArray(R.array.store_page);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter<>(fragmentManager, fragments, stringArray);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
    }
}
