package com.synovia.crm.app.store.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

/**
 * Fills the row's name and check views, and sends clicks on the view with id 2131297928 to
 * ViewHolder.clickItem.
 */
public class AuthTypeViewHolder$ViewHolder_ViewBinding implements Unbinder {
  public AuthTypeViewHolder.ViewHolder target;

  public View clickItemView;

  @UiThread
  public AuthTypeViewHolder$ViewHolder_ViewBinding(final AuthTypeViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvFilterName = c_2.b(source, 2131297399, "field 'mTvFilterName'", TextView.class);
    target.mViewCheck = c_2.a(source, 2131296641, "field 'mViewCheck'");
    clickItemView = c_2.a(source, 2131297928, "method 'clickItem'");
    clickItemView.setOnClickListener(new a_2() {
      @Override
      public void a(View view) {
        target.clickItem(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTypeViewHolder.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFilterName = null;
    target.mViewCheck = null;

    // The listener is removed so the view no longer refers to the holder through it.
    clickItemView.setOnClickListener(null);
    clickItemView = null;
  }
}
