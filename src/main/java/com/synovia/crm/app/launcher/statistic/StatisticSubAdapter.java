/*
 * Feeds a RecyclerView of sales statistic rows. setItems stores the list, and getItemViewType maps
 * each item's type string to one of six view types. onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder hands that holder the item plus the adapter's click
 * listener. The nested CommonViewHolder draws a today count and a this-month count for six of the
 * type strings. Clicks travel from each holder's bound view to the shared OnViewIndexListener,
 * together with the holder's adapter position.
 */
package com.synovia.crm.app.launcher.statistic;

import com.synovia.crm.R;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;

import app.util.DateUtils;
import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 销售数据的 adapter
 */
public class StatisticSubAdapter extends BaseRecyclerAdapter {

    /**
     * Stored by reference, not copied. A null or empty list means no rows.
     */
    public List<DataSubBean> items;

    /**
     * Read on every bind, so each recycled holder gets whatever listener is current when it is
     * bound.
     */
    public OnViewIndexListener itemClickListener;

    public StatisticSubAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the whole list and redraws every row; null is accepted and shows zero rows.
     */
    public void setItems(List<DataSubBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Treats a null and an empty list alike, so the other methods never index into a missing
        // list.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Without a list there is no type string to inspect, so the common type is returned.
        if (CollectionUtils.isEmpty(items)) {
            return 1;
        }
        // The six counter types all use type 1 (CommonViewHolder). Both stock shop types use 2,
        // and the other four types each get one of 3 to 6. Any other string falls to 1. Example:
        // "record_list" gives 5, which onCreateViewHolder turns into a DataRecordViewHolder. The
        // type strings here must match the cases in CommonViewHolder.bind, or a row gets the
        // common layout with only its title filled.
        return switch (items.get(position).getType()) {
            case "follow_shop" -> 1;
            case "add_shop" -> 1;
            case "add_business" -> 1;
            case "add_auth_shop" -> 1;
            case "add_auth_shop_brand" -> 1;
            case "month_stock_shop" -> 1;
            case "stock_auth_shop" -> 2;
            case "stock_shop" -> 2;
            case "shop_count" -> 3;
            case "stock_order" -> 4;
            case "record_list" -> 5;
            case "stock_taking" -> 6;
            default -> 1; //普通样式
        };
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type. The first three holders take
        // bind and setClickListener, and the last three take bindData and setListener. Every
        // holder gets the listener again on each bind, because a recycled holder may still carry
        // the one from an earlier bind.
        if (holder instanceof CommonViewHolder) {
            ((CommonViewHolder) holder).bind(items.get(position));
            ((CommonViewHolder) holder).setClickListener(itemClickListener);
        } else if (holder instanceof StorePurchaseViewHolder) {
            ((StorePurchaseViewHolder) holder).bind(items.get(position));
            ((StorePurchaseViewHolder) holder).setClickListener(itemClickListener);
        } else if (holder instanceof TotalAcountViewHolder) {
            ((TotalAcountViewHolder) holder).bind(items.get(position));
            ((TotalAcountViewHolder) holder).setClickListener(itemClickListener);
        } else if (holder instanceof DataRecordViewHolder) {
            ((DataRecordViewHolder) holder).bindData(items.get(position));
            ((DataRecordViewHolder) holder).setListener(itemClickListener);
        } else if (holder instanceof PruchaseOrderViewHolder) {
            ((PruchaseOrderViewHolder) holder).bindData(items.get(position));
            ((PruchaseOrderViewHolder) holder).setListener(itemClickListener);
        } else if (holder instanceof InventoryStatiscsViewHolder) {
            ((InventoryStatiscsViewHolder) holder).bindData(items.get(position));
            ((InventoryStatiscsViewHolder) holder).setListener(itemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Case 1 shares the default branch, so any view type outside 2 to 6 gets the common
        // layout, matching the fallback in getItemViewType. Each inflate passes the parent with
        // attachToRoot false: layout params come from the RecyclerView, which attaches the view
        // itself.
        switch (viewType) {
            case 1: // 普通
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_data_cmmon, parent, false);
                return new CommonViewHolder(itemView);
            case 2: // 门店进货统计
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_store_purchase_analysis, parent, false);
                return new StorePurchaseViewHolder(itemView);
            case 3: // 门店统计
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_total_auth_account, parent, false);
                return new TotalAcountViewHolder(itemView);
            case 4: // 采购订单统计
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_purchase_order_anlysis, parent, false);
                return new PruchaseOrderViewHolder(itemView);
            case 5: // 数据录入统计
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_data_record, parent, false);
                return new DataRecordViewHolder(itemView);
            case 6: // 盘点预警统计
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_data_inventory_statiscs, parent, false);
                return new InventoryStatiscsViewHolder(itemView);

        }
    }

    /**
     * Does not notify the adapter. Rows already bound keep the old listener until they are bound
     * again.
     */
    public void setItemClickListener(OnViewIndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 销售数据的 viewHolder
     */
    public static class CommonViewHolder extends RecyclerView.ViewHolder {
        /**
         * The view fields are filled by the generated binding during ButterKnife.bind in the
         * constructor, and are null after unbind.
         */
        public TextView mTvTitle;
        // 本月的
        public TextView mTvCurrentMonthContent;

        public TextView mTvTodayContent;

        public TextView mTvTodayTitle;

        public TextView mTvMonthTitle;

        /**
         * Taken from the item view so that bind can format the labels without a Context.
         */
        public final Resources resources;

        /**
         * Fixed at construction, so a holder that outlives a month change keeps showing the old
         * month number.
         */
        public final String currentMonth;

        /**
         * Replaced by the adapter on every bind; null makes clicks do nothing.
         */
        public OnViewIndexListener clickListener;

        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
            currentMonth = String.valueOf(DateUtils.getMonth(System.currentTimeMillis()) + 1);
        }

        public void setClickListener(OnViewIndexListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Called by the binding's debounced click listener. getAdapterPosition can return
         * RecyclerView.NO_POSITION when the holder's item is being removed, and the listener gets
         * that value unchanged.
         */
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onViewIndex(view, getAdapterPosition());
            }
        }

        /**
         * Without data both counts are cleared. For any other type only the title changes, and the
         * other views keep what they showed before.
         */
        public void bind(DataSubBean dataSubBeans) {
            // The title is set before the null check, so a row without data still shows its name.
            mTvTitle.setText(dataSubBeans.getName());
            if (dataSubBeans.getData() == null) {
                mTvTodayContent.setText("");
                mTvCurrentMonthContent.setText("");
                return;
            }
            // Each case takes the same DataBean, sets the today label and count, and fills the
            // month label from statistic_sub_string_4 with the stored month and a per-type label.
            // Example: with currentMonth "3" and type "add_shop", the month label formats
            // statistic_sub_string_4 with "3" and statistic_sub_string_6, and the month count is
            // String.valueOf(getMonth_add_shop()).
            switch (dataSubBeans.getType()) {
                case "follow_shop": // 今日有效跟店
                    // Declared in the first case and only assigned in the later ones; Java gives a
                    // variable declared in a switch block the scope of the whole block.
                    DataSubBean.DataBean bean = dataSubBeans.getData();
                    mTvTodayTitle.setText(resources.getString(R.string.statistic_sub_string_10));
                    mTvTodayContent.setText(String.valueOf(bean.getToday_effective_follow_shop()));
                    mTvMonthTitle.setText(resources.getString(R.string.statistic_sub_string_4,
                            currentMonth, resources.getString(R.string.statistic_sub_string_13)));
                    mTvCurrentMonthContent.setText(String.valueOf(bean.getMonth_effective_follow_shop()));
                    break;
                case "add_shop": // 新增门店
                    bean = dataSubBeans.getData();
                    mTvTodayTitle.setText(resources.getString(R.string.statistic_sub_string_12));
                    mTvTodayContent.setText(String.valueOf(bean.getToday_add_shop()));
                    mTvMonthTitle.setText(resources.getString(R.string.statistic_sub_string_4,
                            currentMonth, resources.getString(R.string.statistic_sub_string_6)));
                    mTvCurrentMonthContent.setText(String.valueOf(bean.getMonth_add_shop()));
                    break;
                case "add_business": // 新增业务执行门店
                    bean = dataSubBeans.getData();
                    mTvTodayTitle.setText(resources.getString(R.string.statistic_sub_string_9));
                    mTvTodayContent.setText(String.valueOf(bean.getToday_add_business()));
                    mTvMonthTitle.setText(resources.getString(R.string.statistic_sub_string_4,
                            currentMonth, resources.getString(R.string.statistic_sub_string_3)));
                    mTvCurrentMonthContent.setText(String.valueOf(bean.getMonth_add_business()));
                    break;
                case "add_auth_shop": // 新增动销门店
                    bean = dataSubBeans.getData();
                    mTvTodayTitle.setText(resources.getString(R.string.statistic_sub_string_7));
                    mTvTodayContent.setText(String.valueOf(bean.getToday_add_auth_shop()));
                    mTvMonthTitle.setText(resources.getString(R.string.statistic_sub_string_4,
                            currentMonth, resources.getString(R.string.statistic_sub_string)));
                    mTvCurrentMonthContent.setText(String.valueOf(bean.getMonth_add_auth_shop()));
                    break;
                case "add_auth_shop_brand": // 新增动销品牌
                    bean = dataSubBeans.getData();
                    mTvTodayTitle.setText(resources.getString(R.string.statistic_sub_string_8));
                    mTvTodayContent.setText(String.valueOf(bean.getToday_auth_shop_brand()));
                    mTvMonthTitle.setText(resources.getString(R.string.statistic_sub_string_4,
                            currentMonth, resources.getString(R.string.statistic_sub_string_2)));
                    mTvCurrentMonthContent.setText(String.valueOf(bean.getMonth_auth_shop_brand()));
                    break;
                case "month_stock_shop": // 月进货门店
                    bean = dataSubBeans.getData();
                    mTvTodayTitle.setText(resources.getString(R.string.statistic_sub_string_11));
                    mTvTodayContent.setText(String.valueOf(bean.getToday_stock_auth_shop()));
                    mTvMonthTitle.setText(resources.getString(R.string.statistic_sub_string_4,
                            currentMonth, resources.getString(R.string.statistic_sub_string_5)));
                    mTvCurrentMonthContent.setText(String.valueOf(bean.getMonth_stock_auth_shop()));
                    break;
            }

        }
    }
}
