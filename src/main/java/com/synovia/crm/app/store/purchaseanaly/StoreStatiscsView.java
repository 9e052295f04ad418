/*
 * Holds two stock labels, stock amount and stock order, and declares no methods of its own.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.widget.TextView;

import store.balance.NullPresenter;

public class StoreStatiscsView extends NullPresenter {

    public TextView mTvStockAmount;

    public TextView mTvStockOrder;

}
