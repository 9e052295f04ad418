/*
 * Binds a RepostView to an inflated layout. Six widgets are looked up as required views and stored
 * on the target, and the submit and repost buttons each get a debounced listener that calls the
 * target's onClickView. Neither button is stored on the target, so the binding keeps them itself
 * in order to detach their listeners in unbind, which can run only once.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RepostView_ViewBinding implements Unbinder {
  public RepostView target;

  public View viewSubmit;

  public View viewRepost;

  @UiThread
  public RepostView_ViewBinding(final RepostView target, View source) {
    this.target = target;

    View view;
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'mTvStaff'", TextView.class);
    target.mViewContent = Utils.findRequiredView(source, R.id.view_content, "field 'mViewContent'");
    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // Looked up with no field to fill, since only the method is bound; a missing id still throws
    // at bind time.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repost, "method 'onClickView'");
    viewRepost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepostView target = this.target;
    // The target reference marks the binding as live, so unbinding twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvTime = null;
    target.mTvStaff = null;
    target.mViewContent = null;
    target.mProgress = null;
    target.mRecyclerView = null;

    // Listeners are detached so the buttons no longer call into a view whose fields are now null.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRepost.setOnClickListener(null);
    viewRepost = null;
  }
}
