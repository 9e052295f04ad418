/*
 * Binds AgentCrmView's eleven view fields from a root view and attaches click listeners: the
 * select-time label calls selectCalendar, and the shop-detail view calls gotoShopDetail. The
 * shop-detail view has no field in the target. unbind nulls every field and removes both
 * listeners. A second call throws.
 */
package com.synovia.crm.app.agent.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.crm.base.widget.DefaultRefreshLayout;

import lecho.lib.hellocharts.view.LineChartView;

public class AgentCrmView_ViewBinding implements Unbinder {
  private AgentCrmView target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. For the shop-detail
   * view this is its only reference.
   */
  private View viewSelectTime;

  private View viewShopDetail;

  @UiThread
  public AgentCrmView_ViewBinding(final AgentCrmView target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from source or the view is not of the given
    // class. The quoted string names the field in that failure message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    // The message names both the field and the method, since this one view supplies both.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'selectCalendar'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    viewSelectTime = view;
    // The debouncing listener drops rapid repeat taps, so two month pickers do not open at once.
    // The clicked view is not passed to selectCalendar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCalendar();
      }
    });
    // The chart and the counter fields are bound by type only; they get no listeners.
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'mLineChartView'", LineChartView.class);
    target.mTvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'mTvShopCount'", TextView.class);
    target.mTvNowEffectiveFollowShop = Utils.findRequiredViewAsType(source, R.id.tv_now_effective_follow_shop, "field 'mTvNowEffectiveFollowShop'", TextView.class);
    target.mTvSurplusStorage = Utils.findRequiredViewAsType(source, R.id.tv_surplus_storage, "field 'mTvSurplusStorage'", TextView.class);
    target.mTvTalentsCount = Utils.findRequiredViewAsType(source, R.id.tv_talents_count, "field 'mTvTalentsCount'", TextView.class);
    target.mTvRecordTalents = Utils.findRequiredViewAsType(source, R.id.tv_record_talents, "field 'mTvRecordTalents'", TextView.class);
    target.mTvAverageEffectiveFollowShopCount = Utils.findRequiredViewAsType(source, R.id.tv_average_effective_follow_shop_count, "field 'mTvAverageEffectiveFollowShopCount'", TextView.class);
    target.mTvMonthEffectiveFollowShopCount = Utils.findRequiredViewAsType(source, R.id.tv_month_effective_follow_shop_count, "field 'mTvMonthEffectiveFollowShopCount'", TextView.class);
    target.mTvStatisticsTitle = Utils.findRequiredViewAsType(source, R.id.tv_statistics_title, "field 'mTvStatisticsTitle'", TextView.class);
    // This view is looked up only for its click listener; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_shop_detail, "method 'gotoShopDetail'");
    viewShopDetail = view;
    // gotoShopDetail takes no argument, so the clicked view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoShopDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentCrmView target = this.target;
    // The cleared target makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any AgentCrmView method that touches these fields, such as setStatistics, would
    // throw NullPointerException.
    target.mRefreshLayout = null;
    target.mTvSelectTime = null;
    target.mLineChartView = null;
    target.mTvShopCount = null;
    target.mTvNowEffectiveFollowShop = null;
    target.mTvSurplusStorage = null;
    target.mTvTalentsCount = null;
    target.mTvRecordTalents = null;
    target.mTvAverageEffectiveFollowShopCount = null;
    target.mTvMonthEffectiveFollowShopCount = null;
    target.mTvStatisticsTitle = null;

    // The listeners are removed through the references kept here, because the target has no field
    // for the shop-detail view.
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewShopDetail.setOnClickListener(null);
    viewShopDetail = null;
  }
}
