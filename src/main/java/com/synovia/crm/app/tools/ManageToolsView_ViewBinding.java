/*
 * Connects a ManageToolsView to its two grids by looking up the quick SwipeRecyclerView and the
 * RecyclerView for all tools by id. The ManageToolsView constructor uses both fields right away,
 * so this lookup has to have run by then. unbind nulls both fields and may run only once.
 */
package com.synovia.crm.app.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @desc ButterKnife的 ViewBinding类 ， 用于解除绑定
 */
public class ManageToolsView_ViewBinding implements Unbinder {
  public ManageToolsView target;

  @UiThread
  public ManageToolsView_ViewBinding(ManageToolsView target, View source) {
    this.target = target;

    target.mRvQuick = Utils.findRequiredViewAsType(source, R.id.rv_quick, "field 'mRvQuick'", SwipeRecyclerView.class);
    target.mRvAll = Utils.findRequiredViewAsType(source, R.id.rv_all, "field 'mRvAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageToolsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.mRvQuick = null;
    target.mRvAll = null;
  }
}
