/*
 * Presents the follow-record screen for its TraceFilterView owner: it fills the tab pager, shows
 * the staff label and date range, and turns taps on the member and time labels into the owner's
 * showTeamPicker and showTimePicker. Its view fields are assigned by HostView_ViewBinding and must
 * be set before any of these methods runs.
 */
package com.synovia.crm.app.mine.trace;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.core.base.adapter.TabPagerAdapter;
import app.mine.trace.TraceFilterPresenter;
import app.mine.trace.TraceFilterView;
import app.mine.trace.follow.TraceListFragment;
import app.storage.PreferenceStore;
import app.util.DateUtils;
import com.synovia.crm.R;
import com.synovia.data.entity.UserToken;

import java.util.List;

public class HostView extends TraceFilterPresenter {
    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public TextView mTvSelectMember;
    public TextView mTvSelectTime;

    public HostView(Activity activity, TraceFilterView view) {
        super(activity, view);
    }

    @Override
    public void loadFragments(FragmentManager supportFragmentManager, List<TraceListFragment> fragments) {
        String[] stringArray = getResources().getStringArray(R.array.tab_trace);
        mViewPager.setAdapter(new TabPagerAdapter<>(supportFragmentManager, fragments, stringArray));
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 3 with four pages keeps every page retained whichever tab is current.
        mViewPager.setOffscreenPageLimit(3);
        updateMemberVisibility();
    }

    @Override
    public void showStaffName(String staffName) {
        mTvSelectMember.setText(staffName);
    }

    @Override
    public void selectTab(int followRecordsIndex) {
        mViewPager.setCurrentItem(followRecordsIndex);
    }

    public void onSelectClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_member:
                getView().showTeamPicker();
                break;
            case R.id.tv_select_time:
                getView().showTimePicker();
                break;
            default:
                break;
        }
    }

    public final void updateMemberVisibility() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // The member picker is shown only to parent accounts; a missing token hides it.
        if (userToken != null && userToken.getIsParent() == 1) {
            mTvSelectMember.setVisibility(View.VISIBLE);
        } else {
            mTvSelectMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTimeRange(long startDate, long endDate) {
        // Both ends use yyyy.MM.dd joined by a hyphen, so a range inside one day shows the same
        // date twice.
        String start = DateUtils.formatDate(startDate, "yyyy.MM.dd");
        String end = DateUtils.formatDate(endDate, "yyyy.MM.dd");
        mTvSelectTime.setText(start + "-" + end);
    }
}
