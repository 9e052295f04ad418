/*
 * Fills every view field of a MapView from its root view and connects three clickable views, the
 * card, the floating button and the action view, to onClickView, which branches on the view id.
 * Each clickable view is also kept in a field of its own so unbind can remove its listener after
 * the target's fields are nulled. unbind may run only once per binding.
 */
package com.synovia.crm.app.store.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.location.widget.map2d.AMapView;
import com.synovia.widget.Label;

public class MapView_ViewBinding implements Unbinder {
  public MapView target;

  public View mCardClickView;

  public View mFirstButton;

  public View mSecondButton;

  @UiThread
  public MapView_ViewBinding(final MapView target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.id_map_view, "field 'mMapView'", AMapView.class);
    target.mIvCenter = Utils.findRequiredViewAsType(source, R.id.id_iv_center, "field 'mIvCenter'", ImageView.class);
    // The card is both a field and a click source, so it is found once as a plain View, kept for
    // unbinding, and then cast to CardView.
    View view = Utils.findRequiredView(source, R.id.id_card_view, "field 'mCardView' and method 'onClickView'");
    target.mCardView = Utils.castView(view, R.id.id_card_view, "field 'mCardView'", CardView.class);
    mCardClickView = view;
    // The debouncing listener lets a rapid double tap reach onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.id_iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.id_tv_name, "field 'mTvName'", TextView.class);
    target.mIvTagAuth = Utils.findRequiredViewAsType(source, R.id.id_iv_tag_auth, "field 'mIvTagAuth'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.id_label, "field 'mLabel'", Label.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.id_tv_percent, "field 'mTvPercent'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.id_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.id_tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvHold = Utils.findRequiredViewAsType(source, R.id.id_tv_hold, "field 'mTvHold'", TextView.class);
    // The floating button and the action view have no field in MapView and are only click sources,
    // so this binding is the only holder of references to them.
    view = Utils.findRequiredView(source, R.id.id_fab_action, "method 'onClickView'");
    mFirstButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_view_action, "method 'onClickView'");
    mSecondButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MapView target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mIvCenter = null;
    target.mCardView = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mIvTagAuth = null;
    target.mLabel = null;
    target.mTvPercent = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mTvHold = null;

    // Listeners are removed through the kept references, since the card field was nulled above and
    // the two buttons never had target fields.
    mCardClickView.setOnClickListener(null);
    mCardClickView = null;
    mFirstButton.setOnClickListener(null);
    mFirstButton = null;
    mSecondButton.setOnClickListener(null);
    mSecondButton = null;
  }
}
