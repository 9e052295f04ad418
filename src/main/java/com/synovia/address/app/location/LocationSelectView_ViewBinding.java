/*
 * Connects LocationSelectView to its layout. The constructor looks up the pin icon and the address
 * label by id into the view's fields, then routes clicks on the locate button to onViewClick
 * through a debouncing listener. unbind reverses this, clearing the fields and the click listener;
 * because the target is dropped on the first call, a second call throws IllegalStateException.
 */
package com.synovia.address.app.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.address.R;

public class LocationSelectView_ViewBinding implements Unbinder {
  private LocationSelectView target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewFabLocation;

  @UiThread
  public LocationSelectView_ViewBinding(final LocationSelectView target, View source) {
    this.target = target;

    View view;
    // Required lookups: ButterKnife throws if the id is missing from the layout.
    target.mIvLocationPosition = Utils.findRequiredViewAsType(source, R.id.iv_location_position, "field 'mIvLocationPosition'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_location, "method 'onViewClick'");
    viewFabLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLocationPosition = null;
    target.mTvAddress = null;

    viewFabLocation.setOnClickListener(null);
    viewFabLocation = null;
  }
}
