/*
 * Assigns the views of one inventory row to the fields of an InventoryAdapter.ViewHolder and
 * clears them on unbind. The lookups use raw integer ids, which must match the view ids in the row
 * layout; a missing view or a view of the wrong type makes the lookup throw. unbind nulls the
 * target before the fields, so calling it twice throws IllegalStateException.
 */
package com.synovia.crm.app.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.Label;

public class InventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InventoryAdapter.ViewHolder target;

  @UiThread
  public InventoryAdapter$ViewHolder_ViewBinding(InventoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, 2131297540, "field 'mTvName'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, 2131296674, "field 'mIvImage'", ImageView.class);
    target.mIvAuth = Utils.findRequiredViewAsType(source, 2131296720, "field 'mIvAuth'", ImageView.class);
    target.mIvStar = Utils.findRequiredViewAsType(source, 2131296721, "field 'mIvStar'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, 2131296733, "field 'mLabel'", Label.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, 2131297580, "field 'mTvPercent'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, 2131297242, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, 2131297596, "field 'mTvPhone'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, 2131297377, "field 'mTvDistance'", TextView.class);
    // mViewStatus is bound as a plain View, because bind only toggles its visibility; the status
    // text itself goes into mTvStatus.
    target.mViewStatus = Utils.findRequiredView(source, 2131297986, "field 'mViewStatus'");
    target.mTvStatus = Utils.findRequiredViewAsType(source, 2131297716, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvImage = null;
    target.mIvAuth = null;
    target.mIvStar = null;
    target.mLabel = null;
    target.mTvPercent = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvDistance = null;
    target.mViewStatus = null;
    target.mTvStatus = null;
  }
}
