/*
 * Connects AddView to the inflated layout. The constructor looks up each widget by id, stores it
 * in AddView's public fields and hooks the category and brand buttons to AddView.onViewClick.
 * unbind reverses this by nulling those fields and detaching the two click listeners, and it can
 * run only once per binding.
 */
package com.synovia.crm.app.store.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AddView_ViewBinding implements Unbinder {
  public AddView target;

  /**
   * The two button views are kept so unbind can remove their listeners.
   */
  public View btnTypeView;

  public View btnAddView;

  @UiThread
  public AddView_ViewBinding(final AddView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all nine widgets.
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvImage'", RecyclerView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'mEdtPrice'", EditText.class);
    target.mEdtEntryPrice = Utils.findRequiredViewAsType(source, R.id.edt_entry_price, "field 'mEdtEntryPrice'", EditText.class);
    target.mRbtSale1 = Utils.findRequiredViewAsType(source, R.id.rbt_sale_1, "field 'mRbtSale1'", RadioButton.class);
    target.mRbtSale2 = Utils.findRequiredViewAsType(source, R.id.rbt_sale_2, "field 'mRbtSale2'", RadioButton.class);
    target.mRbtSale3 = Utils.findRequiredViewAsType(source, R.id.rbt_sale_3, "field 'mRbtSale3'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_type, "method 'onViewClick'");
    btnTypeView = view;
    // The debouncing listener drops clicks that come too soon after another, so a double tap opens
    // one picker; onViewClick then tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategory = null;
    target.mTvBrand = null;
    target.mRvImage = null;
    target.mEdtName = null;
    target.mEdtPrice = null;
    target.mEdtEntryPrice = null;
    target.mRbtSale1 = null;
    target.mRbtSale2 = null;
    target.mRbtSale3 = null;

    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
