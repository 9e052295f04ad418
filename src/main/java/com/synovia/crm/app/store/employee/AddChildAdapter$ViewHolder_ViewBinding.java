/*
 * Binds the row views of AddChildAdapter.ViewHolder. The name field, sex radio group and buttons,
 * and birthday label go into holder fields. The birthday container and delete button get debounced
 * click listeners that call the holder's onViewClick. ButterKnife.bind in the holder's constructor
 * creates this binding, and unbind undoes it once.
 */
package com.synovia.crm.app.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * target is non-null from construction until unbind, and null afterwards.
 */
public class AddChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AddChildAdapter.ViewHolder target;

    public View birthdayView;
    public View deleteView;

    @UiThread
    public AddChildAdapter$ViewHolder_ViewBinding(final AddChildAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mRadioMan = Utils.findRequiredViewAsType(source, R.id.rbt_man, "field 'mRadioMan'", RadioButton.class);
        target.mRadioWoman = Utils.findRequiredViewAsType(source, R.id.rbt_woman, "field 'mRadioWoman'", RadioButton.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        // The container and delete button have no holder fields. onViewClick tells them apart by
        // id: the container opens the date picker, and delete reports the row position.
        view = Utils.findRequiredView(source, R.id.tv_birth_container, "method 'onViewClick'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Calling this again throws IllegalStateException, because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtName = null;
        target.mRadioGroup = null;
        target.mRadioMan = null;
        target.mRadioWoman = null;
        target.mTvBirthday = null;

        // Detaching both listeners drops the reference to the holder that they captured.
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
