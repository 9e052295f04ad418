/*
 * Opens a three-tab work log screen. Three WorkLogListFragment pages are created with arguments 1,
 * 2 and 3 and handed to WorkLogView, which then selects the tab given by the KEY_INTEGER extra.
 */
package com.synovia.crm.app.mine.worklog;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.mine.follow.FollowFragmentView;
import app.mine.follow.TraceTabPresenter;
import app.mine.follow.worklog.list.WorkLogListFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkLogActivity extends BaseActivity implements FollowFragmentView {

    public TraceTabPresenter view;
    public List<BaseFragment> tabFragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_worklog);

        view = new WorkLogView(this, this);

        tabFragments = new ArrayList<>();
        tabFragments.add(WorkLogListFragment.newInstance(1));
        tabFragments.add(WorkLogListFragment.newInstance(2));
        tabFragments.add(WorkLogListFragment.newInstance(3));
        view.showTabs(getSupportFragmentManager(), tabFragments);

        // A 1-based tab number that defaults to 1, the first tab; values outside 1 to 3 match no
        // case in selectTab.
        int tabIndex = getIntent().getIntExtra("KEY_INTEGER", 1);
        view.selectTab(tabIndex);
    }
}
