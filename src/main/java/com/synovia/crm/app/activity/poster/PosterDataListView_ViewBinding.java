/*
 * Finds PosterDataListView's recycler view in the source view and clears it again on unbind(),
 * which may run only once.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PosterDataListView_ViewBinding implements Unbinder {
  public PosterDataListView target;

  @UiThread
  public PosterDataListView_ViewBinding(PosterDataListView target, View source) {
    this.target = target;

    // Fails at construction when the layout has no recycler_view, or when that view is not a
    // SwipeRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterDataListView target = this.target;
    // Calling unbind() a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
