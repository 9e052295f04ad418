/*
 * Connects HomeEmptyViewHolder's mLayoutEmpty to its view by id when constructed, and clears that
 * reference on unbind; ButterKnife.bind locates this class by its name.
 */
package com.synovia.crm.app.launcher.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeEmptyViewHolder_ViewBinding implements Unbinder {

    public HomeEmptyViewHolder target;

    @UiThread
    public HomeEmptyViewHolder_ViewBinding(HomeEmptyViewHolder target, View source) {
        this.target = target;

        // Fails if the inflated layout has no view with this id.
        target.mLayoutEmpty = Utils.findRequiredView(source, 2131296780, "field 'mLayoutEmpty'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeEmptyViewHolder target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutEmpty = null;
    }
}
