/*
 * Attaches a StockStatisticsHeaderViewHolder to its layout. The constructor finds five views by id
 * and stores each one in the matching holder field, and unbind() sets those same fields back to
 * null. If a view is missing from the layout, or is of the wrong type, the constructor fails, and
 * the text passed with each lookup names the field in that error.
 */
package com.synovia.crm.app.data.stockstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class StockStatisticsHeaderViewHolder_ViewBinding implements Unbinder {

    /**
     * 绑定目标
     */
    public StockStatisticsHeaderViewHolder target;

    /**
     * 构造注入器绑定器
     *
     * @param target viewHolder
     * @param view   用于 findViewById 查找 view
     */
    @UiThread
    public StockStatisticsHeaderViewHolder_ViewBinding(StockStatisticsHeaderViewHolder target, View view) {
        this.target = target;

        target.mTvStockAmount = Utils.findRequiredViewAsType(view, R.id.tv_stock_amount, "field 'mTvStockAmount'", TextView.class);
        target.mTvStockOrder = Utils.findRequiredViewAsType(view, R.id.tv_stock_order, "field 'mTvStockOrder'", TextView.class);
        target.mLLpurchaseOrderNum = Utils.findRequiredViewAsType(view, R.id.ll_purchase_order_num, "field 'mLLpurchaseOrderNum'", LinearLayout.class);
        target.mLLpurchaseAmount = Utils.findRequiredViewAsType(view, R.id.ll_purchase_amount, "field 'mLLpurchaseAmount'", LinearLayout.class);
        target.mTvPurchaseStoreNum = Utils.findRequiredViewAsType(view, R.id.tv_purchase_store_num, "field 'mTvPurchaseStoreNum'", TextView.class);
    }

    /**
     * 取消View与变量绑定
     */
    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once. The first call clears target, so a second call finds null and
        // throws IllegalStateException rather than nulling fields on a holder that was already
        // released.
        StockStatisticsHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvStockAmount = null;
        target.mTvStockOrder = null;
        target.mLLpurchaseOrderNum = null;
        target.mLLpurchaseAmount = null;
        target.mTvPurchaseStoreNum = null;
    }
}
