/*
 * Butter Knife binding for SelectMembersView. The constructor fills the list, refresh layout,
 * empty-state layout and title fields from the root view, and throws if any is missing or of the
 * wrong type. No click listeners are set here. unbind nulls the four fields and throws if called
 * twice.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @see SelectMembersView
 */
public class SelectMembersView_ViewBinding implements Unbinder {

    public SelectMembersView mTarget;

    @UiThread
    public SelectMembersView_ViewBinding(SelectMembersView target, View source) {
        this.mTarget = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mLayoutNull = Utils.findRequiredViewAsType(source, R.id.mLayoutNull, "field 'mLayoutNull'", LinearLayout.class);
        target.mTvSelectMemberTitle = Utils.findRequiredViewAsType(source, R.id.mTvSelectMemberTitle, "field 'mTvSelectMemberTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMembersView target = this.mTarget;
        // Clearing mTarget before the fields means a repeated unbind throws instead of clearing
        // the same target again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.mTarget = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mLayoutNull = null;
        target.mTvSelectMemberTitle = null;
    }
}
