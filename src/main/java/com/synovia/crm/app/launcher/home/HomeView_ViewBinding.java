/*
 * Binds the home screen's views to a HomeView and releases them again, implementing Butter Knife's
 * Unbinder. The constructor looks up each view by resource id inside source and stores it in the
 * target's fields. Where a view also has a click handler, it attaches a debouncing listener that
 * forwards to target.dispatchViewAction or target.dispatchDateClick, and keeps that view in one of
 * the numbered fields. unbind must come after construction and may run only once: it nulls the
 * target's fields, detaches every listener it attached, and throws if called a second time.
 */
package com.synovia.crm.app.launcher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HomeView_ViewBinding implements Unbinder {
  /**
   * Holds the bound HomeView until unbind; null means the bindings were already cleared, and the
   * guard in unbind checks for that.
   */
  public HomeView target;

  /**
   * Each numbered field keeps the one view that got a click listener, so unbind can detach it
   * later; views bound without a listener get no such field.
   */
  public View view2131296533;

  public View view2131297882;

  public View view2131297906;

  public View view2131297907;

  public View view2131297908;

  public View view2131297909;

  public View view2131297910;

  public View view2131297911;

  public View view2131297912;

  public View view2131297922;

  public View view2131297973;

  public View view2131297976;

  public View view2131297982;

  public View view2131297983;

  public View view2131298025;

  @UiThread
  public HomeView_ViewBinding(final HomeView target, View source) {
    this.target = target;

    // Reused for each clickable view, so the listener setup right after each lookup always acts on
    // the view just found.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cl_refresh, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mViewTopAction = Utils.findRequiredView(source, R.id.layout_action_top, "field 'mViewTopAction'");
    target.mViewTopDate = Utils.findRequiredView(source, R.id.layout_date_top, "field 'mViewTopDate'");
    // The close view is stored as a plain View and also carries a dispatchViewAction listener, so
    // the handler receives this same instance.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mActionView' and method 'dispatchViewAction'");
    target.mActionView = view;
    view2131296533 = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing the
    // click on to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'dispatchViewAction'");
    // castView checks that the avatar view is an ImageView before storing it; the uncast view
    // still carries the listener.
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    // The sign, worklog, shop, gonghai and signing views below all share dispatchViewAction, so
    // that method has to tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.view_content_sign, "field 'mViewSign' and method 'dispatchViewAction'");
    target.mViewSign = view;
    view2131297976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_content_worklog, "field 'mViewWorklog' and method 'dispatchViewAction'");
    target.mViewWorklog = view;
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_content_shop, "field 'mViewShop' and method 'dispatchViewAction'");
    target.mViewShop = view;
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_content_gonghai, "field 'mViewGonghai' and method 'dispatchViewAction'");
    target.mViewGonghai = view;
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_signing, "field 'mViewSigning' and method 'dispatchViewAction'");
    target.mViewSigning = view;
    view2131297983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    // Only a field binding with no click handler, so no numbered field or listener is kept for
    // this view.
    target.mTvSigningTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvSigningTime'", TextView.class);
    // tv_more gets a click handler but no field on the target; its reference lives only in
    // view2131297982 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'dispatchViewAction'");
    view2131297982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewAction(view);
      }
    });
    // The seven date buttons all route to dispatchDateClick, which must tell them apart by the
    // View it receives.
    view = Utils.findRequiredView(source, R.id.btn_date_1, "method 'dispatchDateClick'");
    view2131297906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchDateClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_2, "method 'dispatchDateClick'");
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchDateClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_3, "method 'dispatchDateClick'");
    view2131297908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchDateClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_4, "method 'dispatchDateClick'");
    view2131297909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchDateClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_5, "method 'dispatchDateClick'");
    view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchDateClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_6, "method 'dispatchDateClick'");
    view2131297911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchDateClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_date_7, "method 'dispatchDateClick'");
    view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchDateClick(view);
      }
    });
    // listOf keeps argument order, so index 0 is tv_date_1 and index 6 is tv_date_7.
    target.mTvDates = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_date_1, "field 'mTvDates'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_2, "field 'mTvDates'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_3, "field 'mTvDates'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_4, "field 'mTvDates'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_5, "field 'mTvDates'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_6, "field 'mTvDates'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_7, "field 'mTvDates'", TextView.class));
    // The same btn_date views that carry the date listeners are looked up again here. Index i of
    // this list lines up with index i of mTvDates and mTvDatesTitle; for example, index 2 gives
    // btn_date_3, tv_date_3 and tv_date_day_3.
    target.mViewDates = Utils.listOf(
        Utils.findRequiredView(source, R.id.btn_date_1, "field 'mViewDates'"),
        Utils.findRequiredView(source, R.id.btn_date_2, "field 'mViewDates'"),
        Utils.findRequiredView(source, R.id.btn_date_3, "field 'mViewDates'"),
        Utils.findRequiredView(source, R.id.btn_date_4, "field 'mViewDates'"),
        Utils.findRequiredView(source, R.id.btn_date_5, "field 'mViewDates'"),
        Utils.findRequiredView(source, R.id.btn_date_6, "field 'mViewDates'"),
        Utils.findRequiredView(source, R.id.btn_date_7, "field 'mViewDates'"));
    target.mTvDatesTitle = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_date_day_1, "field 'mTvDatesTitle'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_day_2, "field 'mTvDatesTitle'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_day_3, "field 'mTvDatesTitle'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_day_4, "field 'mTvDatesTitle'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_day_5, "field 'mTvDatesTitle'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_day_6, "field 'mTvDatesTitle'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_date_day_7, "field 'mTvDatesTitle'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // target's fields.
    HomeView target = this.target;
    // A second unbind on the same binding ends here, because the first one set this.target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call fails at the guard above.
    this.target = null;

    // Nulling the target's fields drops its references to the views, so the HomeView no longer
    // reaches them after unbinding.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mViewTopAction = null;
    target.mViewTopDate = null;
    target.mActionView = null;
    target.mIvAvatar = null;
    target.mViewSign = null;
    target.mViewWorklog = null;
    target.mViewShop = null;
    target.mViewGonghai = null;
    target.mViewSigning = null;
    target.mTvSigningTime = null;
    target.mTvDates = null;
    target.mViewDates = null;
    target.mTvDatesTitle = null;

    // Each listener is detached before its field is nulled, because the anonymous listeners
    // capture target and would otherwise keep it reachable from the views.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
    view2131297982.setOnClickListener(null);
    view2131297982 = null;
    view2131297906.setOnClickListener(null);
    view2131297906 = null;
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
    view2131297908.setOnClickListener(null);
    view2131297908 = null;
    view2131297909.setOnClickListener(null);
    view2131297909 = null;
    view2131297910.setOnClickListener(null);
    view2131297910 = null;
    view2131297911.setOnClickListener(null);
    view2131297911 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
  }
}
