/*
 * Lays out the grade screen: a title tab row that switches between two tab-and-pager pairs, two
 * date labels, and an area filter popup. The constructor fills the title tabs and adds the
 * switching listener. The presenter then supplies the fragment lists through showGradeFragments
 * and showDataFragments, and calls setTimeRange whenever its range changes. Clicks routed through
 * onClickView go back to the presenter, which answers with showAreaPopup, and an area picked there
 * returns through selectArea.
 */
package com.synovia.crm.app.grade;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.entity.CheckableArea;
import com.synovia.crm.widget.category.CategoryView;
import com.synovia.widget.CustomPopWindow;

import app.core.base.adapter.TabPagerAdapter;
import app.grade.stat.AreaPresenter;
import app.grade.stat.AreaView;
import app.grade.stat.GradeFragment;
import app.grade.stat.RankFragment;

import java.util.List;

public class HostView extends AreaView {

    public View mFilterRoot;

    public TabLayout mTabTitle;
    public TabLayout mTabGrade;
    public TabLayout mTabData;

    public TextView mTvArea;

    public TextView mTvStartTime;
    public TextView mTvEndTime;

    public ViewPager mVpGrade;
    public ViewPager mVpData;

    public CustomPopWindow areaPopup;

    public HostView(Activity activity, AreaPresenter presenter) {
        super(activity, presenter);

        // One title tab is added per entry of grade_host_title_text, but the listener below
        // handles only positions 0 and 1.
        String[] titleText = getStringArray(R.array.grade_host_title_text);
        for (int i = 0; i < titleText.length; i++) {
            TabLayout.Tab tab = mTabTitle.newTab();
            tab.setText(titleText[i]);
            mTabTitle.addTab(tab);
        }

        mTabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the grade pair and hides the data pair, and position 1 does the
                // reverse; any other position leaves visibility unchanged. Because GONE removes
                // the hidden pair from layout, only one pager takes space at a time.
                switch (tab.getPosition()) {
                    case 0:
                        mTabGrade.setVisibility(View.VISIBLE);
                        mVpGrade.setVisibility(View.VISIBLE);

                        mTabData.setVisibility(View.GONE);
                        mVpData.setVisibility(View.GONE);
                        break;
                    case 1:
                        mTabGrade.setVisibility(View.GONE);
                        mVpGrade.setVisibility(View.GONE);

                        mTabData.setVisibility(View.VISIBLE);
                        mVpData.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /*unused*/
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                /*unused*/
            }
        });

        // With the five fragments the presenter supplies per pager, a limit of 5 keeps every page
        // alive instead of destroying and recreating pages on swipes.
        mVpGrade.setOffscreenPageLimit(5);
        mVpData.setOffscreenPageLimit(5);
    }

    public void showDataFragments(FragmentManager manager, List<RankFragment> fragments) {
        // Both pagers take their tab titles from this same array, so grade and data tabs carry
        // matching labels.
        String[] titleRes = getStringArray(R.array.grade_host_title_res);

        TabPagerAdapter<RankFragment> adapter = new TabPagerAdapter<>(manager, fragments, titleRes);
        mVpData.setAdapter(adapter);
        // setupWithViewPager replaces mTabData's tabs with ones built from the adapter's page
        // titles.
        mTabData.setupWithViewPager(mVpData);
    }

    public void showGradeFragments(FragmentManager manager, List<GradeFragment> fragments) {
        String[] titleRes = getStringArray(R.array.grade_host_title_res);

        TabPagerAdapter<GradeFragment> adapter = new TabPagerAdapter<>(manager, fragments, titleRes);
        mVpGrade.setAdapter(adapter);
        mTabGrade.setupWithViewPager(mVpGrade);
    }

    public void onClickView(View source) {
        // A click on the area label opens the area picker; the other bound view opens the date
        // range dialog.
        switch (source.getId()) {
            case R.id.mTvItemClear:
                getPresenter().openAreaPicker();
                break;
            case R.id.grade_host_on_click_view:
                // Time Range
                getPresenter().pickDateRange();
                break;
        }
    }

    public void showAreaPopup(List<CheckableArea> areas) {
        // The popup and its CategoryView are built only once and reused afterwards, so the areas
        // list is applied only on the first call.
        if (areaPopup == null) {
            CategoryView<CheckableArea> categoryView = new CategoryView<>(getContext());

            areaPopup = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(false)
                    .setOutsideTouchable(true)
                    .setOnDismissListener(() -> {
                        // Icon Reset
                        mTvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_action_drop_down_black, 0);
                    })
                    .enableBackgroundDark(true)
                    .setView(categoryView)
                    .create();

            categoryView.setItems(areas);
            categoryView.setMode(false, false);

            // A tap on the dimmed background closes the popup without changing the selection.
            categoryView.setDimClickListener(dimView -> areaPopup.dismissPopup());
            categoryView.setCheckedListener(checkables -> {
                areaPopup.dismissPopup();

                // Only the first checked item is used; its priority name is shown, falling back to
                // the plain name when that is null or empty.
                CheckableArea area = checkables.get(0);
                String areaName = area.getPriorityName();
                if (TextUtils.isEmpty(areaName)) {
                    areaName = area.getName();
                }

                mTvArea.setText(areaName);

                getPresenter().selectArea(area);
            });
        }

        // The arrow icon points up while the popup is open, and the dismiss listener above sets it
        // back to down however the popup closes.
        areaPopup.showAsDropDown(mFilterRoot);

        // Icon Reset
        mTvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_drop_up_black, 0);
    }

    public void setTimeRange(String startTime, String endTime) {
        mTvStartTime.setText(startTime);

        mTvEndTime.setText(endTime);
    }
}
