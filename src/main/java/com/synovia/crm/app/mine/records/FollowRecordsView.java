/*
 * Builds the two tabs of the follow-records screen. It creates one list fragment for value 10 and
 * one for 20 and puts them in the ViewPager through a TabPagerAdapter, with titles from the
 * app_followrecords_tab string array. It then links the TabLayout to that pager.
 */
package com.synovia.crm.app.mine.records;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.records.list.FollowRecordsListFragment;
import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowRecordsView extends FollowRecordsContract.BasePresenter {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<BaseFragment> fragments = new ArrayList<>();

    public FollowRecordsView(Activity activity, FollowRecordsContract.Host host) {
        super(activity, host);

        fragments.add(FollowRecordsListFragment.newInstance(10, null));
        fragments.add(FollowRecordsListFragment.newInstance(20, null));
        // mViewPager must already be bound here, so the super call has to fill the annotated
        // fields. The fragment manager comes from casting the context, which therefore has to be
        // an AppCompatActivity.
        mViewPager.setAdapter(new TabPagerAdapter<>(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                fragments, getContext().getResources().getStringArray(R.array.app_followrecords_tab)));

        mTabLayout.setupWithViewPager(mViewPager);
    }
}
