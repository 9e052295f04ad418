/*
 * Same screen as PurchaseAmountActivity, but with the auth adapter's header and type 1 sent on
 * every request.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.support.annotation.NonNull;

public class PurchaseAmountAuthActivity extends PurchaseAmountActivity {
    @NonNull
    @Override
    public PurchaseAmountView createView() {
        return new PurchaseAmountView(this, this, new PurchaseAmountAuthAdapter(this));
    }

    @Override
    public void resetType() {
        type = 1;
    }
}
