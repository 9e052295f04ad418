/*
 * Binds a GroupTaskAdapter.ViewHolder's title text and nested RecyclerView to views found under a
 * source view, and clears them on unbind. The constructor has to run before unbind. A second
 * unbind throws, because the first one nulls the stored target.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class GroupTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GroupTaskAdapter.ViewHolder target;

  @UiThread
  public GroupTaskAdapter$ViewHolder_ViewBinding(GroupTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGropTaskName = Utils.findRequiredViewAsType(source, R.id.tvGropTaskName, "field 'tvGropTaskName'", TextView.class);
    // The field mRecyclerViewContent is filled from the layout id mRecyclerView, so the field name
    // and the id differ.
    target.mRecyclerViewContent = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerViewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGropTaskName = null;
    target.mRecyclerViewContent = null;
  }
}
