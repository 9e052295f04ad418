/*
 * Connects CompanyActivity to its layout. The constructor looks up the toolbar and six TextViews
 * into the activity's fields and sends clicks on the phone, profile and talent views to
 * onViewClick. unbind clears all seven fields and removes the three listeners; a second unbind
 * throws.
 */
package com.synovia.crm.app.person.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * 公司.
 */

public class CompanyActivity_ViewBinding implements Unbinder {
    private CompanyActivity target;

    private View phoneView;
    private View profileView;
    private View talentView;

    @UiThread
    public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
        // The activity is kept so unbind can clear its fields; ButterKnife.bind in onCreate builds
        // this object after setContentView, so every id must already be in the layout.
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        View view;
        // findRequiredView followed by castView binds one view to both a field and a click
        // handler, and the description names both so a missing id reports each.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClick'");
        target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        phoneView = view;
        // Clicks are debounced, so a quick double tap on a tab runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_profile, "field 'mTvProfile' and method 'onViewClick'");
        target.mTvProfile = Utils.castView(view, R.id.tv_profile, "field 'mTvProfile'", TextView.class);
        profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_talent, "field 'mTvTalent' and method 'onViewClick'");
        target.mTvTalent = Utils.castView(view, R.id.tv_talent, "field 'mTvTalent'", TextView.class);
        talentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated call fails at the check above instead of touching
        // the fields again.
        this.target = null;

        target.mToolbar = null;
        target.mTvName = null;
        target.mTvTag = null;
        target.mTvAddress = null;
        target.mTvPhone = null;
        target.mTvProfile = null;
        target.mTvTalent = null;

        // Listeners are removed so the three views stop referencing the finished activity.
        phoneView.setOnClickListener(null);
        phoneView = null;
        profileView.setOnClickListener(null);
        profileView = null;
        talentView.setOnClickListener(null);
        talentView = null;
    }
}
