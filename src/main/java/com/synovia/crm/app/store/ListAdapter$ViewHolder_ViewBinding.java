/*
 * Finds each view a ListAdapter.ViewHolder needs in its item view and stores it in the holder's
 * fields, then nulls those fields on unbind. The constructor is marked for the UI thread. unbind
 * may run only once, because it checks and then clears the target reference.
 */
package com.synovia.crm.app.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ViewHolder target;

  @UiThread
  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // item layout or the view has another type, so the layout and the field declarations must stay
    // in step.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTagMaterial = Utils.findRequiredViewAsType(source, R.id.tv_tag_material, "field 'mTvTagMaterial'", TextView.class);
    target.mTvTagService = Utils.findRequiredViewAsType(source, R.id.tv_tag_service, "field 'mTvTagService'", TextView.class);
    target.mTvPartner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'mTvPartner'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The bottom block is looked up as a plain View because the holder only toggles its
    // visibility.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvImage = null;
    target.mTvTagMaterial = null;
    target.mTvTagService = null;
    target.mTvPartner = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvAmount = null;
    target.mTvCount = null;
    target.mLayoutBottom = null;
  }
}
