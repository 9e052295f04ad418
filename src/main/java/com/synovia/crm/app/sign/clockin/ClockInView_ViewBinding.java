/*
 * Binds the clock-in screen's views to fields of a ClockInView and routes their clicks to its
 * handler methods, and unbind undoes both. The constructor looks up each view by id under the
 * given root and casts it where the field has a narrower type. It then attaches a debouncing click
 * listener that forwards to onViewClick, submit, tabClickAction or disptchChanceViewAction. Views
 * that get a listener are also kept in this object's own view fields so unbind can detach the
 * listener later. Construct once on the UI thread after the layout is inflated, then call unbind
 * once; a second unbind throws.
 */
package com.synovia.crm.app.sign.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class ClockInView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind treats null here as a sign that it already
     * ran and throws.
     */
    public ClockInView mClockInView;

    /**
     * Each holds a view that was given a click listener, so unbind can clear that listener. All
     * are set in the constructor and nulled in unbind, so none may be read after it.
     */
    public View viewTvAddress, viewTvPhone, viewLayoutAuth, viewLayoutDiagnose, viewBtnSubmit, viewTabSignStore, viewTabSignMain, viewLayoutChannel, viewLayoutDistrict, viewLayoutBusinessType, viewLayoutNeedType, viewLayoutDemand, viewLayoutDemandOther, viewLayoutCompetitor, viewBtnAbandonClockIn, viewOnViewClick, viewCancelDiagnoseBtn, viewCancelActionBtn;

    @UiThread
    public ClockInView_ViewBinding(ClockInView clockInView, View source) {
        // Stored first so unbind has a target, even though the listeners below use the captured
        // parameter.
        mClockInView = clockInView;
        clockInView.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        clockInView.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        clockInView.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        clockInView.mIvTagAuth = Utils.findRequiredViewAsType(source, R.id.iv_tag_auth, "field 'mIvTagAuth'", ImageView.class);
        clockInView.mIvTagStar = Utils.findRequiredViewAsType(source, R.id.iv_tag_star, "field 'mIvTagStar'", ImageView.class);
        clockInView.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", Label.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // uncast View in viewTvAddress for the listener cleanup in unbind, while the field still
        // gets the TextView type.
        viewTvAddress = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClick'");
        clockInView.mTvAddress = Utils.castView(viewTvAddress, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // DebouncingOnClickListener drops rapid repeat clicks; doClick passes the clicked view on
        // so onViewClick can tell which id was hit.
        viewTvAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewTvPhone = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClick'");
        clockInView.mTvPhone = Utils.castView(viewTvPhone, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        viewTvPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewLayoutAuth = Utils.findRequiredView(source, R.id.layout_auth, "field 'mLayoutAuth' and method 'onViewClick'");
        // The target field is typed View, so no cast step is needed here.
        clockInView.mLayoutAuth = viewLayoutAuth;
        viewLayoutAuth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        clockInView.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mGridLayout'", GridLayout.class);
        viewLayoutDiagnose = Utils.findRequiredView(source, R.id.layout_diagnose, "field 'mLayoutDiagnose' and method 'onViewClick'");
        clockInView.mLayoutDiagnose = viewLayoutDiagnose;
        viewLayoutDiagnose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        // Unlike the other handlers, submit() takes no argument, so the clicked view is not passed
        // on.
        viewBtnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        clockInView.mBtnSubmit = Utils.castView(viewBtnSubmit, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        viewBtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.submit();
            }
        });

        // Both tabs share tabClickAction(v), which has to tell them apart by the view it receives.
        viewTabSignStore = Utils.findRequiredView(source, R.id.tab_sign_store, "field 'mTabSignStore' and method 'tabClickAction'");
        clockInView.mTabSignStore = Utils.castView(viewTabSignStore, R.id.tab_sign_store, "field 'mTabSignStore'", TextView.class);
        viewTabSignStore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.tabClickAction(v);
            }
        });

        viewTabSignMain = Utils.findRequiredView(source, R.id.tab_sign_main, "field 'mTabSignMain' and method 'tabClickAction'");
        clockInView.mTabSignMain = Utils.castView(viewTabSignMain, R.id.tab_sign_main, "field 'mTabSignMain'", TextView.class);
        viewTabSignMain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.tabClickAction(v);
            }
        });

        clockInView.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // No type check here because these two fields are plain View.
        clockInView.mContainerStore = Utils.findRequiredView(source, R.id.container_store, "field 'mContainerStore'");
        clockInView.mContainerChance = Utils.findRequiredView(source, R.id.container_chance, "field 'mContainerChance'");
        // From here on the views have no field in ClockInView and are bound for clicks only. All
        // but the two chance entries go to onViewClick(v), which must handle each of these ids.
        viewLayoutChannel = Utils.findRequiredView(source, R.id.iv_open_page, "method 'onViewClick'");
        viewLayoutChannel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewLayoutDistrict = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClick'");
        viewLayoutDistrict.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewLayoutBusinessType = Utils.findRequiredView(source, R.id.iv_open_all, "method 'onViewClick'");
        viewLayoutBusinessType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewLayoutNeedType = Utils.findRequiredView(source, R.id.iv_store_activity, "method 'onViewClick'");
        viewLayoutNeedType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewLayoutDemand = Utils.findRequiredView(source, R.id.iv_dialog_manager, "method 'onViewClick'");
        viewLayoutDemand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewLayoutDemandOther = Utils.findRequiredView(source, R.id.iv_store_trace, "method 'onViewClick'");
        viewLayoutDemandOther.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewLayoutCompetitor = Utils.findRequiredView(source, R.id.iv_store_match, "method 'onViewClick'");
        viewLayoutCompetitor.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        viewBtnAbandonClockIn = Utils.findRequiredView(source, R.id.tv_clear_stores, "method 'onViewClick'");
        viewBtnAbandonClockIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        // The id here is a literal number rather than an R field; the lookup still throws
        // IllegalStateException if no view under source carries it.
        viewOnViewClick = Utils.findRequiredView(source, 2131296384, "method 'onViewClick'");
        viewOnViewClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.onViewClick(v);
            }
        });

        // Both chance entries go to disptchChanceViewAction(v), which must branch on the view's
        // id.
        viewCancelDiagnoseBtn = Utils.findRequiredView(source, R.id.layout_chance_employee, "method 'disptchChanceViewAction'");
        viewCancelDiagnoseBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.disptchChanceViewAction(v);
            }
        });

        viewCancelActionBtn = Utils.findRequiredView(source, R.id.layout_chance_trace, "method 'disptchChanceViewAction'");
        viewCancelActionBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                clockInView.disptchChanceViewAction(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ClockInView clockInView = mClockInView;
        if (clockInView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        mClockInView = null;

        // Nulling the target's fields lets the views be released. The target's methods must not
        // touch these fields after unbind.
        clockInView.mViewPager = null;
        clockInView.mIvAvatar = null;
        clockInView.mTvName = null;
        clockInView.mIvTagAuth = null;
        clockInView.mIvTagStar = null;
        clockInView.mLabel = null;
        clockInView.mTvAddress = null;
        clockInView.mTvPhone = null;
        clockInView.mLayoutAuth = null;
        clockInView.mGridLayout = null;
        clockInView.mLayoutDiagnose = null;
        clockInView.mBtnSubmit = null;
        clockInView.mTabSignStore = null;
        clockInView.mTabSignMain = null;
        clockInView.mAppBarLayout = null;
        clockInView.mContainerStore = null;
        clockInView.mContainerChance = null;

        // Each listener is removed before its reference is dropped. A listener left in place would
        // keep the ClockInView reachable from the view and still forward clicks to it.
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
        viewLayoutAuth.setOnClickListener(null);
        viewLayoutAuth = null;
        viewLayoutDiagnose.setOnClickListener(null);
        viewLayoutDiagnose = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewTabSignStore.setOnClickListener(null);
        viewTabSignStore = null;
        viewTabSignMain.setOnClickListener(null);
        viewTabSignMain = null;
        viewLayoutChannel.setOnClickListener(null);
        viewLayoutChannel = null;
        viewLayoutDistrict.setOnClickListener(null);
        viewLayoutDistrict = null;
        viewLayoutBusinessType.setOnClickListener(null);
        viewLayoutBusinessType = null;
        viewLayoutNeedType.setOnClickListener(null);
        viewLayoutNeedType = null;
        viewLayoutDemand.setOnClickListener(null);
        viewLayoutDemand = null;
        viewLayoutDemandOther.setOnClickListener(null);
        viewLayoutDemandOther = null;
        viewLayoutCompetitor.setOnClickListener(null);
        viewLayoutCompetitor = null;
        viewBtnAbandonClockIn.setOnClickListener(null);
        viewBtnAbandonClockIn = null;
        viewOnViewClick.setOnClickListener(null);
        viewOnViewClick = null;
        viewCancelDiagnoseBtn.setOnClickListener(null);
        viewCancelDiagnoseBtn = null;
        viewCancelActionBtn.setOnClickListener(null);
        viewCancelActionBtn = null;
    }
}
