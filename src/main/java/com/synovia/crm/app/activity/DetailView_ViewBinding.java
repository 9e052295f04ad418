/*
 * Uses ButterKnife to bind DetailView's header text views, tab views, pager, submit button, app
 * bar and empty layout from the source view. Clicks on the two tabs and the submit button go to
 * DetailView.onClickView through debounced listeners. Those three views are also kept in this
 * object's own fields, so unbind can detach their listeners after nulling the target's fields.
 * Some views are found by numeric id and others by R.id constants, and every lookup is required,
 * so a missing view fails at bind time.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailView_ViewBinding implements Unbinder {
  public DetailView target;

  public View mIntroductionView;

  public View mRankView;

  public View mSubmitView;

  @UiThread
  public DetailView_ViewBinding(final DetailView target, View source) {
    this.target = target;

    // The untyped lookup serves fields declared as plain View, so no cast check runs.
    target.mAppBarLayout = Utils.findRequiredView(source, 2131296291, "field 'mAppBarLayout'");
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shopCount, "field 'mTvShopCount'", TextView.class);
    target.mViewLayout = Utils.findRequiredView(source, 2131296608, "field 'mViewLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_introduction, "field 'mViewIntroduction' and method 'onClickView'");
    target.mViewIntroduction = view;
    mIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'mViewRank' and method 'onClickView'");
    target.mViewRank = view;
    mRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
    // castView re-checks the same view as a Button against btn_submit and reports the field name
    // on a wrong type.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.mLayoutNull = Utils.findRequiredView(source, 2131296815, "field 'mLayoutNull'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind throw rather than touch the views again.
    this.target = null;

    target.mAppBarLayout = null;
    target.mTvDes = null;
    target.mTvDate = null;
    target.mTvShopCount = null;
    target.mViewLayout = null;
    target.mViewIntroduction = null;
    target.mViewRank = null;
    target.mViewPager = null;
    target.mBtnSubmit = null;
    target.mLayoutNull = null;

    // Listeners are removed through this object's own copies, since the target's references were
    // cleared just above.
    mIntroductionView.setOnClickListener(null);
    mIntroductionView = null;
    mRankView.setOnClickListener(null);
    mRankView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
