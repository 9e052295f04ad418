/*
 * Builds the order-status tabs for the order list fragment. showTabs attaches the fragments to a
 * ViewPager, links it to the TabLayout and replaces each tab with a custom view that holds its
 * title. On each page change it marks which title text view is selected. The three badge setters
 * attach a badge to the custom view of tab 1, 2 or 3, creating it on first use. A call made before
 * showTabs finds no tab or no custom view and does nothing. mTabLayout and mViewPager are set by
 * OrderFragmentView_ViewBinding.
 */
package com.synovia.crm.app.order.list;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.core.base.adapter.TabPagerAdapter;
import app.order.main.OrderListFragment;
import app.order.main.OrderTabPresenter;
import app.order.main.OrderTabView;

import com.synovia.crm.R;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class OrderFragmentView extends OrderTabPresenter {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public String[] tabTitles;

    public Badge badgeTab1, badgeTab2, badgeTab3;

    public OrderFragmentView(View view, OrderTabView orderTabView) {
        super(view, orderTabView);
    }

    @Override
    public void showTabs(int pageId, List<OrderListFragment> fragments) {
        // Titles are read by tab index below, so the array needs at least as many entries as there
        // are tabs.
        tabTitles = getContext().getResources().getStringArray(R.array.list_order_fragment_tab_titles);
        TabPagerAdapter adapter = new TabPagerAdapter(getPresenter().getTabFragmentManager(), fragments , tabTitles);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeping four pages on each side alive means that with five or fewer pages no fragment is
        // destroyed while switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        // Only page ids 1 to 4 move the pager. Any other value, including 0, leaves it on the
        // first page.
        switch (pageId) {
            case 1:
                mViewPager.setCurrentItem(1);
                break;
            case 2:
                mViewPager.setCurrentItem(2);
                break;
            case 3:
                mViewPager.setCurrentItem(3);
                break;
            case 4:
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
        // This runs after setupWithViewPager, which builds the tabs from the adapter; custom views
        // set earlier would be lost.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (null != tab) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.app_tab_order, mTabLayout, false);
                tab.setCustomView(view);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(tabTitles[i]);
            }
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The loop is fixed at five tabs. getTabAt returns null past the real count, and
                // the null check skips those indexes.
                for (int i = 0; i < 5; i++) {
                    TabLayout.Tab tab = mTabLayout.getTabAt(i);
                    if (null != tab) {
                        View view = tab.getCustomView();
                        if (null != view) {
                            view.findViewById(R.id.text).setSelected(i == position);
                        }
                    }
                }
            }
        });
    }

    /**
     * The target's id is read before binding and written back afterwards, so the view keeps its
     * id. The badge starts hidden with empty text.
     */
    public final Badge createBadge(View view) {
        int id = view.getId();
        Badge badge = new QBadgeView(getContext())
                .bindTarget(view)
                .setBadgeText("")
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(0.0f, 0.0f, true)
                .setBadgeBackgroundColor(getColor(R.color.colorAccent));
        view.setId(id);
        badge.hide(false);
        return badge;
    }

    @Override
    public void setPendingBadge(String number) {
        TabLayout.Tab tab = mTabLayout.getTabAt(1);
        if (null != tab) {
            View view = tab.getCustomView();
            if (null != view) {
                if (null == badgeTab1) {
                    badgeTab1 = createBadge(view);
                }
                // Only the exact string "0" hides the badge. Any other value, including an empty
                // string, is set as the badge text.
                if (TextUtils.equals(number, "0")) {
                    badgeTab1.hide(false);
                } else {
                    badgeTab1.setBadgeText(number);
                }
            }
        }
    }

    @Override
    public void setShippedBadge(String number) {
        // Same logic as setPendingBadge, applied to the tab at index 3 with its own badge field.
        TabLayout.Tab tab = mTabLayout.getTabAt(3);
        if (null != tab) {
            View view = tab.getCustomView();
            if (null != view) {
                if (null == badgeTab3) {
                    badgeTab3 = createBadge(view);
                }
                if (TextUtils.equals(number, "0")) {
                    badgeTab3.hide(false);
                } else {
                    badgeTab3.setBadgeText(number);
                }
            }
        }
    }

    @Override
    public void setUnshippedBadge(String number) {
        // Same logic as setPendingBadge, applied to the tab at index 2.
        TabLayout.Tab tab = mTabLayout.getTabAt(2);
        if (null != tab) {
            View view = tab.getCustomView();
            if (null != view) {
                if (null == badgeTab2) {
                    badgeTab2 = createBadge(view);
                }
                if (TextUtils.equals(number, "0")) {
                    badgeTab2.hide(false);
                } else {
                    badgeTab2.setBadgeText(number);
                }
            }
        }
    }
}
