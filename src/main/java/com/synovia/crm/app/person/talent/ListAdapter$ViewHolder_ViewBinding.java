/*
 * Assigns a talent list row's image, name and phone views to its ListAdapter.ViewHolder fields and
 * clears them again on unbind. No listeners are attached, so unbind only nulls the fields and
 * rejects a second call with IllegalStateException.
 */
package com.synovia.crm.app.person.talent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListAdapter.ViewHolder holder;

  @UiThread
  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    holder.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The phone field is bound to the tv_phone_number id, not tv_phone.
    holder.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhone'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvImage = null;
    holder.mTvName = null;
    holder.mTvPhone = null;
  }
}
