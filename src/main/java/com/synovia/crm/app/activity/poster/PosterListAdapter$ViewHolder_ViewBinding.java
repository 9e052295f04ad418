/*
 * Connects a PosterListAdapter.ViewHolder to one inflated row; ButterKnife.bind in the holder's
 * constructor leads here. It fills the holder's public view fields by resource id and routes
 * button clicks through a debouncing listener to the holder's dispatchAction. The button view is
 * kept in this object so unbind can detach its listener. unbind may run once, and a second call
 * throws IllegalStateException.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PosterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PosterListAdapter.ViewHolder target;

  public View mBtnActionView;

  @UiThread
  public PosterListAdapter$ViewHolder_ViewBinding(final PosterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvPosterDate = Utils.findRequiredViewAsType(source, 2131297614, "field 'mTvPosterDate'", TextView.class);
    target.mTvPosterStatus = Utils.findRequiredViewAsType(source, 2131297622, "field 'mTvPosterStatus'", TextView.class);
    target.mIvShopImage = Utils.findRequiredViewAsType(source, 2131296674, "field 'mIvShopImage'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, 2131297540, "field 'mTvShopName'", TextView.class);
    // The two tag views and mViewAction are plain Views, so only their presence is checked, not
    // their class.
    target.mViewShopTagAuth = Utils.findRequiredView(source, 2131296720, "field 'mViewShopTagAuth'");
    target.mViewShopTagStar = Utils.findRequiredView(source, 2131296721, "field 'mViewShopTagStar'");
    target.mTvAddress = Utils.findRequiredViewAsType(source, 2131297242, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, 2131297596, "field 'mTvPhone'", TextView.class);
    target.mViewAction = Utils.findRequiredView(source, 2131297887, "field 'mViewAction'");
    View view;
    view = Utils.findRequiredView(source, 2131296307, "field 'mBtnAction' and method 'dispatchAction'");
    // castView checks that the view found for the button is a Button, naming mBtnAction in the
    // error if it is not.
    target.mBtnAction = Utils.castView(view, 2131296307, "field 'mBtnAction'", Button.class);
    mBtnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is final so the anonymous listener can use it; the holder then filters by id and
        // forwards to its own listener.
        target.dispatchAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPosterDate = null;
    target.mTvPosterStatus = null;
    target.mIvShopImage = null;
    target.mTvShopName = null;
    target.mViewShopTagAuth = null;
    target.mViewShopTagStar = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mViewAction = null;
    target.mBtnAction = null;

    mBtnActionView.setOnClickListener(null);
    mBtnActionView = null;
  }
}
