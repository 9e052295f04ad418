/*
 * Binds MaterialShareDialog's tip text field and routes clicks on three views to it: the close
 * icon and the mask to dispatchViewClick, and the share area to shareWechat. Each listener ignores
 * a repeated tap that comes before the previous one has finished. unbind clears the field and
 * removes all three listeners.
 */
package com.synovia.crm.app.message.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class MaterialShareDialog_ViewBinding implements Unbinder {
  public MaterialShareDialog target;

  public View closeView;

  public View maskView;

  public View shareView;

  @UiThread
  public MaterialShareDialog_ViewBinding(MaterialShareDialog target, View source) {
    this.target = target;

    View view;
    target.mTvShareTips = Utils.findRequiredViewAsType(source, R.id.tv_share_tips, "field 'mTvShareTips'", TextView.class);
    // A missing required view makes the lookup throw, so the layout must contain every id used
    // here.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'dispatchViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mask, "method 'dispatchViewClick'");
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_share, "method 'shareWechat'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.shareWechat(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialShareDialog target = this.target;
    // A second unbind throws, so the class fails fast if the dialog is unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShareTips = null;

    // Removing the listeners drops the last references from the views back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
