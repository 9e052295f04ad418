/*
 * Connects AddressDetailsView's fields and click handler to the views of an inflated layout, and
 * undoes that on unbind. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. Both clickable views call the same onViewClick, which tells them apart by
 * view id. unbind can run once only.
 */
package com.synovia.address.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.address.R;

public class AddressDetailsView_ViewBinding implements Unbinder {
    private AddressDetailsView target;
    private View commitView;
    private View areaRootView;

    @UiThread
    public AddressDetailsView_ViewBinding(AddressDetailsView target, View source) {
        this.target = target;

        // The quoted text names the field in the error thrown when the view is not found.
        target.mInputAddress = Utils.findRequiredViewAsType(source, R.id.text_input_layout_address, "field 'mInputAddress'", TextInputLayout.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEdtAddress'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClick'");
        // The view is kept so unbind can later remove its listener.
        commitView = view;
        // The debouncing listener filters repeated taps, so a quick double tap on commit does not
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_area_root, "method 'onViewClick'");
        areaRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddressDetailsView target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputAddress = null;
        target.mTvArea = null;
        target.mEdtAddress = null;

        // Removing the listeners drops their references to the target, so a cleared view is no
        // longer called.
        commitView.setOnClickListener(null);
        commitView = null;
        areaRootView.setOnClickListener(null);
        areaRootView = null;

    }
}
