/*
 * Connects the views of an Add2View layout to that object's fields and sends clicks on six row
 * containers to its onViewClick method, and unbind undoes all of this. The constructor looks up
 * each view under source by resource id and assigns it to target, so target's fields can be used
 * as soon as the constructor returns. Call unbind at most once: afterwards target's view fields
 * are null and the clickable rows no longer hold listeners that reference target.
 */
package com.synovia.crm.app.person.company.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.synovia.crm.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class Add2View_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the same object; it is null after unbind, which is how a second
     * call is detected.
     */
    public Add2View target;

    /**
     * These rows are stored only so unbind can detach their listeners; the constructor sets each
     * one and unbind sets each back to null.
     */
    public View clickView1;
    public View clickView2;
    public View clickView3;
    public View clickView4;
    public View clickView5;
    public View clickView6;

    /**
     * Must run on the main thread. Each required lookup throws if the id is absent under source or
     * the view is not of the requested class, and the quoted name goes into that error, so a
     * layout missing any of these ids fails here instead of leaving a null field.
     */
    @UiThread
    public Add2View_ViewBinding(final Add2View target, View source) {
        this.target = target;

        target.mInputName = Utils.findRequiredViewAsType(source, R.id.ti_name, "field 'mInputName'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEdtName'", EditText.class);
        target.mInputSocialCode = Utils.findRequiredViewAsType(source, R.id.ti_social_credit_code, "field 'mInputSocialCode'", TextInputLayout.class);
        target.mEdtSocialCode = Utils.findRequiredViewAsType(source, R.id.et_social_credit_code, "field 'mEdtSocialCode'", EditText.class);
        target.mInputWebSite = Utils.findRequiredViewAsType(source, R.id.ti_website, "field 'mInputWebSite'", TextInputLayout.class);
        target.mEdtWebsite = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'mEdtWebsite'", EditText.class);
        target.mInputContact = Utils.findRequiredViewAsType(source, R.id.ti_contact, "field 'mInputContact'", TextInputLayout.class);
        target.mEdtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEdtContact'", EditText.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvLegal = Utils.findRequiredViewAsType(source, R.id.tv_legal, "field 'mTvLegal'", TextView.class);
        target.mTvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'mTvCompanyType'", TextView.class);
        target.mTvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'mTvGoodsCategory'", TextView.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        target.mRvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'mRvLicense'", RecyclerView.class);
        target.mRbtCooperation = Utils.findRequiredViewAsType(source, R.id.rbt_cooperation, "field 'mRbtCooperation'", RadioButton.class);
        target.mRbtNotCooperation = Utils.findRequiredViewAsType(source, R.id.rbt_not_cooperation, "field 'mRbtNotCooperation'", RadioButton.class);
        target.mRbtStatusYes = Utils.findRequiredViewAsType(source, R.id.rbt_status_yes, "field 'mRbtStatusYes'", RadioButton.class);
        target.mRbtStatusNo = Utils.findRequiredViewAsType(source, R.id.rbt_status_no, "field 'mRbtStatusNo'", RadioButton.class);
        target.mEdtNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'mEdtNote'", EditText.class);

        // All six rows call the same handler with the clicked view, so onViewClick has to tell
        // them apart by view id; the debouncing listener collapses rapid repeated clicks before
        // they reach it.
        clickView1 = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClick'");
        clickView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        clickView2 = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        clickView3 = Utils.findRequiredView(source, R.id.ll_legal, "method 'onViewClick'");
        clickView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        clickView4 = Utils.findRequiredView(source, R.id.ll_company_type, "method 'onViewClick'");
        clickView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        clickView5 = Utils.findRequiredView(source, R.id.ll_goods_category, "method 'onViewClick'");
        clickView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        clickView6 = Utils.findRequiredView(source, R.id.ll_brand, "method 'onViewClick'");
        clickView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * A subclass that overrides this must call it, or the fields and listeners cleared here stay
     * in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        Add2View target = this.target;
        // A second call finds the field already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above trips on any repeat call even if a later
        // step throws.
        this.target = null;

        // Nulling the fields lets the views be collected while target lives on, and makes any
        // later use of them fail fast.
        target.mInputName = null;
        target.mEdtName = null;
        target.mInputSocialCode = null;
        target.mEdtSocialCode = null;
        target.mInputWebSite = null;
        target.mEdtWebsite = null;
        target.mInputContact = null;
        target.mEdtContact = null;
        target.mTvDate = null;
        target.mTvAddress = null;
        target.mTvLegal = null;
        target.mTvCompanyType = null;
        target.mTvGoodsCategory = null;
        target.mTvBrand = null;
        target.mRvLicense = null;
        target.mRbtCooperation = null;
        target.mRbtNotCooperation = null;
        target.mRbtStatusYes = null;
        target.mRbtStatusNo = null;
        target.mEdtNote = null;

        // Removing each listener drops the anonymous class's captured reference to target, so
        // these views can no longer keep it reachable.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
        clickView4.setOnClickListener(null);
        clickView4 = null;
        clickView5.setOnClickListener(null);
        clickView5 = null;
        clickView6.setOnClickListener(null);
        clickView6 = null;
    }
}
