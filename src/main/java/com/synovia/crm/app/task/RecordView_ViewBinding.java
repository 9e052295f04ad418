/*
 * Binds a RecordView to an inflated layout. The constructor looks up each required widget in the
 * source view, stores it in the matching public field, and attaches a debounced click listener to
 * the repost button that calls onClickView. unbind reverses this by nulling the fields and
 * detaching the listener, and it may run only once per binding.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecordView_ViewBinding implements Unbinder {
  public RecordView target;

  public View viewRepost;

  @UiThread
  public RecordView_ViewBinding(final RecordView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the widget has the wrong type, so a
    // layout lacking any of these ids fails here at bind time rather than on first use.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
    target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutReason = Utils.findRequiredView(source, R.id.layout_reason, "field 'mLayoutReason'");
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_repost, "field 'mBtnRepost' and method 'onClickView'");
    target.mBtnRepost = Utils.castView(view, R.id.btn_repost, "field 'mBtnRepost'", Button.class);
    // The button is also kept by the binding so that unbind can detach its listener after the
    // target's field is cleared.
    viewRepost = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mTvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'mTvScoreTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordView target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMember = null;
    target.mTvTarget = null;
    target.mTvTime = null;
    target.mLayoutReason = null;
    target.mTvReason = null;
    target.mTvStatus = null;
    target.mRecyclerView = null;
    target.mBtnRepost = null;
    target.mTvScoreTitle = null;

    viewRepost.setOnClickListener(null);
    viewRepost = null;
  }
}
