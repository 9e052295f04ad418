/*
 * Holds the tab layout and view pager that OrderStoreView_ViewBinding fills, plus searchOrder, its
 * search button's target.
 */
package com.synovia.crm.app.order.list;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import app.order.main.EmptyOrderPresenter;

public class OrderStoreView extends EmptyOrderPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public void searchOrder() {
        throw null;
    }
}
