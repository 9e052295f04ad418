/*
 * Puts the approval-list fragments into a ViewPager, with tab titles from a string array, and
 * links the TabLayout to that pager.
 */
package com.synovia.crm.app.auth.approval;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.auth.approval.view.EmptyPresenter;
import app.auth.approval.view.EmptyView;

import java.util.List;

public class MyApprovalListView extends EmptyPresenter {

    public ViewPager mViewPager;
    public TabLayout mTabLayout;

    public MyApprovalListView(Activity activity, EmptyView listView) {
        super(activity, listView);
    }

    public void setupTabs(FragmentManager manager, List<BaseFragment> fragments) {
        TabPagerAdapter adapter = new TabPagerAdapter<>(manager, fragments, getStringArray(R.array.my_approval_list_adapter));
        // The adapter is set before setupWithViewPager, because the tab bar builds its tabs from
        // the pager's adapter and page titles.
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
