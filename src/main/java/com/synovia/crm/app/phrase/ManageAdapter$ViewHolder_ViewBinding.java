/*
 * Binds one ManageAdapter row. The delete and edit icons are stored in fields and wired to the
 * holder's onClickView, while the drag handle and the title are only looked up. Each required
 * lookup throws an exception naming the field if the row layout lacks the id. unbind clears the
 * four fields and both click listeners.
 */
package com.synovia.crm.app.phrase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ManageAdapter.ViewHolder target;

  public View mDeleteView;
  public View mEditView;

  @UiThread
  public ManageAdapter$ViewHolder_ViewBinding(final ManageAdapter.ViewHolder target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.iv_phrase_delete, "field 'mIvDelete' and method 'onClickView'");
    // castView checks that the found view really is an ImageView before it is stored, and fails
    // with the field name otherwise.
    target.mIvDelete = Utils.castView(view, R.id.iv_phrase_delete, "field 'mIvDelete'", ImageView.class);
    // The raw view is kept so unbind can remove its click listener after the target is gone.
    mDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    View editView = Utils.findRequiredView(source, R.id.iv_phrase_edit, "field 'mIvEdit' and method 'onClickView'");
    target.mIvEdit = Utils.castView(editView, R.id.iv_phrase_edit, "field 'mIvEdit'", ImageView.class);
    mEditView = editView;
    editView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    // The swap icon gets no click listener here; ManageAdapter.ViewHolder attaches its own touch
    // listener to it for dragging.
    target.mIvSwap = Utils.findRequiredViewAsType(source, R.id.iv_phrase_swap, "field 'mIvSwap'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_phrase_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mIvEdit = null;
    target.mIvSwap = null;
    target.mTvTitle = null;

    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
    mEditView.setOnClickListener(null);
    mEditView = null;
  }
}
