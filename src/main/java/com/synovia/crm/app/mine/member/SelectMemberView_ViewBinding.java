/*
 * Binds a SelectMemberView to its layout by finding the refresh layout and recycler view by id and
 * assigning them to the target's fields, and clears those fields in unbind. unbind may run only
 * once, because the cleared target reference makes a second call throw IllegalStateException.
 */
package com.synovia.crm.app.mine.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectMemberView_ViewBinding implements Unbinder {
    public SelectMemberView target;

    @UiThread
    public SelectMemberView_ViewBinding(SelectMemberView target, View source) {
        this.target = target;
        // Fails if the view is missing or is not a DefaultRefreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMemberView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
