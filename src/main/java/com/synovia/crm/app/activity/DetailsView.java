/*
 * Drives the details screen's tab bar, pager and share menu for a DetailsPresenter. The presenter
 * calls showFilters with its fragments and then onTabSelected with the start tab. mTabLayout and
 * mViewPager are assigned by DetailsView_ViewBinding and must be bound before either call.
 */
package com.synovia.crm.app.activity;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.activity.view.ListFilterPresenter;
import app.activity.view.ListFilterView;

import com.synovia.crm.R;

import java.util.List;

/**
 * 活动详情tab切换
 */
public class DetailsView extends ListFilterPresenter {

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public DetailsView(@NonNull Activity activity, @NonNull ListFilterView listFilterView) {
        super(activity, listFilterView);
    }

    @Override
    public void showFilters(FragmentManager fragmentManager, List<? extends BaseFragment> list) {
        // The adapter is built from the fragment list together with this title array from
        // resources.
        String[] titles = getResources().getStringArray(R.array.details_tabs_title);
        TabPagerAdapter adapter = new TabPagerAdapter<>(fragmentManager, list, titles);
        mViewPager.setAdapter(adapter);
        // Linked after the adapter is set, so the tab bar is built from the pages the adapter
        // provides.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onTabSelected(int index) {
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_share, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Every item selection, whatever its id, ends in sharing the fixed red-package link and
        // message taken from string resources.
        String url = getString(R.string.action_url_share_red_package);
        String msg = getString(R.string.action_msg_share_red_package);

        share(url, msg);
    }

    /**
     * Shares the link with the message as its title and text.
     */
    public void share(String url, String msg) {
        com.synovia.social.Social.ShareURL content = new com.synovia.social.Social.ShareURL();
        content.setTitle(msg);
        content.setContent(msg);
        content.setUrl(url);
        com.synovia.social.Social.newShareBuilder(getContext()).launch(content);
    }
}
