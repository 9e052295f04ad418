/*
 * Binds a TraceAdapter.ViewHolder to one inflated trace row. The constructor finds each required
 * view by id and stores it in the holder's fields, and attaches a listener to the edit icon that
 * forwards the clicked view to the holder's onClickView. The icon's reference is also kept here so
 * that unbind can detach that listener. After that, unbind clears the holder's fields and marks
 * this binding as spent.
 */
package com.synovia.crm.app.mine.worklog.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.synovia.crm.R;

public class TraceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TraceAdapter.ViewHolder target;

  public View viewIvEditContent;

  @UiThread
  public TraceAdapter$ViewHolder_ViewBinding(final TraceAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.mTvMethod, "field 'mTvMethod'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.mTvResult, "field 'mTvResult'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    // The edit icon is the only clickable view in the row. It is looked up as a View, cast to
    // ImageView for the field, and the uncast reference is retained for unbind.
    view = Utils.findRequiredView(source, R.id.mIvEditContent, "field 'mIvEditContent' and method 'onClickView'");
    target.mIvEditContent = Utils.castView(view, R.id.mIvEditContent, "field 'mIvEditContent'", ImageView.class);
    viewIvEditContent = view;
    // Clicks reach onClickView, which acts only on this id; the debouncing listener ignores a
    // repeat click that comes before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mTvStoreTitle = Utils.findRequiredViewAsType(source, R.id.mTvStoreTitle, "field 'mTvStoreTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.mTvTimeTitle, "field 'mTvTimeTitle'", TextView.class);
    target.mTvFollowPerson = Utils.findRequiredViewAsType(source, R.id.mTvFollowPerson, "field 'mTvFollowPerson'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.mTvPosition, "field 'mTvPosition'", TextView.class);
    target.mLLStore = Utils.findRequiredViewAsType(source, R.id.mLLStore, "field 'mLLStore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, so unbind can run only once per binding.
    TraceAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvName = null;
    target.mTvMethod = null;
    target.mTvResult = null;
    target.mTvContent = null;
    target.mIvEditContent = null;
    target.mTvStoreTitle = null;
    target.mTvTime = null;
    target.mTvTimeTitle = null;
    target.mTvFollowPerson = null;
    target.mTvPosition = null;
    target.mLLStore = null;

    // Detaching the listener releases the captured holder from the icon view.
    viewIvEditContent.setOnClickListener(null);
    viewIvEditContent = null;
  }
}
