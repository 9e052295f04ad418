/*
 * A screen for picking which of a shop's saved addresses apply to an activity. onCreate reads the
 * shop id, operation type and activity id from intent extras, then loads the list with a GET
 * request. SetAddressView calls back into the CheckoutView methods here to refresh, add, edit,
 * tick and submit. The activity and the adapter share one list reference: the activity changes the
 * list, then asks the view to redraw. Submitting sends the ticked ids as a comma-joined string
 * and, on success, returns the whole list as the activity result.
 */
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

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SetAddressAcivity extends BaseActivity implements CheckoutView {

    /**
     * The same list object is handed to the adapter, so adding to it and calling refreshAll shows
     * the new row without setting the list again.
     */
    public List<StoreAddress> addresses;
    public SetAddressView addressView;
    public String shopId;
    /**
     * Falls back to 1 when the intent carries no "KEY_INTEGER" extra.
     */
    public int operationType;
    public String activityId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Extras are also read by hand below, so those fields hold the intent values even if
        // injection does not fill them.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // The view is built before the extras are read, but nothing is requested until
        // loadAddresses runs at the end of onCreate.
        addressView = new SetAddressView(this, this);
        shopId = getIntent().getStringExtra("KEY_STRING");
        operationType = getIntent().getIntExtra("KEY_INTEGER",1);
        activityId = getIntent().getStringExtra("KEY_ACTIVITY_ID");
        // Also called by the pull-to-refresh listener in SetAddressView, so a refresh replaces the
        // whole list.
        loadAddresses();
    }

    @Override
    public void loadAddresses() {
        addressView.setRefreshing(true);
        SimpleUrlRequest.Api params = Kalle.get(ApiUrls.ACTIVITY_SHOP_ADDRESS_LIST)
                .param("shop_id", shopId)
                .param("activity_id", activityId)
                .param("operation_type", operationType);
        params.perform(new MessageCallback<ListWrapper<StoreAddress>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<StoreAddress>, String> response) {
                if (response.isSucceed()) {
                    // A reload swaps in a new list object, and rows ticked earlier are replaced by
                    // what the server returns.
                    addresses = response.succeed().getDataList();
                    addressView.setAddresses(addresses);
                } else {
                    addressView.showMessage(response.failed());
                }
                // The spinner is cleared on both success and failure.
                addressView.setRefreshing(false);
            }
        });

    }

    @Override
    public void addAddress() {
        // Adding an address works on the list from the last load. When no list has loaded, an empty
        // one is handed to the view first.
        if (addresses == null) {
            addresses = new ArrayList<>();
            addressView.setAddresses(addresses);
        }
        final StoreAddressDialog dialog = StoreAddressDialog.newInstance();
        // The add and edit dialogs both use this activity's hash code as their fragment tag.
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
                SimpleBodyRequest.Api params = Kalle.post(ApiUrls.SHOP_ADDRESS)
                        .path(address.getId())
                        .param("province", address.getProvince())
                        .param("city", address.getCity())
                        .param("district", address.getDistrict())
                        .param("area_name", address.getAreaName())
                        .param("telphone", address.getTelphone())
                        .param("address", address.getAddress())
                        .param("shop_id", shopId);
                params.perform(new DialogCallback<StoreAddress>(SetAddressAcivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<StoreAddress, String> response) {
                        if (response.isSucceed()) {
                            StoreAddress savedAddress = response.succeed();
                            // Rows take their checkbox state from isSearch when bound, so isSearch
                            // is set to 1 to make the new row show as ticked, not only the checked
                            // flag.
                            savedAddress.setIsSearch(1);
                            savedAddress.setChecked(true);
                            addresses.add(savedAddress);
                            addressView.refreshAll();
                            ToastUtils.showToast(SetAddressAcivity.this, SetAddressAcivity.this.getString(R.string.tips_set_successful));
                        } else {
                            addressView.showMessage(response.failed());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void editAddress(final int position) {
        // The position comes from the adapter row that was tapped.
        if (CollectionUtils.isEmpty(addresses)) return;
        final StoreAddressDialog2 dialog = StoreAddressDialog2.newInstance(addresses.get(position), position);
        dialog.show(getSupportFragmentManager(), hashCode() + "");
        dialog.setListener(new StoreAddressDialog2.OnSubmitListener() {
            @Override
            public void onSubmit(final StoreAddress address, final int position) {
                dialog.dismiss();
                SimpleBodyRequest.Api params = Kalle.put(ApiUrls.SHOP_ADDRESS)
                        .path(address.getId())
                        .param("province", address.getProvince())
                        .param("city", address.getCity())
                        .param("district", address.getDistrict())
                        .param("area_name", address.getAreaName())
                        .param("telphone", address.getTelphone())
                        .param("address", address.getAddress())
                        .param("shop_id", shopId)
                        .param("is_on", address.isChecked() ? 1 : 0);
                params.perform(new DialogCallback<String>(SetAddressAcivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            ToastUtils.showToast(SetAddressAcivity.this, SetAddressAcivity.this.getString(R.string.tips_set_successful));
                            // Only the edited row is redrawn.
                            addressView.refreshItem(position);
                        } else {
                            addressView.showMessage(response.failed());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onItemChecked(int position, boolean checked) {
        // Positions at or past the end of the list are ignored.
        if (position < addresses.size()) {
            addresses.get(position).setChecked(checked);
        }
    }

    @Override
    public void submitAddresses() {
        if (CollectionUtils.isEmpty(addresses)) return;
        // isChecked tracks any ticked row, while idList keeps only ticked rows that have an id.
        // Example: three rows, only the second ticked, with an empty id, gives isChecked true and
        // an empty idList, so the request is still sent with shop_address_ids "".
        boolean isChecked = false;
        List<String> idList = new ArrayList<>();
        for (int i=0;i<addresses.size();i++) {
            StoreAddress address = addresses.get(i);
            String id = address.getId();
            if (!TextUtils.isEmpty(id) && address.isChecked()) {
                idList.add(id);
            }
            if (address.isChecked()) isChecked = true;
        }
        if (!isChecked) {
            ToastUtils.showToast(this, getString(R.string.tips_checked_address));
            return;
        }

        SimpleBodyRequest.Api params = Kalle.put(ApiUrls.ACTIVITY_SHOP_ADDRESS_SAVE)
                .param("shop_id", shopId)
                .param("activity_id", activityId)
                .param("shop_address_ids", CollectionUtils.isEmpty(idList) ? "" : TextUtils.join(",", idList));
        params.perform(new DialogCallback<String>(SetAddressAcivity.this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    Intent intent = new Intent();
                    // The whole list, ticked or not, is returned under "KEY_OBJECT", with each
                    // entry's checked flag as it stands.
                    intent.putParcelableArrayListExtra("KEY_OBJECT", (ArrayList<? extends Parcelable>) addresses);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    addressView.showMessage(response.failed());
                }
            }
        });
    }
}
