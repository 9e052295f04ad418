/*
 * Shows the "my performance" screen: a month label, plus a tab strip that drives a ViewPager of
 * pages supplied by the presenter. Taps on the month label open the presenter's month picker,
 * showTitle sets the label text, and selectTab switches page programmatically.
 */
package com.synovia.crm.app.mine.performance;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.synovia.crm.R;

import app.core.base.adapter.TabPagerAdapter;
import app.mine.performance.PerformanceBasePresenter;
import app.mine.performance.PerformanceContainerPresenter;
import app.mine.performance.PerformanceDataView;

import java.util.List;

/**
 * 我的绩效
 */

public class PerformanceView extends PerformanceContainerPresenter {
    public TextView mTvTime;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public PerformanceView(Activity activity, PerformanceDataView view) {
        super(activity, view);
    }

    @Override
    public void showTabs(FragmentManager fm, List<PerformanceBasePresenter> list) {
        // Tab titles come from the performance_tabs string array, matched to the pages in list by
        // position.
        mViewPager.setAdapter(new TabPagerAdapter<>(fm, list, getStringArray(R.array.performance_tabs)));
        // Linking comes after setAdapter so the tabs are built from the adapter just set.
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to two pages on each side of the current one alive instead of the default one,
        // so nearby pages are not rebuilt on each swipe.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void showTitle(String time) {
        mTvTime.setText(time);
    }

    public void selectTime() {
        getPresenter().showMonthPicker();
    }

    @Override
    public void selectTab(int position) {
        mViewPager.setCurrentItem(position);
    }
}
