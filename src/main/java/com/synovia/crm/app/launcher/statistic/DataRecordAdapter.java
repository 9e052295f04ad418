/*
 * Shows a list of MaxDataBean records as rows of name, record type and value, and passes row
 * clicks to one OnViewIndexListener. setItems swaps in a whole new list and refreshes.
 * onCreateViewHolder inflates item_data_record into a DataRecordViewHolder, and onBindViewHolder
 * fills it through bindItem and hands it the current listener. The holder turns a click into
 * onViewIndex with its adapter position.
 */
package com.synovia.crm.app.launcher.statistic;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.launcher.statistic.entity.PerformanceBean;

import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 数据提醒适配器.
 */
public class DataRecordAdapter extends BaseRecyclerAdapter {

    /**
     * Replaced as a whole by setItems. getItemCount reports 0 whenever CollectionUtils.isEmpty(items) is true.
     */
    public List<PerformanceBean.MaxDataBean> items;

    /**
     * Read at bind time, so a call to setItemClickListener reaches only rows bound after it.
     */
    public OnViewIndexListener itemListener;

    public DataRecordAdapter(Context context) {
        super(context);
    }

    public void setItems(List<PerformanceBean.MaxDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataRecordViewHolder viewHolder = (DataRecordViewHolder) holder;
        // Only positions below getItemCount reach this method, so items is non-empty here.
        viewHolder.bindItem(items.get(position));
        // Set on every bind because holders are recycled across positions and must carry the
        // current listener.
        viewHolder.listener = itemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataRecordViewHolder(getInflater().inflate(R.layout.item_data_record, parent, false));
    }

    public void setItemClickListener(OnViewIndexListener listener) {
        this.itemListener = listener;
    }

    public static class DataRecordViewHolder extends RecyclerView.ViewHolder {

        /**
         * Taken from the item view once, for the string lookups in bindItem.
         */
        public final Resources resources;

        public TextView mTvName;
        public TextView mTvRecordType;
        public TextView mTvContent;

        public OnViewIndexListener listener;

        public DataRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        /**
         * The name falls back to no_title when the data is null or the staff name is empty.
         * Content is filled only when the name is non-empty, and cleared otherwise.
         */
        public void bindItem(PerformanceBean.MaxDataBean maxDataBean) {
            PerformanceBean.MaxDataBean.DataBean bean = maxDataBean.getData();

            // Cleared first so a recycled holder never keeps a previous row's value when this row
            // shows none.
            mTvContent.setText("");
            // set title.
            if (bean == null) {
                mTvName.setText(resources.getString(R.string.no_title));
            } else {
                String name = bean.getStaff_name();
                mTvName.setText(TextUtils.isEmpty(name) ? resources.getString(R.string.no_title) : bean.getStaff_name());

                if (!TextUtils.isEmpty(name)) {
                    // stock_amount is divided by 100 and shown with two decimals: a value of 12345
                    // is passed on as 123.45. Every other type shows the raw value.
                    if ("stock_amount".equals(maxDataBean.getType())) {
                        mTvContent.setText(MoneyUtils.formatDecimal(bean.getValue() / 100.0, 2));
                    } else {
                        mTvContent.setText(String.valueOf(bean.getValue()));
                    }
                }
            }

            // The type string is first mapped to an index from 0 to 4, and the index then picks
            // the label. A type outside the five keys leaves type at -1, so no case matches and
            // mTvRecordType keeps whatever text it had.
            int type = -1;
            switch (maxDataBean.getType()) {
                case "business_num":
                    type = 0;
                    break;
                case "auth_shop_num":
                    type = 1;
                    break;
                case "stock_amount":
                    type = 2;
                    break;
                case "follow_shop":
                    type = 3;
                    break;
                case "follow_business":
                    type = 4;
                    break;
            }
            // set type name.
            switch (type) {
                case 0:
                    mTvRecordType.setText(resources.getString(R.string.performance_business_num));
                    break;
                case 1:
                    mTvRecordType.setText(resources.getString(R.string.performance_auth_shop_num));
                    break;
                case 2:
                    mTvRecordType.setText(resources.getString(R.string.performance_stock_amount));
                    break;
                case 3:
                    mTvRecordType.setText(resources.getString(R.string.performance_follow_shop));
                    break;
                case 4:
                    mTvRecordType.setText(resources.getString(R.string.performance_follow_business));
                    break;
            }
        }

        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
            // changing, and that value is passed on as is.
            if (listener != null) listener.onViewIndex(v, getAdapterPosition());
        }
    }

}
