/*
 * Finds the refresh layout (R.id.swiper) and the list (R.id.rv) in the given root view and stores
 * them in the target's fields. findRequiredViewAsType fails if either id is missing or has the
 * wrong type. unbind clears both fields and the target reference, so a second call throws
 * IllegalStateException.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyApprovalView_ViewBinding implements Unbinder {
  public MyApprovalView target;

  @UiThread
  public MyApprovalView_ViewBinding(MyApprovalView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
