/*
 * Assigns RecordView's view fields from contentView by view id. Clicks on four of those views are
 * sent to RecordView.onClickView through debounced listeners. Every lookup is required, so a
 * layout missing any id fails the whole binding instead of leaving a field null. unbind undoes
 * this exactly once: it nulls the fields, detaches the listeners and drops the target, and a
 * second call throws IllegalStateException.
 */
package com.synovia.crm.app.sign.signrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecordView_ViewBinding implements Unbinder {

    /**
     * Held only until unbind. A null value afterwards marks the binding as cleared.
     */
    public RecordView target;
    /**
     * The four click sources are kept in their own fields so that unbind can still detach their
     * listeners after the target's fields have been nulled.
     */
    public View memberView;
    public View signingView;
    public View titleView;
    public View todayView;

    @UiThread
    public RecordView_ViewBinding(final RecordView target, View contentView) {
        this.target = target;

        // The member text is both a field and a click source. It is found as a plain View, cast
        // for the field, and then given a listener.
        memberView = Utils.findRequiredView(contentView, 2131297506, "field 'mTvMember' and method 'onClickView'");
        target.mTvMember = Utils.castView(memberView, 2131297506, "field 'mTvMember'", TextView.class);
        // DebouncingOnClickListener drops clicks that follow an accepted one in quick succession,
        // so a double tap calls onClickView once.
        memberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        // Views that have no click handler are found and cast in a single step.
        target.mRvList = Utils.findRequiredViewAsType(contentView, 2131297096, "field 'mRvList'", SwipeRecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(contentView, 2131296993, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(contentView, 2131297184, "field 'mTabLayout'", TabLayout.class);
        target.mRlMapContainer = Utils.findRequiredViewAsType(contentView, 2131297078, "field 'mRlMapContainer'", RelativeLayout.class);
        target.mTvSignStoreNum = Utils.findRequiredViewAsType(contentView, 2131297692, "field 'mTvSignStoreNum'", TextView.class);
        target.mTvEffectiveFollowNum = Utils.findRequiredViewAsType(contentView, 2131297389, "field 'mTvEffectiveFollowNum'", TextView.class);
        target.mTvStoreVisitDuration = Utils.findRequiredViewAsType(contentView, 2131297749, "field 'mTvStoreVisitDuration'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(contentView, 2131297841, "field 'mTvWorkTime'", TextView.class);
        target.mRvToBeVisit = Utils.findRequiredViewAsType(contentView, 2131297113, "field 'mRvToBeVisit'", SwipeRecyclerView.class);
        target.mLayoutVisited = Utils.findRequiredView(contentView, 2131296884, "field 'mLayoutVisited'");
        target.mLayoutTobeVisited = Utils.findRequiredView(contentView, 2131297084, "field 'mLayoutTobeVisited'");
        signingView = Utils.findRequiredView(contentView, 2131297983, "field 'mViewSigning' and method 'onClickView'");
        target.mViewSigning = signingView;
        signingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        target.mTvSigningTime = Utils.findRequiredViewAsType(contentView, 2131297698, "field 'mTvSigningTime'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(contentView, 2131296372, "field 'mCalendarView'", CalendarView.class);
        titleView = Utils.findRequiredView(contentView, 2131297782, "field 'mTvTitle' and method 'onClickView'");
        target.mTvTitle = Utils.castView(titleView, 2131297782, "field 'mTvTitle'", TextView.class);
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
        target.mAppBarLayout = Utils.findRequiredViewAsType(contentView, 2131296291, "field 'mAppBarLayout'", AppBarLayout.class);
        // The today button has no field. It exists only to call onClickView, which routes its id
        // to mCalendarView.scrollToCurrent().
        todayView = Utils.findRequiredView(contentView, 2131296313, "method 'onClickView'");
        todayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RecordView target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvMember = null;
        target.mRvList = null;
        target.mNestedScrollView = null;
        target.mTabLayout = null;
        target.mRlMapContainer = null;
        target.mTvSignStoreNum = null;
        target.mTvEffectiveFollowNum = null;
        target.mTvStoreVisitDuration = null;
        target.mTvWorkTime = null;
        target.mRvToBeVisit = null;
        target.mLayoutVisited = null;
        target.mLayoutTobeVisited = null;
        target.mViewSigning = null;
        target.mTvSigningTime = null;
        target.mCalendarView = null;
        target.mTvTitle = null;
        target.mAppBarLayout = null;

        // Each anonymous listener captures the final target parameter. Removing the listeners
        // stops these views from keeping the RecordView reachable.
        memberView.setOnClickListener(null);
        memberView = null;
        signingView.setOnClickListener(null);
        signingView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        todayView.setOnClickListener(null);
        todayView = null;
    }
}
