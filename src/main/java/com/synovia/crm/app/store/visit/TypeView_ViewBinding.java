/*
 * Attaches debouncing click listeners to btn_store_add and btn_chance_add, and both call
 * TypeView.onClickView with the clicked view, which tells them apart by id. No fields of the
 * target are assigned, so unbind only detaches the two listeners and drops the references, and it
 * can succeed only once.
 */
package com.synovia.crm.app.store.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class TypeView_ViewBinding implements Unbinder {
    public TypeView target;

    /**
     * Both button views are kept so unbind can remove their listeners.
     */
    public View storeAddView;
    public View chanceAddView;

    @UiThread
    public TypeView_ViewBinding(TypeView target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btn_store_add, because the view is required.
        view = Utils.findRequiredView(source, R.id.btn_store_add, "method 'onClickView'");
        storeAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chance_add, "method 'onClickView'");
        chanceAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        storeAddView.setOnClickListener(null);
        storeAddView = null;
        chanceAddView.setOnClickListener(null);
        chanceAddView = null;
    }
}
