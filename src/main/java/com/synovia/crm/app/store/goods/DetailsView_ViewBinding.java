/*
 * Binds DetailsView's nine view fields by looking up each id in the source view, and releases them
 * in unbind. The constructor must run before the presenter uses those fields, and unbind may be
 * called only once.
 */
package com.synovia.crm.app.store.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailsView_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared.
   */
  public DetailsView target;

  @UiThread
  public DetailsView_ViewBinding(DetailsView target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type; the quoted field name appears in the
    // exception thrown when the view is missing.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvName'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'mTvCategory'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'mTvBrand'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mTvImage = Utils.findRequiredViewAsType(source, R.id.tv_goods_image, "field 'mTvImage'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvPrice'", TextView.class);
    target.mTvEntryPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_entry_price, "field 'mTvEntryPrice'", TextView.class);
    target.mTvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_sale_count, "field 'mTvSaleCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the instance field has been set to null.
    DetailsView target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the presenter's references to the views.
    target.mRefreshLayout = null;
    target.mTvName = null;
    target.mTvCategory = null;
    target.mTvBrand = null;
    target.mRvImage = null;
    target.mTvImage = null;
    target.mTvPrice = null;
    target.mTvEntryPrice = null;
    target.mTvSaleCount = null;
  }
}
