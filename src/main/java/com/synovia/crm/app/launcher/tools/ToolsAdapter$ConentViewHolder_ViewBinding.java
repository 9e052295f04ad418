/*
 * Binds a ConentViewHolder to its item view. It sets the entrance text field and sends clicks on
 * the ll_add view to the holder's onAddClick. The clicked view is kept in addButton so that unbind
 * can detach its listener. Unbind also drops the text field, and it can run only once.
 */
package com.synovia.crm.app.launcher.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ToolsAdapter$ConentViewHolder_ViewBinding implements Unbinder {
  private ToolsAdapter.ConentViewHolder target;

  private View addButton;

  @UiThread
  public ToolsAdapter$ConentViewHolder_ViewBinding(final ToolsAdapter.ConentViewHolder target, View source) {
    this.target = target;

    target.mTvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'mTvEntrance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onAddClick'");
    addButton = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not call onAddClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. p0 is the ll_add view that was
        // tapped.
        target.onAddClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsAdapter.ConentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEntrance = null;

    // Removing the listener stops the view from keeping a reference to the holder after unbind.
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
