/*
 * Butter Knife binding that finds the name TextView and the expand ImageView in a group row and
 * assigns them to ParentViewHolder; unbind clears both fields and refuses a second call.
 */
package com.synovia.crm.app.store.brand.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ParentViewHolder_ViewBinding implements Unbinder {
  public ParentViewHolder target;

  @UiThread
  public ParentViewHolder_ViewBinding(ParentViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, 2131297576, "field 'mTvName'", TextView.class);
    // Throws if the row layout lacks iv_expand or it is not an ImageView.
    target.mIvExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'mIvExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here is what makes a repeat unbind throw.
    this.target = null;

    target.mTvName = null;
    target.mIvExpand = null;
  }
}
