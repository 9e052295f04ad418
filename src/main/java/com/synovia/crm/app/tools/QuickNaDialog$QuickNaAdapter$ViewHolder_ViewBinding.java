/*
 * Connects a QuickNaDialog.QuickNaAdapter.ViewHolder to its item view by looking up its one text
 * view by id. unbind nulls that field and throws on a second call, because the target has already
 * been cleared.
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
public class QuickNaDialog$QuickNaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuickNaDialog.QuickNaAdapter.ViewHolder target;

  @UiThread
  public QuickNaDialog$QuickNaAdapter$ViewHolder_ViewBinding(
      QuickNaDialog.QuickNaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'mTvEntrance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickNaDialog.QuickNaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTvEntrance = null;
  }
}
