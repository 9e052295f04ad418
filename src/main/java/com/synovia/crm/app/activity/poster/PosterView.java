/*
 * View layer of the poster screen. It fills a ViewPager with the given fragments under tab titles
 * taken from a string array, links the TabLayout to that pager, and relabels two tabs with counts.
 * PosterView_ViewBinding sets the tab and pager fields before these methods use them.
 */
package com.synovia.crm.app.activity.poster;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.activity.view.PosterFilterPresenter;
import app.activity.view.PosterView2;

import com.synovia.crm.R;

import java.util.List;

public class PosterView extends PosterFilterPresenter {

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public PosterView(View view, PosterView2 poster) {
        super(view, poster);
    }

    @Override
    public void showFilters(FragmentManager fm, List<? extends BaseFragment> fragments) {
        String[] tabs = getResources().getStringArray(R.array.array_poster_tabs);
        TabPagerAdapter<? extends BaseFragment> adapter = new TabPagerAdapter<>(fm, fragments, tabs);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild those fragments.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void showRejectedCount(String count) {
        // Tab index 3 is the fourth tab. A count of "0" shows the plain title; any other count,
        // such as "5", is formatted into the title. getTabAt returns null when there are fewer
        // tabs, and then nothing changes.
        TabLayout.Tab tab = mTabLayout.getTabAt(3);
        if (tab != null) {
            if (TextUtils.equals("0", count)) {
                tab.setText(R.string.text_poster_rec_m);
            } else {
                tab.setText(getString(R.string.text_poster_rec, count));
            }
        }
    }

    @Override
    public void showNotSentCount(String count) {
        // Applies the same "0" versus formatted-count rule to the second tab (index 1).
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (tab != null) {
            if (TextUtils.equals("0", count)) {
                tab.setText(R.string.text_poster_template_m);
            } else {
                tab.setText(getString(R.string.text_poster_template, count));
            }
        }
    }

    @Override
    public void onTabSelected(int position) {
        mViewPager.setCurrentItem(position);
    }
}
