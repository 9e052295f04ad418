/*
 * Butter Knife binding for QualificationDialog that assigns its count and date TextViews from the
 * inflated view. It also wires the confirm button to onClickView with a debouncing click listener.
 * The button is kept in a field so unbind can remove that listener, which would otherwise keep the
 * dialog reachable from the view. unbind may run once; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class QualificationDialog_ViewBinding implements Unbinder {

    public QualificationDialog target;

    public View confirmButton;

    @UiThread
    public QualificationDialog_ViewBinding(QualificationDialog target, View source) {
        this.target = target;

        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);

        confirmButton = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickView'");
        confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view itself is passed along, so onClickView can switch on its id.
                target.onClickView(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QualificationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mTvDate = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
