/*
 * Shows one activity's details as two swipeable tabs. It reads the activity id, sub id and start
 * tab from the launch intent, builds a detail fragment and a poster fragment from them, and hands
 * both to a DetailsView that owns the tab bar and pager. Activity results are then routed back to
 * those fragments.
 */
package com.synovia.crm.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.activity.view.ActivityDetailFragment;
import app.activity.view.ListFilterPresenter;
import app.activity.view.ListFilterView;
import app.activity.view.poster.PosterTabsFragment;
import app.base.BaseActivity;
import app.base.BaseFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情
 */
@Route(path = "/app/activity/detail")
public class DetailsPresenter extends BaseActivity implements ListFilterView {

    public int mInitialTab;             //初始默认的标签页

    public int mSubId;

    public String keyString;

    public List<BaseFragment> fragments;

    public ListFilterPresenter detailsView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_statustics);

        // Must run before the Bundles below are filled, because keyString and mSubId are only set
        // from the intent by this call.
        ARouter.getInstance().inject(this);

        detailsView = new DetailsView(this, this);

        fragments = new ArrayList<>();
        Bundle args1 = new Bundle();
        args1.putString("KEY_STRING", keyString);
        BaseFragment fragment1 = BaseFragment.createFragmentWithArgs(ActivityDetailFragment.class, args1);
        fragments.add(fragment1);

        // The poster fragment sits at index 1 of fragments, and onActivityResult relies on that
        // position.
        Bundle args2 = new Bundle();
        args2.putString("KEY_STRING", keyString);
        args2.putInt("KEY_INTEGER", mSubId);
        BaseFragment fragment2 = BaseFragment.createFragmentWithArgs(PosterTabsFragment.class, args2);
        fragments.add(fragment2);

        // Pages are installed before a tab is selected so the pager has an item to move to. With
        // no KEY_INTEGER extra, mInitialTab stays 0 and the detail tab shows first.
        detailsView.showFilters(getSupportFragmentManager(), fragments);
        detailsView.onTabSelected(mInitialTab);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 with RESULT_OK switches to the poster tab and forwards the result to that
        // fragment under request code 20. Code 1 with any other result is dropped, and every other
        // code goes to both fragments.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                detailsView.onTabSelected(1);
                fragments.get(1).onActivityResult(20, resultCode, data);
            }
        } else {
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
