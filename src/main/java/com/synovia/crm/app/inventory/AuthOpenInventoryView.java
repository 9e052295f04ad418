/*
 * Fills the ViewPager with the fragments the activity chose and links the TabLayout to it. The
 * title array is chosen by fragment count so that titles line up with pages. The generated binding
 * class assigns mTabLayout and mViewPager, so both must be set before setupTabs runs.
 */
package com.synovia.crm.app.inventory;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.synovia.crm.R;
import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.store.presenter.StorePresenter;
import app.store.presenter.StoreView2;

import java.util.List;

public class AuthOpenInventoryView extends StorePresenter {

    public TabLayout mTabLayout;

    public ViewPager mViewPager;

    public String[] tabTitles;

    public AuthOpenInventoryView(Activity activity, StoreView2 storeView) {
        super(activity, storeView);
    }

    public void setupTabs(FragmentManager fragmentManager, List<BaseFragment> fragmentList) {
        // Exactly two fragments selects the two-title array. Any other count, including the single
        // authorization tab, uses the other array.
        if (fragmentList.size() == 2) {
            tabTitles = getContext().getResources().getStringArray(R.array.auth_open_inventory_tab_titles_2);
        } else {
            tabTitles = getContext().getResources().getStringArray(R.array.auth_open_inventory_tab_titles);
        }
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, fragmentList, tabTitles);
        // The adapter is set before setupWithViewPager so the tab layout can build its tabs from
        // the adapter's titles.
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
