/*
 * Shows store search pages as tabs: showStoreTabs builds a TabPagerAdapter from the given
 * fragments and a title array resource, sets it on the ViewPager, and links the TabLayout to it.
 */
package com.synovia.crm.app.store.select.store;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.store.auth.StoreFragmentPresenter;
import com.synovia.mvp.BaseView;

import java.util.List;

/**
 * TabLayout 页签视图
 */
public class SearchActivityView extends StoreFragmentPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public SearchActivityView(Activity activity, BaseView view) {
        super(activity, view);
    }

    @Override
    public void showStoreTabs(FragmentManager fm, List<BaseFragment> fragmentList) {
        // Titles pair with fragments by index, so the string array and fragmentList need the same
        // length and order.
        String[] tabs = getResources().getStringArray(R.array.store_search_activity_tabs);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fm, fragmentList, tabs);
        mViewPager.setAdapter(tabPagerAdapter);
        // Must run after setAdapter, because setupWithViewPager builds its tabs from the pager's
        // current adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
