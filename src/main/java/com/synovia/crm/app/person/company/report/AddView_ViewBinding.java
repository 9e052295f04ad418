/*
 * Binds AddView's six view fields from a source view and points two debounced click views at
 * onClickView. unbind undoes both and may run only once. Each lookup uses ButterKnife's required
 * form, so a missing view or a wrong type fails the binding at once.
 */
package com.synovia.crm.app.person.company.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddView_ViewBinding implements Unbinder {
    public AddView target;

    /**
     * Both click views are kept so unbind can detach their listeners.
     */
    public View firstClickView;
    public View brandView;

    @UiThread
    public AddView_ViewBinding(final AddView target, View source) {
        this.target = target;

        View view;
        target.mTilName = Utils.findRequiredViewAsType(source, 2131297204, "field 'mTilName'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, 2131296459, "field 'mEdtName'", EditText.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, 2131297278, "field 'mTvBrand'", TextView.class);
        target.mEdtNote = Utils.findRequiredViewAsType(source, 2131296463, "field 'mEdtNote'", EditText.class);
        target.mTvImage = Utils.findRequiredViewAsType(source, 2131297785, "field 'mTvImage'", TextView.class);
        target.mRvImage = Utils.findRequiredViewAsType(source, 2131297105, "field 'mRvImage'", RecyclerView.class);
        // Both click views call the same onClickView, which tells them apart by id.
        view = Utils.findRequiredView(source, 2131296744, "method 'onClickView'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, 2131296750, "method 'onClickView'");
        brandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddView target = this.target;
        // A cleared target marks a finished unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTilName = null;
        target.mEdtName = null;
        target.mTvBrand = null;
        target.mEdtNote = null;
        target.mTvImage = null;
        target.mRvImage = null;

        // The listeners are removed before the references are dropped, while the views can still
        // be reached.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        brandView.setOnClickListener(null);
        brandView = null;
    }
}
