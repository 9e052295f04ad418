/*
 * Looks up the refresh layout and both category lists by id, assigns them to a SelectView, and
 * nulls all three on unbind. The stored SelectView is cleared first, so calling unbind twice
 * throws.
 */
package com.synovia.crm.app.store.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {

    public SelectView view;

    @UiThread
    public SelectView_ViewBinding(SelectView view, View source) {
        this.view = view;

        // SelectView's constructor uses all three views right after super returns, so each must be
        // found here. A missing id or a wrong type fails with the quoted field name.
        view.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view.mLeftList = Utils.findRequiredViewAsType(source, R.id.id_left_list, "field 'mLeftList'", SwipeRecyclerView.class);
        view.mRightList = Utils.findRequiredViewAsType(source, R.id.id_right_list, "field 'mRightList'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectView view = this.view;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.view = null;

            view.mRefreshLayout = null;
            view.mLeftList = null;
            view.mRightList = null;
        }
    }
}
