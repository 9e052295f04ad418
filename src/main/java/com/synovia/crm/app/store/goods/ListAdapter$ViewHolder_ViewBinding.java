/*
 * Binds the five views of a goods row to the matching ListAdapter.ViewHolder fields and clears
 * them on unbind. The holder reaches this through ButterKnife.bind in its constructor.
 */
package com.synovia.crm.app.store.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListAdapter.ViewHolder target;

  @UiThread
  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each row view must exist with the stated type; otherwise binding fails with an exception
    // that names the field.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'mTvCate'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ViewHolder target = this.target;
    // A second call fails, because a null target means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvCate = null;
    target.mTvBrand = null;
    target.mTvPrice = null;
  }
}
