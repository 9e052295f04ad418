/*
 * Binds Add1View's phone field and submit button and routes submit clicks to onViewClick. Unbind
 * clears both fields and the click listener.
 */
package com.synovia.crm.app.person.talent.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class Add1View_ViewBinding implements Unbinder {
    public Add1View target;

    public View submitView;

    @UiThread
    public Add1View_ViewBinding(Add1View target, View source) {
        this.target = target;

        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        // The button is looked up once as a plain View, so it can be cast into mBtnSubmit and also
        // kept for removing the click listener on unbind.
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
        target.mBtnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        // ButterKnife's debouncing listener drops further clicks until the main thread has handled
        // the current one, so a double tap does not start two lookups.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Add1View target = this.target;
        // The listener is removed before the reference is dropped, so the button no longer calls
        // back into a released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtPhone = null;
        target.mBtnSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
