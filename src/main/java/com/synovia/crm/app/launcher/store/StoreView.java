/*
 * Drives the store page, which shows a tab strip over a pager with swiping switched off and an
 * error view that replaces the pager when shown. setupTabs builds the pages from the fragments it
 * is given and labels them from a string array by position. The error view's retry button, the
 * hold-search action and the add-store action are all sent to the object returned by
 * getPresenter(). The first time setupTabs runs, it shows a highlight guide on the add action and
 * saves a preference flag so the guide does not appear again.
 */
package com.synovia.crm.app.launcher.store;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synovia.crm.R;
import com.synovia.widget.ErrorView;
import com.synovia.widget.viewpager.CanScrollViewPager;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.launcher.store.StoreContract2;
import app.launcher.store.StorePresenter;
import app.storage.PreferenceStore;

import butterknife.BindView;

import java.util.List;

import zhy.com.highlight.HighLight;

/**
 * {@link StoreView} is the view of the store page.
 */

public class StoreView extends StorePresenter {

    @BindView(R.id.tl_of_store)
    TabLayout mTabLayout;
    @BindView(R.id.vp_of_store)
    CanScrollViewPager mViewPager;
    @BindView(R.id.error_view)
    ErrorView mErrorView;

    /**
     * The annotated view fields are used right after super returns, so the superclass constructor
     * must have filled them from rootView by then.
     */
    public StoreView(View rootView, StoreContract2 presenter) {
        super(rootView, presenter);

        setDisplayHomeAsUpEnabled(false);

        // Turning off the custom pager's scroll flag leaves page changes to the tab strip and to
        // selectTab.
        mViewPager.setCanScroll(false);

        // Retry asks the presenter to load the store list again. The page and error state are
        // updated later through setupTabs and setErrorVisible.
        mErrorView.setActionClickListener(v -> getPresenter().loadStores());
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu) {
        getMenuInflater().inflate(R.menu.activity_store_add, optionsMenu);
    }

    @Override
    public void setErrorVisible(boolean visible) {
        mErrorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Exactly one of the two views is shown. For example, visible=true gives the error view
        // VISIBLE and the pager GONE.
        mViewPager.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void selectTab(int tab) {
        mViewPager.setCurrentItem(tab);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_store_hold:
                // Passes the index of the page currently shown, so the presenter knows which tab
                // the search was opened from.
                getPresenter().openHoldSearch(mViewPager.getCurrentItem());
                break;
            case R.id.action_store_add:
                getPresenter().openAddStore();
                break;
        }
    }

    @Override
    public void setupTabs(FragmentManager fm, List<BaseFragment> fragments) {
        // The i-th title in the string array labels the i-th fragment, so the array and the list
        // must be in the same order.
        TabPagerAdapter adapter = new TabPagerAdapter<>(fm, fragments, getStringArray(R.array.tab_name_of_store));
        mViewPager.setAdapter(adapter);
        // setupWithViewPager takes its tabs and titles from the pager's adapter, so the adapter
        // has to be set first.
        mTabLayout.setupWithViewPager(mViewPager);

        // Show the add-store guide only once.
        if (PreferenceStore.getInstance().getBoolean("APP_STORE_ADD_GUIDE", true)) {
            new HighLight(getContext()).autoRemove(false)
                    .intercept(true)
                    .autoRemove(true)
                    .addHighLight(R.id.action_store_add, R.layout.view_guide_action_store_add, new zhy.com.highlight.position.OnBottomPosCallback(), new zhy.com.highlight.shape.CircleLightShape())
                    .show();
            // The flag is saved right after show() and not when the guide is dismissed. The guide
            // therefore does not return even if the user leaves before closing it.
            PreferenceStore.getInstance().saveBoolean("APP_STORE_ADD_GUIDE", false);
        }
    }

}
