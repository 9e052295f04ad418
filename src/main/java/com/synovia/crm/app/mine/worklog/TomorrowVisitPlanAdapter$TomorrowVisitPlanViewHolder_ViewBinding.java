/*
 * Connects the item layout's views to a TomorrowVisitPlanViewHolder and forwards taps on the edit
 * icon to its onViewClickListener. The constructor looks up each view by id and assigns it to the
 * holder. unbind reverses this by nulling the same fields and removing the click listener.
 * editView keeps the clicked view only so unbind can detach its listener.
 */
package com.synovia.crm.app.mine.worklog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class TomorrowVisitPlanAdapter$TomorrowVisitPlanViewHolder_ViewBinding implements Unbinder {
  public TomorrowVisitPlanAdapter.TomorrowVisitPlanViewHolder target;

  public View editView;

  @UiThread
  public TomorrowVisitPlanAdapter$TomorrowVisitPlanViewHolder_ViewBinding(
      final TomorrowVisitPlanAdapter.TomorrowVisitPlanViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and names
    // the field in the message.
    target.mTvNanme = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNanme'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvVisitShopName = Utils.findRequiredViewAsType(source, R.id.tv_visit_shop_name, "field 'mTvVisitShopName'", TextView.class);
    target.mTvVisitMethod = Utils.findRequiredViewAsType(source, R.id.tv_visit_method, "field 'mTvVisitMethod'", TextView.class);
    target.mTvVisitPurpose = Utils.findRequiredViewAsType(source, R.id.tv_visit_purpose, "field 'mTvVisitPurpose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onViewClickListener'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    editView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the first one is
    // handled, so a double tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClickListener(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TomorrowVisitPlanAdapter.TomorrowVisitPlanViewHolder target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the holder's
    // fields are nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvNanme = null;
    target.mIvAvatar = null;
    target.mTvVisitShopName = null;
    target.mTvVisitMethod = null;
    target.mTvVisitPurpose = null;
    target.mIvEdit = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
