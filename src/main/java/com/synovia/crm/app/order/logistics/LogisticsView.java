/*
 * Lays out one or more shipments as pages. showLogisticsList makes a LogisticsFragment for each
 * LogisticsDetail and places them in the ViewPager through a TabPagerAdapter on the host
 * activity's fragment manager. With several details the tabs are shown and follow the pager; with
 * exactly one they are hidden.
 */
package com.synovia.crm.app.order.logistics;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.base.BaseActivity;
import app.core.base.adapter.TabPagerAdapter;
import app.order.logistics.LogisticsFragment;
import app.order.logistics.LogisticsListContract;
import app.order.logistics.LogisticsListPresenter;

import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.LogisticsDetail;
import com.synovia.widget.DefaultRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * View of logistics detail information.
 */
public class LogisticsView extends LogisticsListPresenter {

    public DefaultRefreshLayout mRefreshLayout;

    public ViewPager mViewPager;

    public TabLayout mTabLayout;

    public LogisticsView(Activity activity, LogisticsListContract delegate) {
        super(activity, delegate);
    }

    @Override
    public void showLogisticsList(List<LogisticsDetail> details) {
        List<Fragment> fragments = new ArrayList<>();
        // Each tab title is the format string with a 1-based index, so three details give titles
        // for 1, 2 and 3.
        if (details.size() > 1) {
            mTabLayout.setVisibility(View.VISIBLE);

            String[] titles = new String[details.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = getString(R.string.format_logistics_title, i + 1);

                fragments.add(LogisticsFragment.newInstance(details.get(i)));
            }

            // getContext() is cast to BaseActivity, so the host must be one.
            TabPagerAdapter<Fragment> adapter = new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments, titles);
            mViewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // A limit equal to the page count keeps every page's fragment alive while swiping.
            mViewPager.setOffscreenPageLimit(titles.length);
        } else if (details.size() == 1) {
            fragments.add(LogisticsFragment.newInstance(details.get(0)));
            mTabLayout.setVisibility(View.GONE);
            mViewPager.setAdapter(new TabPagerAdapter<>(((BaseActivity) getContext()).getSupportFragmentManager(), fragments));
        }
    }

}
