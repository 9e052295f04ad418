/*
 * Connects an AddView to its inflated layout and disconnects it again. The constructor fills
 * twenty-three view fields on the target by resource id. It then finds eighteen clickable views,
 * keeps each in a field of its own, and gives each a listener that forwards the click to
 * target.onViewClose. unbind undoes both halves in the same order: it nulls the target's view
 * fields, then removes each listener and drops the stored view. The constructor needs the fully
 * inflated source on the UI thread, and unbind may follow at most once.
 */
package com.synovia.crm.app.store.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Binds AddView's fields to the views found in source, and sends clicks on the seventeen fl_ rows to
 * AddView.onViewClose. One instance serves one bind, and unbind may be called only once.
 */
public class AddView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null here is how unbind tells that the
     * bindings are already gone.
     */
    public AddView target;

    /**
     * Each row view is stored so unbind can reach it again to detach its listener. The number
     * follows the order of lookup in the constructor, from closeButton1 for fl_address to
     * closeButton17 for fl_store_annual_rent.
     */
    public View closeButton1;
    public View closeButton2;
    public View closeButton3;
    public View closeButton4;
    public View closeButton5;
    public View closeButton6;
    public View closeButton7;
    public View closeButton8;
    public View closeButton9;
    public View closeButton10;
    public View closeButton11;
    public View closeButton12;
    public View closeButton13;
    public View closeButton14;
    public View closeButton15;
    public View closeButton16;
    public View closeButton17;
    /**
     * Holds btn_submit_2 for the same reason as the closeButton fields, so unbind can clear its
     * listener.
     */
    private View submitButton;

    /**
     * Every lookup runs against source, so source must be a root whose layout holds all of these
     * ids. The constructor writes straight into target's fields, which therefore cannot be private
     * or final.
     */
    @UiThread
    public AddView_ViewBinding(final AddView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, and the quoted text only goes into that error message. A layout that drops or
        // changes any of these views therefore fails here at bind time rather than later as a null
        // field.
        target.mEdtPersonName = Utils.findRequiredViewAsType(source, R.id.edt_person_name, "field 'mEdtPersonName'", EditText.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mTvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'mTvPhoneHint'", TextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        // Only the reference is assigned; this binding sets no adapter or layout manager on the
        // three RecyclerView fields.
        target.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'mRvLogo'", RecyclerView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mEdtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_address_detail, "field 'mEdtAddressDetail'", EditText.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
        target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
        target.mRvEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_environment, "field 'mRvEnvironment'", RecyclerView.class);
        target.mRvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'mRvLicense'", RecyclerView.class);
        target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
        target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvStoreType'", TextView.class);
        target.mTvStoreBrand = Utils.findRequiredViewAsType(source, R.id.tv_store_brand, "field 'mTvStoreBrand'", TextView.class);
        target.mTvStoreChain = Utils.findRequiredViewAsType(source, R.id.tv_store_chain, "field 'mTvStoreChain'", TextView.class);
        target.mTvStoreSwimmingBath = Utils.findRequiredViewAsType(source, R.id.tv_store_swimming_bath, "field 'mTvStoreSwimmingBath'", TextView.class);
        target.mTvStorePostpartnumCare = Utils.findRequiredViewAsType(source, R.id.tv_store_postpartnum_care, "field 'mTvStorePostpartnumCare'", TextView.class);
        target.mTvStoreAssistantNum = Utils.findRequiredViewAsType(source, R.id.tv_store_assistant_num, "field 'mTvStoreAssistantNum'", TextView.class);
        target.mTvStoreLayerNum = Utils.findRequiredViewAsType(source, R.id.tv_store_layer_num, "field 'mTvStoreLayerNum'", TextView.class);
        // The view with this id must be an AppCompatEditText or a subclass of it, a stricter type
        // than the EditText asked for by the other edit fields.
        target.mEdtStoreLayer = Utils.findRequiredViewAsType(source, R.id.edt_store_layer, "field 'mEdtStoreLayer'", AppCompatEditText.class);
        target.mTvStoreTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_store_total_area, "field 'mTvStoreTotalArea'", TextView.class);
        target.mTvStoreMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_store_month_sales, "field 'mTvStoreMonthSales'", TextView.class);
        target.mTvStorePropertyType = Utils.findRequiredViewAsType(source, R.id.tv_strore_property_type, "field 'mTvStorePropertyType'", TextView.class);
        target.mTvStoreAnnualRent = Utils.findRequiredViewAsType(source, R.id.tv_strore_annual_rent, "field 'mTvStoreAnnualRent'", TextView.class);

        // One local is reused for each lookup below; what outlives the constructor is the copy
        // kept in a closeButton field or in submitButton.
        View view;

        // All seventeen rows share one handler, so onViewClose has to tell them apart from the view
        // it receives, for example by its id.
        view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClose'");
        // The view is kept before its listener is set, so unbind can later find and clear it.
        closeButton1 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable it posts after the previous click. That flag is shared by all such listeners,
        // so two quick taps on the same row or on different rows reach onViewClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the constructor's final parameter, captured by the anonymous
                // listener, so the listener keeps the AddView reachable from the view until unbind
                // removes it.
                target.onViewClose(v);
            }
        });

        // Each later block repeats the same pattern of lookup, store and attach. Adding a row
        // means adding a field, a block here and a matching pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.fl_work_time, "method 'onViewClose'");
        closeButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_payment, "method 'onViewClose'");
        closeButton3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_environment, "method 'onViewClose'");
        closeButton4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_license, "method 'onViewClose'");
        closeButton5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_open_time, "method 'onViewClose'");
        closeButton6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_type, "method 'onViewClose'");
        closeButton7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_brand, "method 'onViewClose'");
        closeButton8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_chain, "method 'onViewClose'");
        closeButton9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_swimming_bath, "method 'onViewClose'");
        closeButton10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_postpartnum_care, "method 'onViewClose'");
        closeButton11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_assistant_num, "method 'onViewClose'");
        closeButton12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_layer_num, "method 'onViewClose'");
        closeButton13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_total_area, "method 'onViewClose'");
        closeButton14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_month_sales, "method 'onViewClose'");
        closeButton15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_property_type, "method 'onViewClose'");
        closeButton16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_store_annual_rent, "method 'onViewClose'");
        closeButton17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });

        // The submit button is routed to onViewClose as well, so that method is also called with
        // this view and has to tell it apart from the rows.
        view = Utils.findRequiredView(source, R.id.btn_submit_2, "method 'onViewClose'");
        submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClose(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work. A second
        // call therefore hits the null check and throws IllegalStateException instead of running
        // again, even if this call fails partway.
        AddView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the AddView itself lives on;
        // AddView code that reads these fields after unbind sees null.
        target.mEdtPersonName = null;
        target.mEdtPhone = null;
        target.mTvPhoneHint = null;
        target.mEdtName = null;
        target.mRvLogo = null;
        target.mTvAddress = null;
        target.mEdtAddressDetail = null;
        target.mTvWorkTime = null;
        target.mTvPayment = null;
        target.mRvEnvironment = null;
        target.mRvLicense = null;
        target.mTvOpenTime = null;
        target.mTvStoreType = null;
        target.mTvStoreBrand = null;
        target.mTvStoreChain = null;
        target.mTvStoreSwimmingBath = null;
        target.mTvStorePostpartnumCare = null;
        target.mTvStoreAssistantNum = null;
        target.mTvStoreLayerNum = null;
        target.mEdtStoreLayer = null;
        target.mTvStoreTotalArea = null;
        target.mTvStoreMonthSales = null;
        target.mTvStorePropertyType = null;
        target.mTvStoreAnnualRent = null;

        // Removing the listener breaks the link from each view back to target through the captured
        // parameter. Nulling the field then leaves this binding holding no view either.
        closeButton1.setOnClickListener(null);
        closeButton1 = null;
        closeButton2.setOnClickListener(null);
        closeButton2 = null;
        closeButton3.setOnClickListener(null);
        closeButton3 = null;
        closeButton4.setOnClickListener(null);
        closeButton4 = null;
        closeButton5.setOnClickListener(null);
        closeButton5 = null;
        closeButton6.setOnClickListener(null);
        closeButton6 = null;
        closeButton7.setOnClickListener(null);
        closeButton7 = null;
        closeButton8.setOnClickListener(null);
        closeButton8 = null;
        closeButton9.setOnClickListener(null);
        closeButton9 = null;
        closeButton10.setOnClickListener(null);
        closeButton10 = null;
        closeButton11.setOnClickListener(null);
        closeButton11 = null;
        closeButton12.setOnClickListener(null);
        closeButton12 = null;
        closeButton13.setOnClickListener(null);
        closeButton13 = null;
        closeButton14.setOnClickListener(null);
        closeButton14 = null;
        closeButton15.setOnClickListener(null);
        closeButton15 = null;
        closeButton16.setOnClickListener(null);
        closeButton16 = null;
        closeButton17.setOnClickListener(null);
        closeButton17 = null;
        // submitButton is cleared last, in the same way as the rows.
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
