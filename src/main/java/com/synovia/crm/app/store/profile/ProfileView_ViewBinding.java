/*
 * Connects a ProfileView to the views in its layout by assigning each widget field from the
 * inflated source tree by resource id. It also attaches debouncing click listeners on three views
 * that all call target.onViewClick. unbind reverses this: it nulls every field, detaches the
 * listeners and clears the target. It can run only once per instance.
 */
package com.synovia.crm.app.store.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ProfileView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A null value marks the binding as already
     * released.
     */
    public ProfileView target;

    /**
     * Kept only so that unbind can remove the click listeners it attached.
     */
    public View editView;
    public View addressMapView;
    public View categoryView;

    /**
     * Must run on the UI thread. The lookups throw if a required id is missing from source, so the
     * layout has to contain every id used here.
     */
    @UiThread
    public ProfileView_ViewBinding(final ProfileView target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the view and casts it, and the quoted description goes
        // into the exception message if that fails.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        // The edit button is looked up once as a plain View, then cast for the field and also used
        // as a click source.
        view = Utils.findRequiredView(source, R.id.btnEdit, "field 'mBtnEdit' and method 'onViewClick'");
        target.mBtnEdit = Utils.castView(view, R.id.btnEdit, "field 'mBtnEdit'", Button.class);
        editView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still being handled. This keeps rapid taps from opening the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'mTvPersonName'", TextView.class);
        target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'mTvStoreName'", TextView.class);
        target.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'mRvLogo'", RecyclerView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvAddressMap = Utils.findRequiredViewAsType(source, R.id.tv_addressMap, "field 'mTvAddressMap'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_workTime, "field 'mTvWorkTime'", TextView.class);
        target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
        target.mRvEnvironment = Utils.findRequiredViewAsType(source, R.id.rv_environment, "field 'mRvEnvironment'", RecyclerView.class);
        target.mTvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'mTvEnvironment'", TextView.class);
        target.mRvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'mRvLicense'", RecyclerView.class);
        target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
        target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
        target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
        target.mTvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'mTvBuilding'", TextView.class);
        target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_openTime, "field 'mTvOpenTime'", TextView.class);
        target.mTvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'mTvProperty'", TextView.class);
        target.mTvBuildArea = Utils.findRequiredViewAsType(source, R.id.tv_buildArea, "field 'mTvBuildArea'", TextView.class);
        target.mTvLayer = Utils.findRequiredViewAsType(source, R.id.tv_layer, "field 'mTvLayer'", TextView.class);
        target.mTvEmployeeCount = Utils.findRequiredViewAsType(source, R.id.tv_employeeCount, "field 'mTvEmployeeCount'", TextView.class);
        target.mTvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_monthSale, "field 'mTvMonthSale'", TextView.class);
        target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvStoreType'", TextView.class);
        target.mTvStoreBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvStoreBrand'", TextView.class);
        target.mTvIsChain = Utils.findRequiredViewAsType(source, R.id.tv_storeChain, "field 'mTvIsChain'", TextView.class);
        target.mTvIsPostCare = Utils.findRequiredViewAsType(source, R.id.tv_postpartum, "field 'mTvIsPostCare'", TextView.class);
        target.mTvIsSwimming = Utils.findRequiredViewAsType(source, R.id.tv_swim, "field 'mTvIsSwimming'", TextView.class);
        target.mTvAnnualRent = Utils.findRequiredViewAsType(source, R.id.tv_annualRent, "field 'mTvAnnualRent'", TextView.class);
        // These two views have no field on ProfileView; they are looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.ll_address_map, "method 'onViewClick'");
        addressMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category, "method 'onViewClick'");
        categoryView = view;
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
        ProfileView target = this.target;
        // A second call finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are released, so a failure partway through still
        // counts as unbound.
        this.target = null;

        target.mRefreshLayout = null;
        target.mBtnEdit = null;
        target.mTvPersonName = null;
        target.mTvContact = null;
        target.mTvStoreName = null;
        target.mRvLogo = null;
        target.mIvLogo = null;
        target.mTvAddress = null;
        target.mTvAddressMap = null;
        target.mTvWorkTime = null;
        target.mTvPayment = null;
        target.mRvEnvironment = null;
        target.mTvEnvironment = null;
        target.mRvLicense = null;
        target.mTvLicense = null;
        target.mTvCommunity = null;
        target.mTvStreet = null;
        target.mTvBuilding = null;
        target.mTvOpenTime = null;
        target.mTvProperty = null;
        target.mTvBuildArea = null;
        target.mTvLayer = null;
        target.mTvEmployeeCount = null;
        target.mTvMonthSale = null;
        target.mTvStoreType = null;
        target.mTvStoreBrand = null;
        target.mTvIsChain = null;
        target.mTvIsPostCare = null;
        target.mTvIsSwimming = null;
        target.mTvAnnualRent = null;

        // Listeners are removed so that the views no longer hold a reference back to the target
        // through the anonymous listener classes.
        editView.setOnClickListener(null);
        editView = null;
        addressMapView.setOnClickListener(null);
        addressMapView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
    }
}
