/*
 * Connects a MapView to its layout. The constructor looks up required views in source, stores six
 * of them in the presenter's fields, and wires three clickable views to disaptchAction through
 * debounced listeners. unbind reverses this and can run only once.
 */
package com.synovia.crm.app.sign.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapView_ViewBinding implements Unbinder {
  public MapView target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners; only the
   * first of them is also a presenter field.
   */
  public View viewCorrectLocation;

  public View viewSelectMap;

  public View viewDetail;

  @UiThread
  public MapView_ViewBinding(final MapView target, View source) {
    this.target = target;

    View view;
    target.mViewTag = Utils.findRequiredView(source, 2131297760, "field 'mViewTag'");
    target.mTvName = Utils.findRequiredViewAsType(source, 2131297540, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, 2131297242, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, 2131297377, "field 'mTvDistance'", TextView.class);
    target.mMapRoot = Utils.findRequiredViewAsType(source, 2131296841, "field 'mMapRoot'", ViewGroup.class);
    view = Utils.findRequiredView(source, 2131297904, "field 'mViewCorrectLocation' and method 'disaptchAction'");
    target.mViewCorrectLocation = view;
    viewCorrectLocation = view;
    // The debouncing listener drops a click that comes too soon after another, so rapid taps do
    // not fire the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disaptchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297936, "method 'disaptchAction'");
    viewSelectMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disaptchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297992, "method 'disaptchAction'");
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disaptchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapView target = this.target;
    // Clearing target first makes a second unbind throw instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTag = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mMapRoot = null;
    target.mViewCorrectLocation = null;

    // Listeners are removed so the views no longer call back into the presenter.
    viewCorrectLocation.setOnClickListener(null);
    viewCorrectLocation = null;
    viewSelectMap.setOnClickListener(null);
    viewSelectMap = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
  }
}
