/*
 * Binds and releases the recycler view field of an InventorySelectSeriesView, looking it up in a
 * given root view.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class InventorySelectSeriesView_ViewBinding implements Unbinder {

    public InventorySelectSeriesView target;

    @UiThread
    public InventorySelectSeriesView_ViewBinding(InventorySelectSeriesView target, View source) {
        this.target = target;

        // Fails with an exception if the layout has no view with this id or it is not a
        // SwipeRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InventorySelectSeriesView target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mRecyclerView = null;
        }
    }
}
