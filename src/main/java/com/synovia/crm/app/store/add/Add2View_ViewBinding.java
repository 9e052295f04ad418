/*
 * Connects Add2View to its inflated layout using ButterKnife. The constructor looks up each view
 * in source, stores it into the target's package-private fields, and attaches debounced click
 * listeners to the seven rows that feed onViewClose. unbind reverses this by nulling every field
 * and detaching those listeners, and it may run only once per binding. The ids here must match the
 * annotations on Add2View, and any id missing from the layout makes the constructor throw instead
 * of leaving a null field.
 */
package com.synovia.crm.app.store.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class Add2View_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and held until unbind; null means the binding has already been
     * cleared.
     */
    private Add2View target;

    /**
     * Only the click-bound views are kept, so unbind can remove their listeners. Plain field views
     * need no such reference.
     */
    private View viewCloseStore;
    private View viewStoreType;
    private View viewStoreAddress;
    private View viewStoreAddressMap;
    private View viewWorkTime;
    private View viewPayment;
    private View viewOpenTime;

    /**
     * Marked to run on the main thread. findRequiredView and findRequiredViewAsType throw
     * IllegalStateException naming the quoted field when an id is absent or has the wrong type, so
     * a layout change that drops one of these ids fails here at once.
     */
    @UiThread
    public Add2View_ViewBinding(final Add2View target, View source) {
        this.target = target;

        // Reused for each clickable row in turn, before that row is saved into its own field.
        View view;
        target.mLayoutCloseRoot = Utils.findRequiredView(source, R.id.layout_close_root, "field 'mLayoutCloseRoot'");
        target.mTilPersonName = Utils.findRequiredViewAsType(source, R.id.til_person_name, "field 'mTilPersonName'", TextInputLayout.class);
        target.mEdtPersonName = Utils.findRequiredViewAsType(source, R.id.edt_person_name, "field 'mEdtPersonName'", EditText.class);
        target.mTilPhone = Utils.findRequiredViewAsType(source, R.id.til_contact, "field 'mTilPhone'", TextInputLayout.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'mEdtPhone'", EditText.class);
        target.mTilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'mTilName'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvLogo'", RecyclerView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvType'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
        target.mTvAddressMap = Utils.findRequiredViewAsType(source, R.id.tv_store_address_map, "field 'mTvAddressMap'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
        target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
        target.mRvEnvironment = Utils.findRequiredViewAsType(source, R.id.rc_environment, "field 'mRvEnvironment'", RecyclerView.class);
        target.mRvLicense = Utils.findRequiredViewAsType(source, R.id.rc_license, "field 'mRvLicense'", RecyclerView.class);
        target.mEdtCommunity = Utils.findRequiredViewAsType(source, R.id.edt_community, "field 'mEdtCommunity'", EditText.class);
        target.mEdtStreet = Utils.findRequiredViewAsType(source, R.id.edt_street, "field 'mEdtStreet'", EditText.class);
        target.mEdtBuilding = Utils.findRequiredViewAsType(source, R.id.edt_building, "field 'mEdtBuilding'", EditText.class);
        target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
        target.mRbtProperty1 = Utils.findRequiredViewAsType(source, R.id.rbt_property_1, "field 'mRbtProperty1'", RadioButton.class);
        target.mRbtProperty2 = Utils.findRequiredViewAsType(source, R.id.rbt_property_2, "field 'mRbtProperty2'", RadioButton.class);
        target.mTilArea = Utils.findRequiredViewAsType(source, R.id.til_build_area, "field 'mTilArea'", TextInputLayout.class);
        target.mEdtArea = Utils.findRequiredViewAsType(source, R.id.edt_build_area, "field 'mEdtArea'", EditText.class);
        target.mTilLayerNumber = Utils.findRequiredViewAsType(source, R.id.til_layer_number, "field 'mTilLayerNumber'", TextInputLayout.class);
        target.mEdtLayerNumber = Utils.findRequiredViewAsType(source, R.id.edt_layer_number, "field 'mEdtLayerNumber'", EditText.class);
        target.mTilRent = Utils.findRequiredViewAsType(source, R.id.til_store_rent, "field 'mTilRent'", TextInputLayout.class);
        target.mEdtRent = Utils.findRequiredViewAsType(source, R.id.edt_store_rent, "field 'mEdtRent'", EditText.class);
        target.mTilDecoration = Utils.findRequiredViewAsType(source, R.id.til_decoration_costs, "field 'mTilDecoration'", TextInputLayout.class);
        target.mEdtDecoration = Utils.findRequiredViewAsType(source, R.id.edt_decoration_costs, "field 'mEdtDecoration'", EditText.class);
        target.mTilEmployeeCount = Utils.findRequiredViewAsType(source, R.id.til_employee_count, "field 'mTilEmployeeCount'", TextInputLayout.class);
        target.mEdtEmployeeCount = Utils.findRequiredViewAsType(source, R.id.edt_employee_count, "field 'mEdtEmployeeCount'", EditText.class);
        target.mTilMonthSale = Utils.findRequiredViewAsType(source, R.id.til_month_sale, "field 'mTilMonthSale'", TextInputLayout.class);
        target.mEdtMonthSale = Utils.findRequiredViewAsType(source, R.id.edt_month_sale, "field 'mEdtMonthSale'", EditText.class);
        target.mTilYearSale = Utils.findRequiredViewAsType(source, R.id.til_year_sale, "field 'mTilYearSale'", TextInputLayout.class);
        target.mEdtYearSale = Utils.findRequiredViewAsType(source, R.id.edt_year_sale, "field 'mEdtYearSale'", EditText.class);
        // All seven rows call onViewClose with the clicked view, which picks the presenter
        // callback by id. The debouncing listener drops a repeat tap that arrives before the
        // previous click has been handled, so a quick double tap reaches the presenter once.
        view = Utils.findRequiredView(source, R.id.tv_close_store, "method 'onViewClose'");
        viewCloseStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        // Same pattern for the store type row; each row gets its own listener object.
        view = Utils.findRequiredView(source, R.id.layout_store_type, "method 'onViewClose'");
        viewStoreType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_store_address, "method 'onViewClose'");
        viewStoreAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_store_address_map, "method 'onViewClose'");
        viewStoreAddressMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_work_time, "method 'onViewClose'");
        viewWorkTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_payment, "method 'onViewClose'");
        viewPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_open_time, "method 'onViewClose'");
        viewOpenTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
    }

    /**
     * Overrides must call super. A second call throws instead of silently passing.
     */
    @Override
    @CallSuper
    public void unbind() {
        Add2View target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later call hits the check above.
        this.target = null;

        // Nulling the fields drops this view's references to the layout. Any Add2View method that
        // touches one of these views after unbind will throw NullPointerException.
        target.mLayoutCloseRoot = null;
        target.mTilPersonName = null;
        target.mEdtPersonName = null;
        target.mTilPhone = null;
        target.mEdtPhone = null;
        target.mTilName = null;
        target.mEdtName = null;
        target.mRvLogo = null;
        target.mTvType = null;
        target.mTvAddress = null;
        target.mTvAddressMap = null;
        target.mTvWorkTime = null;
        target.mTvPayment = null;
        target.mRvEnvironment = null;
        target.mRvLicense = null;
        target.mEdtCommunity = null;
        target.mEdtStreet = null;
        target.mEdtBuilding = null;
        target.mTvOpenTime = null;
        target.mRbtProperty1 = null;
        target.mRbtProperty2 = null;
        target.mTilArea = null;
        target.mEdtArea = null;
        target.mTilLayerNumber = null;
        target.mEdtLayerNumber = null;
        target.mTilRent = null;
        target.mEdtRent = null;
        target.mTilDecoration = null;
        target.mEdtDecoration = null;
        target.mTilEmployeeCount = null;
        target.mEdtEmployeeCount = null;
        target.mTilMonthSale = null;
        target.mEdtMonthSale = null;
        target.mTilYearSale = null;
        target.mEdtYearSale = null;

        // Listeners are removed too, because each anonymous listener holds target and would keep
        // it reachable from the views after unbind.
        viewCloseStore.setOnClickListener(null);
        viewCloseStore = null;
        viewStoreType.setOnClickListener(null);
        viewStoreType = null;
        viewStoreAddress.setOnClickListener(null);
        viewStoreAddress = null;
        viewStoreAddressMap.setOnClickListener(null);
        viewStoreAddressMap = null;
        viewWorkTime.setOnClickListener(null);
        viewWorkTime = null;
        viewPayment.setOnClickListener(null);
        viewPayment = null;
        viewOpenTime.setOnClickListener(null);
        viewOpenTime = null;
    }
}
