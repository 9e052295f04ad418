/*
 * Same header-plus-stores list as PurchaseAmountAdapter; only the layout inflated for the header
 * row differs.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.content.Context;

import com.synovia.crm.R;

public class PurchaseAmountAuthAdapter extends PurchaseAmountAdapter {
    public PurchaseAmountAuthAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.header_rankings_data_statistics2;
    }
}
