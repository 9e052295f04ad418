/*
 * Binds the toolbar and expandable list from an inflated view into a CityListView, and clears them
 * again on unbind. The constructor fills both fields, and unbind may only be called once after it.
 */
package com.synovia.address.app.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.address.R;

public class CityListView_ViewBinding implements Unbinder {
  private CityListView target;

  @UiThread
  public CityListView_ViewBinding(CityListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, so a
    // layout without either view fails here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListView target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mListView = null;
  }
}
