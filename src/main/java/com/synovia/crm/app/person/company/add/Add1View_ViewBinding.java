/*
 * Binds Add1View's widget fields by id from a source view and sends debounced clicks on the add
 * button to onViewClick. The Butter Knife lookups in the constructor throw if a required view is
 * missing or of the wrong type. unbind clears every field and the click listener, and it may be
 * called only once.
 */
package com.synovia.crm.app.person.company.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class Add1View_ViewBinding implements Unbinder {
  public Add1View target;

  /**
   * Keeps the add button so that unbind can remove its listener.
   */
  public View view2131296308;

  @UiThread
  public Add1View_ViewBinding(final Add1View target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mSpinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinnerFilter, "field 'mSpinnerFilter'", Spinner.class);
    target.mSpinnerType = Utils.findRequiredViewAsType(source, R.id.spinnerType, "field 'mSpinnerType'", Spinner.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'mTvTip'", TextView.class);
    // One lookup serves both the field and the click method, so the button is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'mBtnAdd' and method 'onViewClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btnAdd, "field 'mBtnAdd'", Button.class);
    view2131296308 = view;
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
    Add1View target = this.target;
    // A second call finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSpinnerFilter = null;
    target.mSpinnerType = null;
    target.mTvTip = null;
    target.mBtnAdd = null;

    // Removing the listener drops the button's reference to the Add1View instance.
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}
