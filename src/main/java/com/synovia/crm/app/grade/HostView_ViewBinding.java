/*
 * Connects HostView to its layout: each view field is looked up by id in the source view, and two
 * clickable views are wired to HostView.onClickView. Both click views are kept in fields so that
 * unbind can detach their listeners as well as clear every field it set. The constructor and
 * unbind run once each on the UI thread, and a second unbind throws.
 */
package com.synovia.crm.app.grade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class HostView_ViewBinding implements Unbinder {
    public HostView target;

    public View areaView;
    public View timeView;

    @UiThread
    public HostView_ViewBinding(HostView target, View source) {
        this.target = target;

        // mFilterRoot is looked up as a plain View because it only serves as the popup's anchor.
        target.mFilterRoot = Utils.findRequiredView(source, R.id.mFilterRoot,
                "field 'mFilterRoot'");
        target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.mTabTitle,
                "field 'mTabTitle'", TabLayout.class);

        target.mTabGrade = Utils.findRequiredViewAsType(source, R.id.mTabGrade,
                "field 'mTabGrade'", TabLayout.class);
        target.mTabData = Utils.findRequiredViewAsType(source, R.id.mTabData,
                "field 'mTabData'", TabLayout.class);

        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.mTvArea,
                "field 'mTvArea'", TextView.class);

        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.mTvStartTime,
                "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.mTvEndTime,
                "field 'mTvEndTime'", TextView.class);

        target.mVpGrade = Utils.findRequiredViewAsType(source, R.id.mVpGrade,
                "field 'mVpGrade'", ViewPager.class);
        target.mVpData = Utils.findRequiredViewAsType(source, R.id.mVpData,
                "field 'mVpData'", ViewPager.class);

        // This is the view whose id onClickView checks for the area picker; the reference is kept
        // so unbind can remove its listener.
        areaView = Utils.findRequiredView(source, R.id.mTvItemClear, "method 'onClickView'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap does not trigger the picker twice.
        areaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        // Its clicks also go to onClickView, which reads the view's id to choose an action; the
        // reference is kept for unbind like areaView.
        timeView = Utils.findRequiredView(source, 2131296870, "method 'onClickView'");
        timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HostView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterRoot = null;
        target.mTabTitle = null;

        target.mTabGrade = null;
        target.mTabData = null;

        target.mTvArea = null;

        target.mTvStartTime = null;
        target.mTvEndTime = null;

        target.mVpGrade = null;
        target.mVpData = null;

        // Listeners are removed before the references are dropped, so a click after unbind cannot
        // reach the cleared target.
        areaView.setOnClickListener(null);
        areaView = null;
        timeView.setOnClickListener(null);
        timeView = null;
    }
}
