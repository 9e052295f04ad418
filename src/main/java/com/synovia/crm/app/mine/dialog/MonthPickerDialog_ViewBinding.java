/*
 * Binds the month picker's two recycler views into its fields, and wires the cancel and confirm
 * views to onDialogCanceled and onDialogCinfirmed. It keeps those two views so unbind can remove
 * their listeners. unbind clears the fields and listeners once and throws on a second call.
 */
package com.synovia.crm.app.mine.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class MonthPickerDialog_ViewBinding implements Unbinder {
    private MonthPickerDialog target;

    /**
     * Held only so unbind can detach their click listeners.
     */
    private View cancelView;
    private View confirmView;

    @UiThread
    public MonthPickerDialog_ViewBinding(MonthPickerDialog target, View source) {
        this.target = target;

        target.mRecyclerViewYear = Utils.findRequiredViewAsType(source, R.id.recyclerview_year, "field 'mRecyclerViewYear'", RecyclerView.class);
        target.mRecyclerViewMonth = Utils.findRequiredViewAsType(source, R.id.recyclerview_month, "field 'mRecyclerViewMonth'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_cancel, "method 'onDialogCanceled'");
        cancelView = view;
        // The debouncing listener ignores a repeat click that arrives before the first has been
        // handled, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDialogCanceled();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_confirm, "method 'onDialogCinfirmed'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDialogCinfirmed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthPickerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewYear = null;
        target.mRecyclerViewMonth = null;

        // Removing the listeners stops a late click from calling into a dialog whose views are
        // already cleared.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
