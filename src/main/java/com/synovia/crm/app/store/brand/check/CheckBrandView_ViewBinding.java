/*
 * Butter Knife binding that finds the list_view widget in the given root view and stores it in
 * CheckBrandView.mListView; unbind clears it.
 */
package com.synovia.crm.app.store.brand.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CheckBrandView_ViewBinding implements Unbinder {
  public CheckBrandView target;

  @UiThread
  public CheckBrandView_ViewBinding(CheckBrandView target, View source) {
    this.target = target;

    // Throws if no view with that id exists or it is not an ExpandableListView, so a layout change
    // fails here rather than later.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBrandView target = this.target;
    // A second unbind throws, because the target reference is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
