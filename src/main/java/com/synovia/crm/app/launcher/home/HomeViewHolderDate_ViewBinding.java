/*
 * Binds the views of a HomeViewHolderDate row into the holder's fields and wires its click
 * handlers, using ButterKnife's lookup helpers on the root view passed in. The constructor looks
 * up the member button, a date-action view and seven date cells. Taps on the first two go to
 * dispatchViewAction and taps on the cells go to dispatchDateClick. It then fills three seven-item
 * lists on the target: date texts, date cells and weekday titles. Each clickable view is also kept
 * in a field here so unbind can detach its listener, and unbind may run only once.
 */
package com.synovia.crm.app.launcher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class HomeViewHolderDate_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    public HomeViewHolderDate target;

    /**
     * Clickable views are held here only so unbind can remove their listeners; the target's own
     * fields cover just the member button and the three lists.
     */
    public View memberButtonView;
    public View dateView1;
    public View dateView2;
    public View dateView3;
    public View dateView4;
    public View dateView5;
    public View dateView6;
    public View dateView7;
    public View dateActionView;

    /**
     * findRequiredView throws IllegalStateException, quoting the description string, when an id is
     * missing from source, so the layout must contain every id used here or construction stops
     * part way.
     */
    @UiThread
    public HomeViewHolderDate_ViewBinding(final HomeViewHolderDate target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the mBtnMember field and the click handler; castView then checks
        // that the view really is a Button.
        view = Utils.findRequiredView(source, R.id.btn_member, "field 'mBtnMember' and method 'dispatchViewAction'");
        target.mBtnMember = Utils.castView(view, R.id.btn_member, "field 'mBtnMember'", Button.class);
        memberButtonView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
        // been handled, so a quick double tap reaches dispatchViewAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchViewAction(p0);
            }
        });
        // The date-action view gets no target field, only the shared dispatchViewAction handler,
        // which must tell its two sources apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.view_date_action, "method 'dispatchViewAction'");
        dateActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchViewAction(p0);
            }
        });
        // Each of the seven date cells calls dispatchDateClick with the tapped cell, which can be
        // matched against mViewDates to find its index.
        view = Utils.findRequiredView(source, R.id.layout_date_1, "method 'dispatchDateClick'");
        dateView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchDateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_date_2, "method 'dispatchDateClick'");
        dateView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchDateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_date_3, "method 'dispatchDateClick'");
        dateView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchDateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_date_4, "method 'dispatchDateClick'");
        dateView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchDateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_date_5, "method 'dispatchDateClick'");
        dateView5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchDateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_date_6, "method 'dispatchDateClick'");
        dateView6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchDateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_date_7, "method 'dispatchDateClick'");
        dateView7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchDateClick(p0);
            }
        });
        // List order follows the id suffix 1 to 7, so the same index in mTvDates, mViewDates and
        // mTvDatesTitle refers to one date cell; for example index 0 holds tv_date_1,
        // layout_date_1 and tv_date_weekday_1.
        target.mTvDates = Utils.listOf(Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_1, "field 'mTvDates'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_2, "field 'mTvDates'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_3, "field 'mTvDates'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_4, "field 'mTvDates'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_5, "field 'mTvDates'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_6, "field 'mTvDates'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_7, "field 'mTvDates'", TextView.class));

        // These are the same layout_date views stored in dateView1 to dateView7 above, looked up
        // again to build the list.
        target.mViewDates = Utils.listOf(Utils.findRequiredView(source, R.id.layout_date_1, "field 'mViewDates'")
                , Utils.findRequiredView(source, R.id.layout_date_2, "field 'mViewDates'")
                , Utils.findRequiredView(source, R.id.layout_date_3, "field 'mViewDates'")
                , Utils.findRequiredView(source, R.id.layout_date_4, "field 'mViewDates'")
                , Utils.findRequiredView(source, R.id.layout_date_5, "field 'mViewDates'")
                , Utils.findRequiredView(source, R.id.layout_date_6, "field 'mViewDates'")
                , Utils.findRequiredView(source, R.id.layout_date_7, "field 'mViewDates'"));

        target.mTvDatesTitle = Utils.listOf(Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_weekday_1, "field 'mTvDatesTitle'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_weekday_2, "field 'mTvDatesTitle'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_weekday_3, "field 'mTvDatesTitle'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_weekday_4, "field 'mTvDatesTitle'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_weekday_5, "field 'mTvDatesTitle'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_weekday_6, "field 'mTvDatesTitle'", TextView.class)
                , Utils.<TextView>findRequiredViewAsType(source, R.id.tv_date_weekday_7, "field 'mTvDatesTitle'", TextView.class));
    }

    /**
     * Follows the Unbinder contract: a second call throws IllegalStateException because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeViewHolderDate target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before anything else, so a repeated call fails at the null check
        // instead of touching views that were already nulled.
        this.target = null;

        target.mBtnMember = null;
        target.mTvDates = null;
        target.mViewDates = null;
        target.mTvDatesTitle = null;

        // Removing the listeners stops these views, which can outlive the binding, from keeping
        // the anonymous listeners and, through them, the target reachable.
        memberButtonView.setOnClickListener(null);
        memberButtonView = null;
        dateActionView.setOnClickListener(null);
        dateActionView = null;
        dateView1.setOnClickListener(null);
        dateView1 = null;
        dateView2.setOnClickListener(null);
        dateView2 = null;
        dateView3.setOnClickListener(null);
        dateView3 = null;
        dateView4.setOnClickListener(null);
        dateView4 = null;
        dateView5.setOnClickListener(null);
        dateView5 = null;
        dateView6.setOnClickListener(null);
        dateView6 = null;
        dateView7.setOnClickListener(null);
        dateView7 = null;
    }
}
