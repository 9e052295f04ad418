/*
 * Opens the my-approvals screen with four tabs, each an ApprovalListFragment made with one of the
 * values 1 to 4. MyApprovalListView is built once the layout is set. It then receives the fragment
 * list and the fragment manager to fill its pager and tab bar.
 */
package com.synovia.crm.app.auth.approval;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.auth.approval.view.ApprovalListFragment;
import app.auth.approval.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class MyApprovalListActivity extends BaseActivity implements EmptyView {

    public List<BaseFragment> tabFragments;

    public MyApprovalListView listView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_myapproval_list);
        listView = new MyApprovalListView(this, this);
        // The fragments are handed to setupTabs in this order, 1 through 4, together with the tab
        // title array.
        tabFragments = new ArrayList<>();
        tabFragments.add(ApprovalListFragment.newInstance(1));
        tabFragments.add(ApprovalListFragment.newInstance(2));
        tabFragments.add(ApprovalListFragment.newInstance(3));
        tabFragments.add(ApprovalListFragment.newInstance(4));
        listView.setupTabs(getSupportFragmentManager(), tabFragments);
    }
}
