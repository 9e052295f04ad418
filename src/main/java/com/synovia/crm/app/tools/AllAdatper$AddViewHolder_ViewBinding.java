/*
 * Connects an AllAdatper.AddViewHolder to its item view. The constructor looks up the text and
 * icon views by id and puts a debouncing click listener on the action view that forwards to
 * onAddClick. unbind undoes all of this and may run only once: a second call finds the target
 * already cleared and throws.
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
public class AllAdatper$AddViewHolder_ViewBinding implements Unbinder {
  public AllAdatper.AddViewHolder target;

  /**
   * The action view is kept here only so that unbind can detach its click listener.
   */
  public View actionView;

  @UiThread
  public AllAdatper$AddViewHolder_ViewBinding(final AllAdatper.AddViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'mTvEntrance'", TextView.class);
    target.mIvEntrance = Utils.findRequiredViewAsType(source, R.id.iv_entrance, "field 'mIvEntrance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_action, "method 'onAddClick'");
    actionView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap leads to one onAddClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
  }});
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAdatper.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call throws instead of working
    // on a half-cleared holder.
    this.target = null;

    target.mTvEntrance = null;
    target.mIvEntrance = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
