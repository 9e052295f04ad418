/*
 * Connects an EntryViewHolder to its row layout. The constructor looks up six required views plus
 * the content view by id, and unbind releases them. ButterKnife.bind in EntryViewHolder creates
 * this class, so every id here must exist in the row layout.
 */
package com.synovia.crm.app.sign.entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class EntryViewHolder_ViewBinding implements Unbinder {
  public EntryViewHolder target;

  public View signContentView;

  @UiThread
  public EntryViewHolder_ViewBinding(EntryViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_clock_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_sign_time, "field 'mTvSignTime'", TextView.class);
    target.mLabelEff = Utils.findRequiredViewAsType(source, R.id.label_eff, "field 'mLabelEff'", Label.class);
    target.mLabelBus = Utils.findRequiredViewAsType(source, R.id.label_bus, "field 'mLabelBus'", Label.class);
    target.mLabelNor = Utils.findRequiredViewAsType(source, R.id.label_nor, "field 'mLabelNor'", Label.class);
    target.mTvFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_time, "field 'mTvFollowTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_content, "method 'clickSignContent'");
    signContentView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so a quick
    // double tap reports the position once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignContent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryViewHolder target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvShopName = null;
    target.mTvSignTime = null;
    target.mLabelEff = null;
    target.mLabelBus = null;
    target.mLabelNor = null;
    target.mTvFollowTime = null;

    // Removing the listener drops the anonymous listener's reference to target.
    signContentView.setOnClickListener(null);
    signContentView = null;
  }
}
