/*
 * Wires the item views of AuthTypeViewHolder.ViewHolder. The constructor fills the name text and
 * check view, and sends clicks on a third view to clickItem through a debouncing listener. unbind
 * clears all three views so the holder keeps no view references.
 */
package com.synovia.crm.app.store.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthTypeViewHolder$ViewHolder_ViewBinding implements Unbinder {
  public AuthTypeViewHolder.ViewHolder target;

  public View clickItemView;

  @UiThread
  public AuthTypeViewHolder$ViewHolder_ViewBinding(final AuthTypeViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvFilterName = Utils.findRequiredViewAsType(source, 2131297399, "field 'mTvFilterName'", TextView.class);
    target.mViewCheck = Utils.findRequiredView(source, 2131296641, "field 'mViewCheck'");
    // The click view is kept in a field only so unbind can detach its listener.
    clickItemView = Utils.findRequiredView(source, 2131297928, "method 'clickItem'");
    clickItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickItem(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTypeViewHolder.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFilterName = null;
    target.mViewCheck = null;

    clickItemView.setOnClickListener(null);
    clickItemView = null;
  }
}
