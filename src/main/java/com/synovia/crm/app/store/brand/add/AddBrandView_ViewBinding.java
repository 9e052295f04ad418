/*
 * Wires AddBrandView to its layout. The constructor finds the list view and the confirm button in
 * source and routes button clicks to confirm, and unbind clears these links. unbind can run once;
 * a second call throws.
 */
package com.synovia.crm.app.store.brand.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AddBrandView_ViewBinding implements Unbinder {
    public AddBrandView target;

    public View confirmView;

    @UiThread
    public AddBrandView_ViewBinding(final AddBrandView target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mListView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        confirmView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so fast repeated
        // taps call confirm only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBrandView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;

        // Removing the listener stops the button from keeping a reference to target after unbind.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
