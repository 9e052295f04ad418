/*
 * Connects an AllAdatper.TitleViewHolder to its item view by looking up its single text view by
 * id. unbind nulls that field and may run only once, because the target is cleared on the first
 * call.
 */
package com.synovia.crm.app.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * @desc ButterKnife的 ViewBinding类 ， 用于解除绑定
 */
public class AllAdatper$TitleViewHolder_ViewBinding implements Unbinder {
  public AllAdatper.TitleViewHolder target;

  @UiThread
  public AllAdatper$TitleViewHolder_ViewBinding(AllAdatper.TitleViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAdatper.TitleViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
