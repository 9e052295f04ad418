/*
 * Finds RelatedView's refresh layout and recycler view by resource ID in the source view and
 * stores them in its fields. unbind sets both fields to null and throws IllegalStateException on a
 * second call, because the first call cleared target. SearchView_ViewBinding uses the same two IDs
 * for its refresh layout and recycler.
 */
package com.synovia.crm.app.message.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RelatedView_ViewBinding implements Unbinder {

  public RelatedView target;

  @UiThread
  public RelatedView_ViewBinding(RelatedView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
