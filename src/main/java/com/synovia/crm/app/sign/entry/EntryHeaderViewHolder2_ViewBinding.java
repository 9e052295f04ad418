/*
 * Connects EntryHeaderViewHolder2 to its layout. The constructor, reached through
 * ButterKnife.bind, looks up R.id.header_clockpoint and stores it in mHeaderClockPoint, failing if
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
 * 关注业务标题ViewHolder ViewBinding
 */
public class EntryHeaderViewHolder2_ViewBinding implements Unbinder {

  public EntryHeaderViewHolder2 target;

  @UiThread
  public EntryHeaderViewHolder2_ViewBinding(EntryHeaderViewHolder2 target, View source) {
    this.target = target;

    target.mHeaderClockPoint = Utils.findRequiredView(source, R.id.header_clockpoint, "field 'mHeaderClockPoint'");
  }

  @CallSuper
  @Override
  public void unbind() {
    EntryHeaderViewHolder2 target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mHeaderClockPoint = null;
  }
}
