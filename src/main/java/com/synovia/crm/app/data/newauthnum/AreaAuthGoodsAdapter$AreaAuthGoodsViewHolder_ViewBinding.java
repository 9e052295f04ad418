/*
 * Looks up the area name and content text views by id in the row's view and assigns them to the
 * holder's fields; unbind clears both fields and the held target, and a second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.synovia.crm.app.data.newauthnum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AreaAuthGoodsAdapter$AreaAuthGoodsViewHolder_ViewBinding implements Unbinder {
  public AreaAuthGoodsAdapter.AreaAuthGoodsViewHolder target;

  @UiThread
  public AreaAuthGoodsAdapter$AreaAuthGoodsViewHolder_ViewBinding(
      AreaAuthGoodsAdapter.AreaAuthGoodsViewHolder target, View source) {
    this.target = target;

    target.mTvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'mTvAreaName'", TextView.class);
    target.mTvAreaContent = Utils.findRequiredViewAsType(source, R.id.tv_area_content, "field 'mTvAreaContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAuthGoodsAdapter.AreaAuthGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any later unbind call fail fast.
    this.target = null;

    target.mTvAreaName = null;
    target.mTvAreaContent = null;
  }
}
