/*
 * Connects a SelectAdapter row holder to its name TextView and its CheckBox by view id, and clears
 * them again later. Each lookup in the constructor is required and names the field for its error
 * message. unbind nulls both fields and clears target first, so a second unbind throws
 * IllegalStateException.
 */
package com.synovia.crm.app.goods.category.parent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAdapter.ViewHolder target;

  @UiThread
  public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mCBox = Utils.findRequiredViewAsType(source, R.id.cb_goods_category, "field 'mCBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mCBox = null;
  }
}
