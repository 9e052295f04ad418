/*
 * Fills the tab screen's pager with the fragments PersonPresenter supplies, using a string array
 * for the tab titles, and links the tab strip to the pager; both widget fields are set by
 * PersonView_ViewBinding.
 */
package com.synovia.crm.app.person;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.person.tabs.CompanyTabsContract;
import app.person.tabs.CompanyTabsPresenter;
import com.synovia.crm.R;

import java.util.List;

public class PersonView extends CompanyTabsPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public PersonView(Activity activity, CompanyTabsContract presenter) {
        super(activity, presenter);
    }

    @Override
    public void bindFragments(FragmentManager manager, List<BaseFragment> fragments) {
        String[] titles = getActivity().getResources().getStringArray(R.array.person_tabs_titles);
        TabPagerAdapter adapter = new TabPagerAdapter<>(manager, fragments, titles);
        mViewPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        // Pages up to two away from the current one stay alive, which covers both fragments
        // PersonPresenter supplies.
        mViewPager.setOffscreenPageLimit(2);
    }
}
