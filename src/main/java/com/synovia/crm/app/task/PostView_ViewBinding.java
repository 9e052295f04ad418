/*
 * Binds PostView's widget fields to views found in a source view and routes clicks on five views
 * to onClickView, each through a DebouncingOnClickListener. The constructor must run before
 * PostView touches its fields, and unbind clears every field and listener it set, and can run only
 * once.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PostView_ViewBinding implements Unbinder {
  private PostView target;

  /**
   * This and the next four fields keep the clicked views so unbind can remove their listeners.
   */
  private View view2131296870;

  private View view2131296361;

  private View view2131296877;

  private View view2131296847;

  private View view2131296351;

  @UiThread
  public PostView_ViewBinding(final PostView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when source lacks the id; the
    // typed variants also check the view's class.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.task_view_title, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.task_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStaff = Utils.findRequiredViewAsType(source, R.id.task_tv_title, "field 'mTvStaff'", TextView.class);
    target.mViewContent = Utils.findRequiredView(source, R.id.ll_task_nodata_or_content, "field 'mViewContent'");
    target.mProgress = Utils.findRequiredView(source, R.id.rl_layout_progress, "field 'mProgress'");
    target.mViewNoTask = Utils.findRequiredViewAsType(source, R.id.tv_task_no_task, "field 'mViewNoTask'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_task_msg_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRlTaskTitleTip = Utils.findRequiredViewAsType(source, R.id.rl_task_title_tip, "field 'mRlTaskTitleTip'", RelativeLayout.class);
    // The month row is both the mRlLayoutTime field and a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.rl_task_layout, "field 'mRlLayoutTime' and method 'onClickView'");
    target.mRlLayoutTime = Utils.castView(view, R.id.rl_task_layout, "field 'mRlLayoutTime'", RelativeLayout.class);
    view2131296870 = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one, so a
    // quick double tap does not open a picker or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The submit, type, member and reuse buttons follow the same pattern but have no fields on
    // PostView.
    view = Utils.findRequiredView(source, R.id.btn_task_refresh, "method 'onClickView'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_delete, "method 'onClickView'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_cancel, "method 'onClickView'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_reuse, "method 'onClickView'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so PostView stops referencing the layout.
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvStaff = null;
    target.mViewContent = null;
    target.mProgress = null;
    target.mViewNoTask = null;
    target.mRecyclerView = null;
    target.mRlTaskTitleTip = null;
    target.mRlLayoutTime = null;

    // Listeners are removed before the saved views are dropped, so the views no longer call into
    // PostView.
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
