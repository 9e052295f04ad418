/*
 * Connects EntryHeaderViewHolder1 to its layout. The constructor, reached through
 * ButterKnife.bind, looks up R.id.header_visitplan and stores it in mHeaderVisitplan, failing if
 * the layout lacks that id. unbind clears both the field and the target.
 */
package com.synovia.crm.app.sign.entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * 计划拜访标题ViewHolder ViewBinding
 */
public class EntryHeaderViewHolder1_ViewBinding implements Unbinder {

  public EntryHeaderViewHolder1 target;

  @UiThread
  public EntryHeaderViewHolder1_ViewBinding(EntryHeaderViewHolder1 target, View source) {
    this.target = target;

    target.mHeaderVisitplan = Utils.findRequiredView(source, R.id.header_visitplan, "field 'mHeaderVisitplan'");
  }

  @CallSuper
  @Override
  public void unbind() {
    EntryHeaderViewHolder1 target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mHeaderVisitplan = null;
  }
}
