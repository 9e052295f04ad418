package com.synovia.crm.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreAddress;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.activity.view.CheckoutView;
import app.activity.view.StoreAddressDialog;
import app.activity.view.StoreAddressDialog2;
import app.util2.ToastUtils;

import d.n.d.b0.g_2;
import d.n.d.b0.j_2;
import d.n.d.b0.k_2;
import d.n.d.i_2;

import i.a.a.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class SetAddressAcivity extends BaseActivity implements CheckoutView {

    public List<StoreAddress> addresses;
    public SetAddressView addressView;
    public String shopId;
    public int operationType;
    public String activityId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // The Intent extras are read after this call and after addressView is created, and onBack
        // below uses all three values, so keep this order.
        d.a.a.a.e.a_2.b().a(this);
        addressView = new SetAddressView(this, this);
        shopId = getIntent().getStringExtra("KEY_STRING");
        // operation_type falls back to 1 when the extra is absent. Both id extras may be null, and
        // they are sent as given.
        operationType = getIntent().getIntExtra("KEY_INTEGER",1);
        activityId = getIntent().getStringExtra("KEY_ACTIVITY_ID");
        // The first load of the list runs here. Swipe-to-refresh in SetAddressView calls this same
        // method.
        onBack();
    }

    @Override
    public void onBack() {
        // The spinner is cleared in the callback on both branches, so it never stays on after a
        // reply arrives.
        addressView.setRefreshing(true);
        k_2.b_2 params = i_2.b(ApiUrls.ACTIVITY_SHOP_ADDRESS_LIST)
                .a("shop_id", shopId)
                .a("activity_id", activityId)
                .a("operation_type", operationType);
        params.a(new MessageCallback<ListWrapper<StoreAddress>>(this) {
            @Override
            public void a(j_2<ListWrapper<StoreAddress>, String> response) {
                if (response.d()) {
                    // The adapter is handed this same list instance. Later adds and checked flags
                    // in this class are made on it, and refreshAll or refreshItem then shows them.
                    addresses = response.e().getDataList();
                    addressView.setAddresses(addresses);
                } else {
                    addressView.showMessage(response.b());
                }
                addressView.setRefreshing(false);
            }
        });

    }

    @Override
    public void onRetry() {
        // Adding an address works on the list from the last load, so nothing opens until that list
        // passes this check.
        if (a_2.a(addresses)) return;
        final StoreAddressDialog dialog = StoreAddressDialog.newInstance();
        dialog.show(getSupportFragmentManager(), hashCode() + "");
        dialog.setListener(new StoreAddressDialog.AddressSelectListener() {
            @Override
            public void onAddressSelected(final StoreAddress address) {
                // at most 10 addresses per shop
                if (addresses.size() == 10) {
                    ToastUtils.showToast(SetAddressAcivity.this, getString(R.string.tips_set_address_count));
                    return;
                }
                dialog.dismiss();
                g_2.b_2 params = i_2.c(ApiUrls.SHOP_ADDRESS)
                        .a(address.getId())
                        .a("province", address.getProvince())
                        .a("city", address.getCity())
                        .a("district", address.getDistrict())
                        .a("area_name", address.getAreaName())
                        .a("telphone", address.getTelphone())
                        .a("address", address.getAddress())
                        .a("shop_id", shopId);
                params.a(new DialogCallback<StoreAddress>(SetAddressAcivity.this) {
                    @Override
                    public void a(j_2<StoreAddress, String> response) {
                        if (response.d()) {
                            StoreAddress address1 = response.e();
                            // Bind rebuilds the checked state from isSearch, so setting it to 1
                            // keeps the new row checked after refreshAll.
                            address1.setIsSearch(1);
                            address1.setChecked(true);
                            // Appending to the shared list before refreshAll is what makes the new
                            // row appear without reloading.
                            addresses.add(address1);
                            addressView.refreshAll();
                            ToastUtils.showToast(SetAddressAcivity.this, SetAddressAcivity.this.getString(R.string.tips_set_successful));
                        } else {
                            addressView.showMessage(response.b());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onTabChanged(final int position) {
        if (a_2.a(addresses)) return;
        // position comes from the row's adapter position, so it indexes the same list the adapter
        // shows.
        final StoreAddressDialog2 dialog = StoreAddressDialog2.newInstance(addresses.get(position), position);
        dialog.show(getSupportFragmentManager(), hashCode() + "");
        dialog.setListener(new StoreAddressDialog2.OnSubmitListener() {
            @Override
            public void onSubmit(final StoreAddress address, final int position) {
                dialog.dismiss();
                g_2.b_2 params = i_2.d(ApiUrls.SHOP_ADDRESS)
                        .a(address.getId())
                        .a("province", address.getProvince())
                        .a("city", address.getCity())
                        .a("district", address.getDistrict())
                        .a("area_name", address.getAreaName())
                        .a("telphone", address.getTelphone())
                        .a("address", address.getAddress())
                        .a("shop_id", shopId)
                        .a("is_on", address.isChecked() ? 1 : 0);
                params.a(new DialogCallback<String>(SetAddressAcivity.this) {
                    @Override
                    public void a(j_2<String, String> response) {
                        if (response.d()) {
                            ToastUtils.showToast(SetAddressAcivity.this, SetAddressAcivity.this.getString(R.string.tips_set_successful));
                            // Rebinding this row resets its checked flag from isSearch (see
                            // SetAddressAdapter.bind).
                            addressView.refreshItem(position);
                        } else {
                            addressView.showMessage(response.b());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onItemChecked(int position, boolean checked) {
        // Positions past the end of the list are ignored instead of throwing.
        if (position < addresses.size()) {
            addresses.get(position).setChecked(checked);
        }
    }

    @Override
    public void showCheckout() {
        if (a_2.a(addresses)) return;
        boolean isChecked = false;
        List<String> idList = new ArrayList<>();
        for (int i=0;i<addresses.size();i++) {
            StoreAddress address = addresses.get(i);
            String id = address.getId();
            // Only checked rows with a non-empty id go into idList. A checked row without an id
            // still counts as a selection below.
            if (!TextUtils.isEmpty(id) && address.isChecked()) {
                idList.add(id);
            }
            if (address.isChecked()) isChecked = true;
        }
        if (!isChecked) {
            ToastUtils.showToast(this, getString(R.string.tips_checked_address));
            return;
        }

        g_2.b_2 params = i_2.d(ApiUrls.ACTIVITY_SHOP_ADDRESS_SAVE)
                .a("shop_id", shopId)
                .a("activity_id", activityId)
                .a("shop_address_ids", a_2.a(idList) ? "" : TextUtils.join(",", idList));
        params.a(new DialogCallback<String>(SetAddressAcivity.this) {
            @Override
            public void a(j_2<String, String> response) {
                if (response.d()) {
                    Intent intent = new Intent();
                    // This cast needs addresses to be an ArrayList at runtime. Any other List type
                    // throws ClassCastException here.
                    intent.putParcelableArrayListExtra("KEY_OBJECT", (ArrayList<? extends Parcelable>) addresses);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    addressView.showMessage(response.b());
                }
            }
        });
    }
}
