/*
 * Sets ToolsView's recycler view field by id and type, and clears it on unbind. The target is held
 * until unbind, and a second unbind throws IllegalStateException.
 */
package com.synovia.crm.app.launcher.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * {@link ToolsView_ViewBinding} 工具箱页面的视图绑定.
 */

public class ToolsView_ViewBinding implements Unbinder {

    private ToolsView target;

    @UiThread
    public ToolsView_ViewBinding(ToolsView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_of_tools, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes a repeated unbind fail at the null check instead of touching
        // the view again.
        this.target = null;

        target.mRecyclerView = null;
    }

}
