/*
 * Lays out the work log tabs. showTabs puts the fragments in a ViewPager, takes the titles from a
 * string array and links a TabLayout to the pager. selectTab turns a 1-based tab number into a
 * page index.
 */
package com.synovia.crm.app.mine.worklog;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.mine.follow.FollowFragmentView;
import app.mine.follow.TraceTabPresenter;

import java.util.List;

public class WorkLogView extends TraceTabPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public WorkLogView(Activity activity, FollowFragmentView view) {
        super(activity, view);
    }

    @Override
    public void showTabs(FragmentManager manager, List<BaseFragment> listFragments) {

        TabPagerAdapter<BaseFragment> adapter = new TabPagerAdapter<>(manager, listFragments,
                getStringArray(R.array.worklog_work_log_adapter));

        // The adapter must be set before setupWithViewPager so the TabLayout builds its tabs from
        // the adapter's titles.
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // A limit of 3 with three pages keeps every fragment alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void selectTab(int tabIndex) {
        // Maps 1 to 0, 2 to 1 and 3 to 2; any other number leaves the current page as it is.
        switch (tabIndex) {
            case 1:
                mViewPager.setCurrentItem(0);
                break;
            case 2:
                mViewPager.setCurrentItem(1);
                break;
            case 3:
                mViewPager.setCurrentItem(2);
                break;
        }
    }
}
