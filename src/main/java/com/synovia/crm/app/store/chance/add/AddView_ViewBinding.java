/*
 * Connects an AddView to the views of a layout. The constructor looks up each view by id inside
 * source and stores it in the matching AddView field with its expected type. It also attaches to
 * each tap target a debouncing click listener that calls onViewClose, and keeps the clicked views
 * in this object's fields so that unbind can detach their listeners. unbind clears the target's
 * fields, removes the listeners and drops the references; a second call throws.
 */
package com.synovia.crm.app.store.chance.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AddView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, and a null value marks the bindings as cleared.
     */
    public AddView target;

    public View view2131296361;
    public View view2131296851;
    public View view2131296363;
    public View view2131296362;
    public View view2131296862;
    public View view2131296855;
    public View view2131296856;
    public View view2131296860;
    public View view2131296858;
    public View view2131296859;
    public View view2131296854;
    public View view2131296857;
    public View view2131296861;
    public View view2131296853;
    public View view2131296809;
    public View view2131296818;

    @UiThread
    public AddView_ViewBinding(final AddView target, View source) {
        this.target = target;

        // Reused for every click target: looked up, saved into its field, then given a listener.
        View view;
        // findRequiredViewAsType also checks the view's class, and the quoted string names the
        // field in the error message.
        target.mTilPersonName = Utils.findRequiredViewAsType(source, R.id.til_person_name, "field 'mTilPersonName'", TextInputLayout.class);
        target.mEdtPersonName = Utils.findRequiredViewAsType(source, R.id.edt_person_name, "field 'mEdtPersonName'", EditText.class);
        target.mTilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'mTilPhone'", TextInputLayout.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'mRvLogo'", RecyclerView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mEdtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_address_detail, "field 'mEdtAddressDetail'", EditText.class);
        target.mRvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'mRvLicense'", RecyclerView.class);
        target.mTvStoreMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_store_month_sales, "field 'mTvStoreMonthSales'", TextView.class);
        target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
        target.mTvStorePropertyType = Utils.findRequiredViewAsType(source, R.id.tv_store_property_type, "field 'mTvStorePropertyType'", TextView.class);
        target.mTvStoreChain = Utils.findRequiredViewAsType(source, R.id.tv_store_chain, "field 'mTvStoreChain'", TextView.class);
        target.mTvStoreSwimmingBath = Utils.findRequiredViewAsType(source, R.id.tv_store_swimming_bath, "field 'mTvStoreSwimmingBath'", TextView.class);
        target.mTvStorePostpartnumCare = Utils.findRequiredViewAsType(source, R.id.tv_store_postpartnum_care, "field 'mTvStorePostpartnumCare'", TextView.class);
        target.mTvStoreAssistantNum = Utils.findRequiredViewAsType(source, R.id.tv_store_assistant_num, "field 'mTvStoreAssistantNum'", TextView.class);
        target.mEdtStoreLayer = Utils.findRequiredViewAsType(source, R.id.edt_store_layer, "field 'mEdtStoreLayer'", AppCompatEditText.class);
        target.mTvStoreTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_store_total_area, "field 'mTvStoreTotalArea'", TextView.class);
        target.mTvStoreAnnualRent = Utils.findRequiredViewAsType(source, R.id.tv_store_annual_rent, "field 'mTvStoreAnnualRent'", TextView.class);
        // R.id.button is both a field and a click target, so it is looked up once without a type,
        // then cast for mBtnSubmit and reused for the listener.
        view = Utils.findRequiredView(source, R.id.button, "field 'mBtnSubmit' and method 'onViewClose'");
        target.mBtnSubmit = Utils.castView(view, R.id.button, "field 'mBtnSubmit'", Button.class);
        view2131296361 = view;
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after
        // the previous one, so a quick double tap reaches onViewClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvStoreType'", TextView.class);
        target.mTvStoreBrand = Utils.findRequiredViewAsType(source, R.id.tv_store_brand, "field 'mTvStoreBrand'", TextView.class);
        // mLayoutEdit is declared as a plain View, so no type check or cast is needed.
        target.mLayoutEdit = Utils.findRequiredView(source, R.id.layout_edit, "field 'mLayoutEdit'");
        // This target has no field in AddView; it only gets a listener that forwards the clicked
        // view, whose id onViewClose switches on.
        view = Utils.findRequiredView(source, R.id.view_select_store_type, "method 'onViewClose'");
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_open_time, "method 'onViewClose'");
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        // btn_save and btn_save_draft have no AddView field; they reach save(true) and save(false)
        // only through onViewClose.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClose'");
        view2131296363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_draft, "method 'onViewClose'");
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_total_area, "method 'onViewClose'");
        view2131296862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_brand, "method 'onViewClose'");
        view2131296855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_chain, "method 'onViewClose'");
        view2131296856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_property_type, "method 'onViewClose'");
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_month_sales, "method 'onViewClose'");
        view2131296858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_postpartum_care, "method 'onViewClose'");
        view2131296859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_assistant_num, "method 'onViewClose'");
        view2131296854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        // view_select_layer goes through the same handler, where onViewClose focuses the floor
        // field for it.
        view = Utils.findRequiredView(source, R.id.view_select_layer, "method 'onViewClose'");
        view2131296857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_swimming_bath, "method 'onViewClose'");
        view2131296861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_select_annual_rent, "method 'onViewClose'");
        view2131296853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
        // The address row is the last target bound, and its view is kept in view2131296809 for
        // unbind.
        view = Utils.findRequiredView(source, R.id.view_select_address, "method 'onViewClose'");
        view2131296809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClose(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, AddView's view fields are all null, so any later use of them by AddView
        // dereferences null.
        target.mTilPersonName = null;
        target.mEdtPersonName = null;
        target.mTilPhone = null;
        target.mEdtPhone = null;
        target.mEdtName = null;
        target.mRvLogo = null;
        target.mTvAddress = null;
        target.mEdtAddressDetail = null;
        target.mRvLicense = null;
        target.mTvStoreMonthSales = null;
        target.mTvOpenTime = null;
        target.mTvStorePropertyType = null;
        target.mTvStoreChain = null;
        target.mTvStoreSwimmingBath = null;
        target.mTvStorePostpartnumCare = null;
        target.mTvStoreAssistantNum = null;
        target.mEdtStoreLayer = null;
        target.mTvStoreTotalArea = null;
        target.mTvStoreAnnualRent = null;
        target.mBtnSubmit = null;
        target.mTvStoreType = null;
        target.mTvStoreBrand = null;
        target.mLayoutEdit = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // AddView reachable; the reference is then dropped.
        view2131296361.setOnClickListener(null);
        view2131296361 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
        view2131296862.setOnClickListener(null);
        view2131296862 = null;
        view2131296855.setOnClickListener(null);
        view2131296855 = null;
        view2131296856.setOnClickListener(null);
        view2131296856 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131296858.setOnClickListener(null);
        view2131296858 = null;
        view2131296859.setOnClickListener(null);
        view2131296859 = null;
        view2131296854.setOnClickListener(null);
        view2131296854 = null;
        view2131296857.setOnClickListener(null);
        view2131296857 = null;
        view2131296861.setOnClickListener(null);
        view2131296861 = null;
        view2131296853.setOnClickListener(null);
        view2131296853 = null;
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
    }
}
