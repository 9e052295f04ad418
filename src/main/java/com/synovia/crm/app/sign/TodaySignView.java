/*
 * Holds the pager for the two sign pages and the map/list toggle in the menu. setupPages gives the
 * pager its adapter, and selectPage moves between its pages by index. Pressing the toggle sets its
 * icon and then asks the presenter to switch pages.
 */
package com.synovia.crm.app.sign;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.sign.ui.SignMapPresenter;
import app.sign.ui.SignMapView;

import com.synovia.crm.R;
import com.synovia.widget.viewpager.CanScrollViewPager;

import java.util.List;

public class TodaySignView extends SignMapPresenter {

    public CanScrollViewPager mCanScrollViewPager;

    public TodaySignView(Activity activity, SignMapView mapView) {
        super(activity, mapView);
    }

    public void setupPages(FragmentManager fm, List<BaseFragment> fragments) {
        // Page order follows the list order, and selectPage's index refers to that order.
        TabPagerAdapter<BaseFragment> adapter = new TabPagerAdapter<>(fm, fragments);
        mCanScrollViewPager.setAdapter(adapter);
    }

    public void selectPage(int position) {
        mCanScrollViewPager.setCurrentItem(position);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        super.onMenuItemSelected(item);
        // The icon is chosen from the page shown before switchPage switches it. On page 0 the map
        // icon is set, then the page changes.
        if (mCanScrollViewPager.getCurrentItem() == 0) {
            item.setIcon(R.drawable.ic_map);
        } else {
            item.setIcon(R.drawable.ic_list);
        }
        getPresenter().switchPage();
    }

    @Override
    public void onCreateMenu(Menu menu) {
        super.onCreateMenu(menu);
        // Inflated after super so that the toggle item is added to whatever the base class has
        // already put in the menu.
        getMenuInflater().inflate(R.menu.menu_map_toggle, menu);
    }
}
