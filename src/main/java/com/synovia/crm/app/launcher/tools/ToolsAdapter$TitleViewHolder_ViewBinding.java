/*
 * Assigns the title text view of a TitleViewHolder from its item view and clears it on unbind.
 * Unbinding twice throws, because the first call clears the target reference.
 */
package com.synovia.crm.app.launcher.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ToolsAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ToolsAdapter.TitleViewHolder target;

  @UiThread
  public ToolsAdapter$TitleViewHolder_ViewBinding(ToolsAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Throws, naming mTvTitle, when tv_item_title is missing from the item view or is not a
    // TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
