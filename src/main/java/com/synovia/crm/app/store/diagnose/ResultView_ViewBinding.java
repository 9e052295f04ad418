/*
 * Sets and clears the single recycler view field of a ResultView. ResultView's constructor uses
 * mRecyclerView right after super, so the field must be set by then. A second unbind finds target
 * null and throws.
 */
package com.synovia.crm.app.store.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ResultView_ViewBinding implements Unbinder {

    public ResultView target;

    @UiThread
    public ResultView_ViewBinding(ResultView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
							SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
