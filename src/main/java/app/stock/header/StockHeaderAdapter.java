/*
 * Same one-card statistics adapter as its base, but inflated from the stock statistics card
 * layout.
 */
package app.stock.header;

import android.content.Context;

import com.synovia.crm.R;

public class StockHeaderAdapter extends StockHeaderBaseAdapter {

    public StockHeaderAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_stock_statistics_card;
    }

}
