/*
 * Lets the user enter a stock and a sold quantity for each product series of one store, then
 * returns the entries to the caller. onCreate reads the store id from "KEY_STORE_ID" and loads the
 * series list. The view shows that list through an adapter whose rows write edits straight into
 * the same AuthInventory objects. When the view's button calls submitInventory, every item must
 * have both values filled. Each item is then copied into a PostInventory, and the list goes back
 * under "KEY_OBJECT" with RESULT_OK before the activity closes.
 */
package com.synovia.crm.app.inventory.authinventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.crm.app.inventory.entity.PostInventory;
import com.synovia.http.DialogCallback;

import org.apache.commons.collections4.CollectionUtils;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.detail.StoreDetailView;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class AuthInventoryActivity extends BaseActivity implements StoreDetailView {

    public AuthInventoryView inventoryView;

    public List<AuthInventory> inventoryList;

    public String shopId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_auth_inventory);
        inventoryView = new AuthInventoryView(this, this);
        // This is null if the extra is missing, and it is sent unchanged as the shop_id parameter.
        shopId = getIntent().getStringExtra("KEY_STORE_ID");
        loadInventory();
    }

    public void loadInventory() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.AUTH_INVENTORY_LIST);
        builder.param("shop_id", shopId);
        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<List<AuthInventory>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<AuthInventory>, String> response) {
                if (response.isSucceed()) {
                    // The same list instance goes to the adapter, whose row watchers edit these
                    // items in place. submitInventory reads those edits from here.
                    inventoryList = response.succeed();
                    inventoryView.showInventory(inventoryList);
                } else {
                    inventoryView.showMessage(response.failed());
                }
            }
        });
    }


    @Override
    public void submitInventory() {
        // If nothing has loaded yet, or the list is empty, submitting does nothing: no toast and
        // no result.
        if (CollectionUtils.isEmpty(inventoryList)) return;
        // A single empty field in any row blocks the whole submission.
        boolean allFilled = true;
        for (AuthInventory inventory : inventoryList) {
            // TextUtils.isEmpty treats null as empty, so rows the user never edited count as
            // unfilled.
            if (TextUtils.isEmpty(inventory.getPostQuantity())
                    || TextUtils.isEmpty(inventory.getPostSoldQuantity())) {
                allFilled = false;
                break;
            }
        }
        if (!allFilled) {
            inventoryView.showToast(R.string.authinventory_auth_inventory_toast);
            return;
        }
        // This runs only after validation passes, so the result has one entry per loaded item, in
        // list order.
        ArrayList<PostInventory> postInventories = new ArrayList<>();
        for (AuthInventory inventory : inventoryList) {
            PostInventory postInventory = new PostInventory();
            postInventory.setSeriesId(inventory.getSeriesId());
            postInventory.setQuantity(inventory.getPostQuantity());
            postInventory.setSoldQuantity(inventory.getPostSoldQuantity());
            postInventories.add(postInventory);
        }
        Intent intent = new Intent().putExtra("KEY_OBJECT", postInventories);
        // The result is set before finish so the caller's onActivityResult receives it.
        setResult(RESULT_OK, intent);
        finish();
    }
}
