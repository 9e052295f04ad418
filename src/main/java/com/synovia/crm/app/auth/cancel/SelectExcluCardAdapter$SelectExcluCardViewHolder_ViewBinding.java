/*
 * ButterKnife binding for a selectable card row: it stores the name, balance and check box views
 * on the holder and sends clicks on the check box to the holder's selectCard. The click listener
 * is ButterKnife's debouncing one, which ignores further clicks until the first has been handled.
 * unbind clears the fields, detaches the listener and throws IllegalStateException if called
 * again.
 */
package com.synovia.crm.app.auth.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SelectExcluCardAdapter$SelectExcluCardViewHolder_ViewBinding implements Unbinder {

    private SelectExcluCardAdapter.SelectExcluCardViewHolder target;

    /**
     * Kept so unbind can remove the click listener after target has been released.
     */
    private View checkBoxView;

    @UiThread
    public SelectExcluCardAdapter$SelectExcluCardViewHolder_ViewBinding(SelectExcluCardAdapter.SelectExcluCardViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tvCurrentBalance, "field 'mTvCurrentBalance'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.mCheckBox, "field 'mCheckBox' and method 'selectCard'");
        target.mCheckBox = Utils.castView(view, R.id.mCheckBox, "field 'mCheckBox'", AppCompatCheckBox.class);
        checkBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCard(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectExcluCardAdapter.SelectExcluCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvCurrentBalance = null;
        target.mCheckBox = null;

        // Removing the listener stops a late click from reaching a holder whose fields are now
        // null.
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
    }
}
