/*
 * Connects DetailsView to its layout: the constructor finds each view by id, stores the text views
 * and refresh layout in the target's fields, and attaches listeners that forward clicks to
 * onViewClick and long presses to copy. The trace and brand rows have no field in DetailsView;
 * like the other clickable views, they are kept only in this binding so unbind can remove their
 * listeners. unbind clears the target's fields first and then detaches every listener it set.
 */
package com.synovia.crm.app.person.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class DetailsView_ViewBinding implements Unbinder {
  public DetailsView target;

  /**
   * References to the clickable views, held so their listeners can be removed on unbind; each
   * listener captures target.
   */
  public View nameView;

  public View phoneView;

  public View profileView;

  public View talentView;

  public View traceView;

  public View brandView;

  @UiThread
  public DetailsView_ViewBinding(final DetailsView target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // Found untyped and then cast, so the same reference serves both as the field and as the
    // listener owner; the message string names everything that depends on this id, for the error
    // raised when it is missing.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'copy'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    nameView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.copy(p0);
      }
    });
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone', method 'onViewClick', and method 'copy'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    // Debounced, so a rapid second tap does not call onViewClick again before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The phone row gets both listeners: a tap goes to onViewClick, a long press to copy.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.copy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profile, "field 'mTvProfile' and method 'onViewClick'");
    target.mTvProfile = Utils.castView(view, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talent, "field 'mTvTalent' and method 'onViewClick'");
    target.mTvTalent = Utils.castView(view, R.id.tv_talent, "field 'mTvTalent'", TextView.class);
    talentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trace, "method 'onViewClick'");
    traceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "method 'onViewClick'");
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvProfile = null;
    target.mTvTalent = null;

    // Removing the listeners drops the views' references to target through the listener objects,
    // and the saved view references are then cleared.
    nameView.setOnLongClickListener(null);
    nameView = null;
    phoneView.setOnClickListener(null);
    phoneView.setOnLongClickListener(null);
    phoneView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    talentView.setOnClickListener(null);
    talentView = null;
    traceView.setOnClickListener(null);
    traceView = null;
    brandView.setOnClickListener(null);
    brandView = null;
  }
}
