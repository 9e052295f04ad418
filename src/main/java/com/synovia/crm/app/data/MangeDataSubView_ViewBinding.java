/*
 * Binds the two swipeable lists of MangeDataSubView to views found under a root view, and releases
 * them again. The constructor runs on the UI thread once a layout holding rv_done and rv_un_add
 * exists; unbind may be called only once, after which target is null.
 */
package com.synovia.crm.app.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MangeDataSubView_ViewBinding implements Unbinder {

    public MangeDataSubView target;

    @UiThread
    public MangeDataSubView_ViewBinding(MangeDataSubView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from source, so the layout
        // must contain both ids.
        target.mRvDone = Utils.findRequiredViewAsType(source, R.id.rv_done, "field 'mRvDone'",
                SwipeRecyclerView.class);
        target.mRvUnAdd = Utils.findRequiredViewAsType(source, R.id.rv_un_add, "field 'mRvUnAdd'",
                SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MangeDataSubView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the views means a second unbind call hits the exception above
        // instead of clearing the fields twice.
        this.target = null;

        target.mRvDone = null;
        target.mRvUnAdd = null;
    }
}
