/*
 * Connects a PosterDetailView to its layout. The constructor looks up the refresh layout, recycler
 * and action view by resource id and stores them in the target's public fields. It routes action
 * view clicks through a debouncing listener to clickAction. unbind reverses this and may run once;
 * a second call throws IllegalStateException.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PosterDetailView_ViewBinding implements Unbinder {
  public PosterDetailView target;

  @UiThread
  public PosterDetailView_ViewBinding(PosterDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, 2131296348, "field 'mViewPosterAction' and method 'clickAction'");
    target.mViewPosterAction = view;
    // Kept here as well so unbind can still detach the listener after the target's own field has
    // been cleared.
    mViewPosterActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mViewPosterAction = null;

    mViewPosterActionView.setOnClickListener(null);
    mViewPosterActionView = null;
  }

  public View mViewPosterActionView;
}
