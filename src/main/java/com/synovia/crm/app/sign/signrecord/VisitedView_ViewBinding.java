/*
 * Fills VisitedView's three view fields from ids in the given source view, and unbind clears them
 * again; no listeners are wired.
 */
package com.synovia.crm.app.sign.signrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class VisitedView_ViewBinding implements Unbinder {
    public VisitedView target;

    @UiThread
    public VisitedView_ViewBinding(VisitedView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not the requested
        // class.
        target.mTvSignStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_store_num, "field 'mTvSignStoreNum'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
        target.mLLTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLLTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitedView target = this.target;
        // Calling unbind twice throws IllegalStateException, since target is null after the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvSignStoreNum = null;
        target.mScrollView = null;
        target.mLLTop = null;
    }
}
