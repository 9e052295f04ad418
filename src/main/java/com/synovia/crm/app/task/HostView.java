/*
 * Lays out the host screen: a month title, a creator icon, and a tab strip over a ViewPager of
 * task fragments. Taps on the date and the icon go to the presenter's month picker and type
 * picker. setupTabs gives every fragment the creator icon as its header view before the pager is
 * built, so each tab can bind it.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.crm.R;

import app.task.TaskBaseFragment;
import app.task.TaskTabPresenter;
import app.task.TaskTabView;
import app.core.base.adapter.TabPagerAdapter;

import java.util.List;

public class HostView extends TaskTabPresenter {

    public TextView mTvDate;
    public ImageView mIvCreator;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public HostView(Activity activity, TaskTabView callback) {
        super(activity, callback);
        // With a limit of 2, both task tabs stay alive when the user switches between them.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void setupTabs(FragmentManager fragmentManager, List<? extends TaskBaseFragment> fragments) {
        for (TaskBaseFragment fragment : fragments) {
            fragment.setHeaderView(mIvCreator);
        }
        // Titles are paired with fragments by index, so the array order has to match the fragment
        // list.
        String[] titles = getStringArray(R.array.task_host_titles);
        TabPagerAdapter<?> adapter = new TabPagerAdapter<>(fragmentManager, fragments, titles);
        mViewPager.setAdapter(adapter);

        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(2);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                getPresenter().showMonthPicker();
                break;
            case R.id.iv_creator:
                getPresenter().showTypePicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void setTitle(String title) {
        mTvDate.setText(title);
    }

    @Override
    public void setCurrentTab(int tabIndex) {
        // Passing true animates the change of page.
        mViewPager.setCurrentItem(tabIndex, true);
    }
}
