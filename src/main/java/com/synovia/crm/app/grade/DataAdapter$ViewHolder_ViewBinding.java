/*
 * Connects a DataAdapter row holder to its title, subtitle and content TextViews and its iv_next
 * ImageView by view id. The constructor fills all four fields with required lookups, each naming
 * its field for the error message. unbind clears target first and then nulls the four fields, so
 * calling it a second time throws IllegalStateException.
 */
package com.synovia.crm.app.grade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataAdapter.ViewHolder target;

  @UiThread
  public DataAdapter$ViewHolder_ViewBinding(DataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvContent = null;
    target.mIvNext = null;
  }
}
