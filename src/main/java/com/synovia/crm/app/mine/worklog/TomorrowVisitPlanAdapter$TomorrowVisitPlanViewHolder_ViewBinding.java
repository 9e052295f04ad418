package com.synovia.crm.app.mine.worklog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;

/**
 * Binds one row's views and routes clicks on the edit icon to the holder's onViewClickListener.
 */
public class TomorrowVisitPlanAdapter$TomorrowVisitPlanViewHolder_ViewBinding implements Unbinder {
  public TomorrowVisitPlanAdapter.TomorrowVisitPlanViewHolder target;

  public View editView;

  @UiThread
  public TomorrowVisitPlanAdapter$TomorrowVisitPlanViewHolder_ViewBinding(
      final TomorrowVisitPlanAdapter.TomorrowVisitPlanViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvNanme = c_2.b(source, R.id.tv_name, "field 'mTvNanme'", TextView.class);
    target.mIvAvatar = c_2.b(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvVisitShopName = c_2.b(source, R.id.tv_visit_shop_name, "field 'mTvVisitShopName'", TextView.class);
    target.mTvVisitMethod = c_2.b(source, R.id.tv_visit_method, "field 'mTvVisitMethod'", TextView.class);
    target.mTvVisitPurpose = c_2.b(source, R.id.tv_visit_purpose, "field 'mTvVisitPurpose'", TextView.class);
    // iv_edit is looked up once and used both as the mIvEdit field and as the click target. It is
    // kept in editView so unbind can detach the listener.
    view = c_2.a(source, R.id.iv_edit, "field 'mIvEdit' and method 'onViewClickListener'");
    target.mIvEdit = c_2.a(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View view) {
        target.onViewClickListener(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TomorrowVisitPlanAdapter.TomorrowVisitPlanViewHolder target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so any later call hits the check above.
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
