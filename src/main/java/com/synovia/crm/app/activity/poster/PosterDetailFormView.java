/*
 * Shows a list of fragments as tabs: showFilters wraps them in a TabPagerAdapter with titles from
 * the poster_detail_title array, sets it on the ViewPager, and links the TabLayout to that pager.
 */
package com.synovia.crm.app.activity.poster;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.synovia.crm.R;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.activity.view.FilterView;
import app.activity.view.FilterPresenter;

import java.util.List;

public class PosterDetailFormView extends FilterPresenter {

    /**
     * Both views are set by PosterDetailFormView_ViewBinding and must be bound before showFilters
     * runs.
     */
    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public PosterDetailFormView(Activity self, FilterView view) {
        super(self, view);
    }

    @Override
    public void showFilters(FragmentManager fm, List<BaseFragment> datas) {
        TabPagerAdapter adapter = new TabPagerAdapter<>(fm, datas, getStringArray(R.array.poster_detail_title));
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
