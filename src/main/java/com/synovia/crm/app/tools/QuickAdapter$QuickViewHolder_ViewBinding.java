/*
 * Connects a QuickAdapter.QuickViewHolder to its item view. The constructor looks up the text and
 * icon views by id and puts a debouncing click listener on the action view that forwards to
 * onDeleteClick. unbind detaches that listener, nulls the fields and may run only once, since the
 * target is cleared on the first call.
 */
package com.synovia.crm.app.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * @desc ButterKnife的 ViewBinding类 ， 用于解除绑定
 */
public class QuickAdapter$QuickViewHolder_ViewBinding implements Unbinder {
  public QuickAdapter.QuickViewHolder target;

  /**
   * The action view is kept so that unbind can remove the listener installed in the constructor.
   */
  public View actionView;

  @UiThread
  public QuickAdapter$QuickViewHolder_ViewBinding(final QuickAdapter.QuickViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'mTvEntrance'", TextView.class);
    target.mIvEntrance = Utils.findRequiredViewAsType(source, R.id.iv_entrance, "field 'mIvEntrance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_action, "method 'onDeleteClick'");
    actionView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not trigger
    // onDeleteClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
  }});
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickAdapter.QuickViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEntrance = null;
    target.mIvEntrance = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
