/*
 * Connects the views of an Add2View form layout to that object's fields and routes clicks from six
 * of them to its onViewClick method. The constructor looks up each id in source, casts the view to
 * the declared widget type and stores it on target. For each clickable view it also keeps the view
 * in one of its own fields, so unbind can later detach the listener. unbind clears every target
 * field and listener in one pass, and it may run only once per binding, following ButterKnife's
 * Unbinder contract.
 */
package com.synovia.crm.app.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Holds the bound target until unbind runs; a null value marks the binding as already cleared.
 */
public class Add2View_ViewBinding implements Unbinder {
    public Add2View target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. The four container
     * views have no matching field on the target, so these fields are the only references to them.
     */
    public View photoView;
    public View addChildView;
    public View entryTimeView;
    public View birthdayView;
    public View educationView;
    public View addressView;

    /**
     * Must run on the main thread. If an id is missing, or a view has the wrong type,
     * ButterKnife's lookup throws, so the layout passed as source must contain every id used here.
     */
    @UiThread
    public Add2View_ViewBinding(final Add2View target, View source) {
        this.target = target;

        View view;
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", TextInputLayout.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mInputWechat = Utils.findRequiredViewAsType(source, R.id.input_wechat, "field 'mInputWechat'", TextInputLayout.class);
        target.mEdtWechat = Utils.findRequiredViewAsType(source, R.id.edt_wechat, "field 'mEdtWechat'", EditText.class);
        // The photo view is looked up once and used twice: it is cast into mIvPhoto and given a
        // click listener. The anonymous listener captures target, which is why unbind removes it.
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onViewClick'");
        target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        photoView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been dispatched, so a fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mRBtMan = Utils.findRequiredViewAsType(source, R.id.rbt_man, "field 'mRBtMan'", RadioButton.class);
        target.mRBtWoman = Utils.findRequiredViewAsType(source, R.id.rbt_woman, "field 'mRBtWoman'", RadioButton.class);
        target.mRBtDefault = Utils.findRequiredViewAsType(source, R.id.rbt_default, "field 'mRBtDefault'", RadioButton.class);
        target.mTilPost = Utils.findRequiredViewAsType(source, R.id.til_post, "field 'mTilPost'", TextInputLayout.class);
        target.mEdtPost = Utils.findRequiredViewAsType(source, R.id.edt_post, "field 'mEdtPost'", EditText.class);
        target.mTvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'mTvEntryTime'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mEdtHobby = Utils.findRequiredViewAsType(source, R.id.edt_hobby, "field 'mEdtHobby'", EditText.class);
        target.mRvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'mRvCard'", RecyclerView.class);
        target.mTvTitleCard = Utils.findRequiredViewAsType(source, R.id.tv_title_card, "field 'mTvTitleCard'", TextView.class);
        target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_child, "field 'mBtnAddChild' and method 'onViewClick'");
        target.mBtnAddChild = Utils.castView(view, R.id.btn_add_child, "field 'mBtnAddChild'", Button.class);
        addChildView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mEdtNote = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'mEdtNote'", EditText.class);
        // Only a listener is attached to the container; the label inside it is bound separately as
        // mTvEntryTime. A tap anywhere in the row therefore reaches onViewClick with the
        // container's id.
        view = Utils.findRequiredView(source, R.id.tv_entry_time_container, "method 'onViewClick'");
        entryTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth_container, "method 'onViewClick'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_education_container, "method 'onViewClick'");
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_container, "method 'onViewClick'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Add2View target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before its fields are cleared, so the guard above still trips on a
        // later call even if a line below throws.
        this.target = null;

        target.mInputPhone = null;
        target.mEdtPhone = null;
        target.mInputName = null;
        target.mEdtName = null;
        target.mInputWechat = null;
        target.mEdtWechat = null;
        target.mIvPhoto = null;
        target.mRBtMan = null;
        target.mRBtWoman = null;
        target.mRBtDefault = null;
        target.mTilPost = null;
        target.mEdtPost = null;
        target.mTvEntryTime = null;
        target.mTvBirthday = null;
        target.mTvEducation = null;
        target.mTvAddress = null;
        target.mEdtHobby = null;
        target.mRvCard = null;
        target.mTvTitleCard = null;
        target.mRvChild = null;
        target.mBtnAddChild = null;
        target.mEdtNote = null;

        // Removing each listener drops the reference to target that the anonymous listener holds,
        // so the views no longer keep target reachable.
        photoView.setOnClickListener(null);
        photoView = null;
        addChildView.setOnClickListener(null);
        addChildView = null;
        entryTimeView.setOnClickListener(null);
        entryTimeView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        addressView.setOnClickListener(null);
        addressView = null;
    }
}
