/*
 * Connects TotalAcountViewHolder's title, content text and ProgressBar to their views and routes
 * clicks on the bound view to the holder's onClick. The constructor does the lookups. unbind
 * clears every field and the listener, and throws if the bindings are already cleared.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TotalAcountViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind; that null is what the next unbind checks for.
   */
  public TotalAcountViewHolder target;

  public View clickView;

  @UiThread
  public TotalAcountViewHolder_ViewBinding(final TotalAcountViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type. The progress bar must be a
    // ProgressBar.
    target.mTvTtitle = Utils.findRequiredViewAsType(source, 2131297782, "field 'mTvTtitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, 2131297020, "field 'mProgressBar'", ProgressBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, 2131297323, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, 2131296383, "method 'onClick'");
    clickView = view;
    // The debounced listener suppresses rapid repeat clicks, then forwards the clicked view to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalAcountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching target first makes any repeated unbind throw.
    this.target = null;

    target.mTvTtitle = null;
    target.mProgressBar = null;
    target.mTvContent = null;

    // Removing the listener drops the reference the anonymous class holds to the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
