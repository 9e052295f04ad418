/*
 * Binds the time, status label, name and avatar views of a my-approval row to its holder and
 * clears them later. Each lookup by id fails at once if the row layout lacks that view or the view
 * has another type. unbind can run only once, because it clears target first and throws when it
 * finds it already null.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class MyApprovalAdapter$MyApprovalViewHoler_ViewBinding implements Unbinder {
  public MyApprovalAdapter.MyApprovalViewHoler target;

  @UiThread
  public MyApprovalAdapter$MyApprovalViewHoler_ViewBinding(
      MyApprovalAdapter.MyApprovalViewHoler target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", Label.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalAdapter.MyApprovalViewHoler target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references lets the row's views be freed along with the row.
    target.mTvTime = null;
    target.mLabel = null;
    target.mTvName = null;
    target.mIvHead = null;
  }
}
