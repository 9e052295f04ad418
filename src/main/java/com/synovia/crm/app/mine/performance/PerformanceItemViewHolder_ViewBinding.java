/*
 * Assigns the holder's three text views from the row layout by id and clears them in unbind. Each
 * lookup fails if its view is missing or is not a TextView. unbind throws IllegalStateException if
 * the bindings were already cleared.
 */
package com.synovia.crm.app.mine.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PerformanceItemViewHolder_ViewBinding implements Unbinder {
    public PerformanceItemViewHolder target;

    @UiThread
    public PerformanceItemViewHolder_ViewBinding(PerformanceItemViewHolder target, View source) {
        this.target = target;
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
        target.mTvOrderDate = Utils.findRequiredViewAsType(source, R.id.mTvOrderDate, "field 'mTvOrderDate'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.mTvAmount, "field 'mTvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw the exception above instead of running
        // again.
        this.target = null;

        target.mTvOrderNum = null;
        target.mTvOrderDate = null;
        target.mTvAmount = null;
    }
}
