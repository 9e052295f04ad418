/*
 * Activity-detail view that fills the header from an Activity entity and builds a pager with an
 * introduction page, plus a rank page for type 2 activities. It keeps two tab views' selected
 * states in step with the pager, whether the page changes through a tab click in onClickView or a
 * swipe caught by the page listener. The submit button's text and enabled state follow the
 * activity status, and submit clicks ask the presenter to open stores. The constructor body uses
 * the bound views right after super, so they must already be bound by then.
 */
package com.synovia.crm.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Activity;

import app.base.BaseFragment;
import app.core.base.adapter.TabPagerAdapter;
import app.activity.view.ActionView;
import app.activity.view.ActionPresenter;
import app.activity.view.GradeFragment;
import app.activity.view.IntroductionFragment;
import app.util.DateUtils;

import java.util.ArrayList;

/**
 * 活动详情。
 */
public class DetailView extends ActionPresenter {

    public View mAppBarLayout;

    public TextView mTvDes;

    public TextView mTvDate;

    public TextView mTvShopCount;

    public View mViewLayout;

    public View mViewIntroduction;

    public View mViewRank;

    public ViewPager mViewPager;

    public Button mBtnSubmit;

    public View mLayoutNull;

    public DetailView(View view, ActionView actionView) {
        super(view, actionView);
        mViewIntroduction.setSelected(true);
        // Consumes every touch on the empty-state layout so touches don't reach views behind it.
        mLayoutNull.setOnTouchListener((v, event) -> true);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages 0 and 1 match the introduction and rank tabs; the rank page exists only
                // for type 2 activities.
                switch (position) {
                    case 0:
                        mViewIntroduction.setSelected(true);
                        mViewRank.setSelected(false);
                        break;
                    case 1:
                        mViewIntroduction.setSelected(false);
                        mViewRank.setSelected(true);
                        break;
                }
            }
        });
    }

    public void showActivity(FragmentManager manager, Activity activity) {
        mTvDes.setText(activity.getName());

        // Multiplying by 1000L treats the times as seconds and makes the product long, so it can't
        // overflow int even if the getter returns int.
        String startDate = DateUtils.formatDate(activity.getStartTime() * 1000L, "MM-dd HH:mm");
        String endDate = DateUtils.formatDate(activity.getEndTime() * 1000L, "MM-dd HH:mm");
        String date = getString(R.string.activity_date, startDate, endDate);
        mTvDate.setText(date);

        mTvShopCount.setText(getString(R.string.shop_apply, activity.getApplyShopCount()));

        ArrayList<Fragment> fragments = new ArrayList<>();
        Bundle introduction = new Bundle();
        introduction.putString("KEY_STRING", activity.getContent());
        fragments.add(BaseFragment.createFragmentWithArgs(IntroductionFragment.class, introduction));

        // 类型 2 的活动额外显示排行榜。
        int type = activity.getActivityType();
        // Types other than 1 and 2 leave mViewLayout's visibility unchanged and add only the
        // introduction page.
        switch (type) {
            case 1: {
                mViewLayout.setVisibility(View.GONE);
                break;
            }

            case 2: {
                mViewLayout.setVisibility(View.VISIBLE);
                Bundle rank = new Bundle();
                rank.putString("KEY_STRING", activity.getId());
                fragments.add(BaseFragment.createFragmentWithArgs(GradeFragment.class, rank));
                break;
            }
        }

        // A new adapter is built on each call, replacing the previous pages.
        TabPagerAdapter<Fragment> adapter = new TabPagerAdapter<>(manager, fragments);
        mViewPager.setAdapter(adapter);

        // 状态
        switch (activity.getStatus()) {
            // Status 1 is the only one that enables submit; statuses outside 0 to 2 leave the
            // button's text and state unchanged.
            case 1:
                mBtnSubmit.setText(R.string.activity_detail_btn_submit_2);
                mBtnSubmit.setEnabled(true);
                break;

            case 2:
                mBtnSubmit.setText(R.string.activity_detail_btn_submit);
                mBtnSubmit.setEnabled(false);
                break;

            case 0:
                mBtnSubmit.setText(R.string.activity_detail_btn_submit_3);
                mBtnSubmit.setEnabled(false);
                break;
        }

        // 如果是排行榜，默认切换到排行榜界面。
        if (type == 2)
            mViewPager.setCurrentItem(1);
    }

    // 状态视图显示。
    public void setEmptyState(boolean empty) {
        // The app bar and the empty layout are always given opposite visibility.
        mAppBarLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        mLayoutNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_introduction:
                // Guarded by the current selection, so a click on the tab already shown does
                // nothing; the page change that follows also fires onPageSelected, which sets the
                // same states again.
                if (!mViewIntroduction.isSelected()) {
                    mViewIntroduction.setSelected(true);
                    mViewRank.setSelected(false);
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_rank:
                if (mViewIntroduction.isSelected()) {
                    mViewIntroduction.setSelected(false);
                    mViewRank.setSelected(true);
                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.btn_submit:
                // Delegates to the presenter whatever the status; the button is disabled for
                // statuses 0 and 2, so clicks arrive only in the enabled state.
                getPresenter().openStores();
                break;
        }
    }
}
