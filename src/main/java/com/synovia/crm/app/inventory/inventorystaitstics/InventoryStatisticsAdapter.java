/*
 * Shows a list of AuthInventory records, one row per shop, with a staff name, the last inventory
 * time and several quantities. The owner supplies the list through setInventories and a click
 * callback through setItemClickListener. Each holder copies the callback when it is created, and a
 * tap on a row reports that row's adapter position back through it. Whether the staff name is
 * shown depends on the stored user token, which is read again on every bind.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.storage.PreferenceStore;
import app.util.DateUtils;
import app.listener.OnViewIndexListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.inventory.entity.AuthInventory;
import com.synovia.data.entity.UserToken;

import java.util.List;

public class InventoryStatisticsAdapter extends BaseRecyclerAdapter<InventoryStatisticsAdapter
        .InventoryStatisticsViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder is never asked to
     * read it.
     */
    public List<AuthInventory> inventories;
    public OnViewIndexListener itemClickListener;

    public InventoryStatisticsAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list reference as given, with no copy made here, and redraws every row. Passing
     * null empties the list.
     */
    public void setInventories(List<AuthInventory> inventories) {
        this.inventories = inventories;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return inventories == null ? 0 : inventories.size();
    }

    @NonNull
    @Override
    public InventoryStatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_inventory, parent, false);
        InventoryStatisticsViewHolder viewHolder = new InventoryStatisticsViewHolder(view);
        // The listener is copied at creation, so setItemClickListener must run before holders are
        // built. Holders that already exist keep the earlier value, which may be null.
        viewHolder.listener = itemClickListener;
        return viewHolder;
    }

    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryStatisticsViewHolder holder, int position) {
        holder.bind(inventories.get(position));
    }

    public static class InventoryStatisticsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shop_name)
        public TextView mTvStoreName;
        @BindView(R.id.tv_administration_name)
        public TextView mTvAdministraName;
        @BindView(R.id.tv_last_inventory_time)
        public TextView mTvLastInventoryTime;
        @BindView(R.id.tv_inventory_stock)
        public TextView mTvInventoryStock;
        @BindView(R.id.tv_month_sales)
        public TextView mTvMonthSales;
        @BindView(R.id.tv_current_month_purchase)
        public TextView mTvCurrentMonthPurchase;
        @BindView(R.id.tv_add_shopping)
        public TextView mTvAddPurchase;
        /**
         * Taken from the row view once, so bind can format strings without a Context.
         */
        public final Resources resources;
        public OnViewIndexListener listener;

        public InventoryStatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        /**
         * Fills every TextView from one record. createdAt is multiplied by 1000 before it reaches
         * DateUtils.formatDate; for example, 1600000000 is passed as 1600000000000 and formatted
         * with a pattern precise to the second. Counts are converted with String.valueOf, because
         * setText(int) would read a number as a string resource id.
         */
        public void bind(AuthInventory inventory) {
            // Read on each bind. With no token stored, the staff-name view keeps whatever
            // visibility and text it had from the row it was last bound to.
            UserToken userToken = PreferenceStore.getInstance().getUserToken();
            if (userToken != null) {
                // Only the value 1 counts as a parent account; 0 or 2, for example, hide the staff
                // name.
                boolean isParent = userToken.getIsParent() == 1;
                if (isParent) {
                    mTvAdministraName.setVisibility(View.VISIBLE);
                    mTvAdministraName.setText(resources.getString(R.string.inventory_format_admin_name,
                            inventory.getStaffName()));
                } else {
                    mTvAdministraName.setVisibility(View.GONE);
                }
            }
            // 店铺名称
            mTvStoreName.setText(inventory.getShopName());
            // 上次盘存时间
            mTvLastInventoryTime.setText(resources.getString(R.string.inventory_format_last_inventory_time,
                    DateUtils.formatDate(inventory.getCreatedAt() * 1000,
                            "yyyy-MM-dd HH:mm:ss")));
            // 本次盘存
            mTvInventoryStock.setText(String.valueOf(inventory.getQuantity()));
            // 本月销售
            mTvMonthSales.setText(String.valueOf(inventory.getSoldQuantity()));
            // 本月进货
            mTvCurrentMonthPurchase.setText(resources.getString(R.string.inventory_format_current_month_purchase,
                    String.valueOf(inventory.getMonthStock())));
            // 追加进货
            mTvAddPurchase.setText(resources.getString(R.string.inventory_format_add_purchase,
                    String.valueOf(inventory.getStock())));
        }

        @OnClick({R.id.item_root})
        public void onViewClickListener(View view) {
            // Only the row root is wired to this handler, so the default branch is never reached
            // through the binding.
            switch (view.getId()) {
                case R.id.item_root:
                    // Guards against holders created before any listener was set.
                    if (listener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed or a data change is pending, and that value is passed
                        // on unchanged.
                        listener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }

    }

}
