/*
 * Connects a PerformanceHeaderViewHolder to its header layout. The constructor finds six required
 * views by id (five checked as TextView, the pointer as a plain View) and stores them on the
 * holder, and unbind nulls the same six fields. A second unbind throws IllegalStateException
 * because the first one clears target.
 */
package com.synovia.crm.app.mine.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class PerformanceHeaderViewHolder_ViewBinding implements Unbinder {
    public PerformanceHeaderViewHolder target;

    @UiThread
    public PerformanceHeaderViewHolder_ViewBinding(PerformanceHeaderViewHolder target, View source) {
        this.target = target;
        target.mTvTopValue = Utils.findRequiredViewAsType(source, R.id.mTvTopValue, "field 'mTvTopValue'", TextView.class);
        target.mTvBottomValue = Utils.findRequiredViewAsType(source, R.id.mTvBottomValue, "field 'mTvBottomValue'", TextView.class);
        target.mTvTopTitle = Utils.findRequiredViewAsType(source, R.id.mTvTopTitle, "field 'mTvTopTitle'", TextView.class);
        target.mTvBottomTitle = Utils.findRequiredViewAsType(source, R.id.mTvBottomTitle, "field 'mTvBottomTitle'", TextView.class);
        // The pointer is looked up without a type check because the holder only animates it and
        // never gives it text.
        target.mViewZhiZhen = Utils.findRequiredView(source, R.id.mViewZhiZhen, "field 'mViewZhiZhen'");
        target.mTvStatPercent = Utils.findRequiredViewAsType(source, R.id.mTvStatPercent, "field 'mTvStatPercent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what lets the null check above catch repeated
        // calls.
        this.target = null;

        target.mTvTopValue = null;
        target.mTvBottomValue = null;
        target.mTvTopTitle = null;
        target.mTvBottomTitle = null;
        target.mViewZhiZhen = null;
        target.mTvStatPercent = null;
    }
}
