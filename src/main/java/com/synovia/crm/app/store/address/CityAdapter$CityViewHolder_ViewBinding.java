/*
 * Connects a CityViewHolder to its layout. It finds the name text view, stores it in mTextName and
 * routes clicks on it to dispatchClickAction through a debouncing listener. unbind reverses both
 * steps and may run only once.
 */
package com.synovia.crm.app.store.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CityAdapter$CityViewHolder_ViewBinding implements Unbinder {
    public CityAdapter.CityViewHolder target;

    /**
     * Kept apart from the holder field so unbind can still remove the click listener after
     * mTextName has been cleared.
     */
    public View nameView;

    @UiThread
    public CityAdapter$CityViewHolder_ViewBinding(final CityAdapter.CityViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTextName' and method 'dispatchClickAction'");
        target.mTextName = Utils.castView(view, R.id.tv_name, "field 'mTextName'", TextView.class);
        nameView = view;
        // The debouncing wrapper filters repeated rapid clicks before they reach
        // dispatchClickAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchClickAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CityAdapter.CityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextName = null;

        // Removing the listener drops the view's reference back to the holder.
        nameView.setOnClickListener(null);
        nameView = null;
    }
}
