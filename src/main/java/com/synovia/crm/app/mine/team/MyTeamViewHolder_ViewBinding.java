/*
 * ButterKnife binding for MyTeamViewHolder. The constructor looks up the four row views by id and
 * attaches debounced click handlers to the row root, the contact icon and the iv_filter view.
 * unbind undoes this once, clearing the holder's fields and the handlers.
 */
package com.synovia.crm.app.mine.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.widget.MarketTextView;

public class MyTeamViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws.
   */
  public MyTeamViewHolder target;

  public View rootView;

  public View contactView;

  public View staffInfoView;

  @UiThread
  public MyTeamViewHolder_ViewBinding(final MyTeamViewHolder target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the row layout or has a different view
    // type, so the layout and these fields must stay in step.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserIdentity = Utils.findRequiredViewAsType(source, R.id.tv_user_identity, "field 'mTvUserIdentity'", TextView.class);
    target.mTvWorkArea = Utils.findRequiredViewAsType(source, R.id.market_tv_work_area, "field 'mTvWorkArea'", MarketTextView.class);
    // The row root calls lowerGrade, which forwards to the adapter's long-click listener.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'lowerGrade'");
    rootView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lowerGrade(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "method 'callPhone'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPhone(v);
      }
    });
    // The iv_filter view is wired to getStaffInfo, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'getStaffInfo'");
    staffInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getStaffInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvUserIdentity = null;
    target.mTvWorkArea = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // holder.
    rootView.setOnClickListener(null);
    rootView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    staffInfoView.setOnClickListener(null);
    staffInfoView = null;
  }
}
