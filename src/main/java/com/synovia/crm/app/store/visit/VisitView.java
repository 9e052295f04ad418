/*
 * Drives the visit screen's header and pager: a two-page ViewPager, a switch icon that toggles
 * between the pages, and two drop-down popups for picking a category and auth filters. Clicks
 * reach onClickView through the binding class, which asks the VisitFilterView from getView() to
 * load categories or filters. That view answers by calling showCategories or showFilters. Choices
 * made in the popups go back to it through onFilterSelected and onLabelSelected. Page changes and
 * switch clicks both set the icon, so the icon follows the current page however the page changed.
 */
package com.synovia.crm.app.store.visit;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.store.visit.map.VisitFilterPresenter;
import app.store.visit.map.VisitFilterView;
import store.category.CategoryItem;

import com.synovia.crm.R;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.widget.CustomPopWindow;
import com.synovia.widget.viewpager.CanScrollViewPager;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Iterator;
import java.util.List;

public class VisitView extends VisitFilterPresenter {

    public CanScrollViewPager mViewPager;
    public TextView mTvFilter;
    public TextView mTvAuth;
    public ImageView mIvSwitch;
    public View mTopAction;


    public VisitView(Activity activity, VisitFilterView view) {
        super(activity, view);
        // mViewPager must already be bound when super returns. Swiping is turned off so that pages
        // change only through the switch icon.
        mViewPager.setCanScroll(false);
        // Page 0 shows the map icon unselected and page 1 shows the list icon selected, so the
        // icon always offers the other page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        mIvSwitch.setImageResource(R.drawable.ic_map);
                        mIvSwitch.setSelected(false);
                        break;
                    case 1:
                        mIvSwitch.setImageResource(R.drawable.ic_list);
                        mIvSwitch.setSelected(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showTabs(FragmentManager fragmentManager, List<BaseFragment> fragments) {
        // The order of the fragment list fixes the page indices that the switch icon and
        // onPageSelected rely on.
        TabPagerAdapter adapter = new TabPagerAdapter<>(fragmentManager, fragments);
        mViewPager.setAdapter(adapter);
    }

    /**
     * Built on the first showCategories call and reused afterwards.
     */
    public CustomPopWindow filterPopup;

    @Override
    public void showCategories(List<CategoryItem> names) {
        // Only the first call builds the popup and sets its items. Later calls show the same popup
        // again with the items from that first call.
        if (filterPopup == null) {
            CategoryView<CategoryItem> view = new CategoryView<>(getContext());
            // Closing the popup by any route turns the filter arrow back down, undoing the up
            // arrow set after showing it.
            filterPopup = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0))
                    .setFocusable(true)
                    .setContentView(view)
                    .build();
            view.setItems(names);
            view.setMode(false, false);
            view.setDimClickListener(v -> filterPopup.dismissPopup());
            view.setCheckedListener(names1 -> {
                filterPopup.dismissPopup();
                // Only the first checked item is used. Its name becomes the filter text and its id
                // is sent to the view.
                CategoryItem categoryName = names1.get(0);
                mTvFilter.setText(categoryName.getName());
                getView().onFilterSelected(categoryName.getId());
            });
        }
        filterPopup.showAsDropDown(mTopAction);
        mTvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
    }

    /**
     * Built lazily like filterPopup, for the auth filter.
     */
    public CustomPopWindow authPopup;

    @Override
    public void showFilters(List<CheckableIdName> data) {
        if (authPopup == null) {
            CategoryView<CheckableIdName> view = new CategoryView<>(getContext());
            authPopup = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setBackgroundDark(false)
                    .setUseDefaultHandling(true)
                    .setDismissListener(() -> mTvAuth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0))
                    .setFocusable(true)
                    .setContentView(view)
                    .build();
            view.setModeWithSelectAll(true, true, true);
            view.setItems(data);
            view.setDimClickListener(v -> authPopup.dismissPopup());
            view.setCheckedListener(datas -> {
                authPopup.dismissPopup();
                // Joins the checked names and ids with commas, with none before the first. For
                // example, items (A, 1) and (B, 2) give "A,B" and "1,2".
                StringBuilder names = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                Iterator<CheckableIdName> iterator = datas.iterator();
                if (iterator.hasNext()) {
                    CheckableIdName idName = iterator.next();
                    names.append(idName.getName());
                    ids.append(idName.getId());
                }
                while (iterator.hasNext()) {
                    CheckableIdName idName = iterator.next();
                    names.append(",").append(idName.getName());
                    ids.append(",").append(idName.getId());
                }
                String auth = names.toString();
                // With nothing checked, auth is empty, so the other-audit label is used; ids is
                // empty too.
                if (TextUtils.isEmpty(auth)) {
                    auth = getString(R.string.app_information_audit_otherAudit_label);
                }
                // If the first checked item has an empty id, the general audit label replaces the
                // joined names.
                if (CollectionUtils.isNotEmpty(datas) && TextUtils.isEmpty(datas.get(0).getId())) {
                    mTvAuth.setText(getString(R.string.app_information_audit_label));
                } else {
                    mTvAuth.setText(auth);
                }
                // Sends the comma-joined ids, which may be empty, to the view.
                getView().onLabelSelected(ids.toString());
            });
        }
        authPopup.showAsDropDown(mTopAction);
        // The arrow points up while the popup is open; the dismiss listener resets it.
        mTvAuth.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
    }

    /**
     * Target of the three click listeners set in the binding class.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.app_store_tv_filter:
                getView().loadCategories();
                break;
            case R.id.app_store_tv_auth:
                getView().loadFilters();
                break;
            case R.id.app_store_iv_switch:
                // The selected state doubles as the page flag. Selected means page 1 is showing,
                // so a click returns to page 0, and the other way round. onPageSelected then sets
                // the same icon again.
                if (mIvSwitch.isSelected()) {
                    mIvSwitch.setImageResource(R.drawable.ic_map);
                    mIvSwitch.setSelected(false);
                    mViewPager.setCurrentItem(0, true);
                } else {
                    mIvSwitch.setImageResource(R.drawable.ic_list);
                    mIvSwitch.setSelected(true);
                    mViewPager.setCurrentItem(1, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Constructor for a View-based host. It adds the same page listener but leaves swiping as the
     * pager is configured.
     */
    public VisitView(View view, VisitFilterView filterView) {
        super(view, filterView);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        mIvSwitch.setImageResource(R.drawable.ic_map);
                        mIvSwitch.setSelected(false);
                        break;
                    case 1:
                        mIvSwitch.setImageResource(R.drawable.ic_list);
                        mIvSwitch.setSelected(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
