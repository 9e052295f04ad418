/*
 * Lists ApprovalDetail.ShopDotBean entries in the app_item_auth_dot_repair row layout, one row per
 * entry. Each row gets a running number, name, area plus address and phone, as in DotAdapter, plus
 * brand names with a fallback text and a label chosen by whether the entry's shop dot id is "0".
 * setItems swaps in the caller's list and redraws every row.
 */
package com.synovia.crm.app.auth.approval;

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
import com.synovia.crm.app.auth.entity.ApprovalDetail;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class DotSupplidAdapter extends BaseRecyclerAdapter<DotSupplidAdapter.DotSupplidViewHolder> {

    public List<ApprovalDetail.ShopDotBean> items;

    public DotSupplidAdapter(Context context) {
        super(context);
    }

    public void setItems(List<ApprovalDetail.ShopDotBean> items) {
        // Keeps the caller's list reference without copying it; null is accepted and shows zero
        // rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // onBindViewHolder indexes items directly and relies on this count being 0 whenever
        // CollectionUtils.isEmpty(items) holds.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @NonNull
    @Override
    public DotSupplidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout differs from DotAdapter's and must contain the six views
        // DotSupplidAdapter$DotSupplidViewHolder_ViewBinding looks up.
        View itemViews = getInflater().inflate(R.layout.app_item_auth_dot_repair, parent, false);
        return new DotSupplidViewHolder(itemViews);
    }

    @Override
    public void onBindViewHolder(@NonNull DotSupplidViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static class DotSupplidViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvDotName;
        public TextView mTvIsNewAdd;
        public TextView mTvDotAddress;
        public TextView mTvPhoneContent;
        public TextView mTvAuthBrand;
        public TextView mTvDotSerialnum;

        public final Resources resources;

        public DotSupplidViewHolder(View itemView) {
            super(itemView);
            // Fields are filled by ButterKnife.bind before bind runs.
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(ApprovalDetail.ShopDotBean item) {
            // Numbered from 1 by adapter position, e.g. the first row shows the app_dot_name_ser
            // text followed by 1.
            mTvDotSerialnum.setText(resources.getString(R.string.app_dot_name_ser) + (getAdapterPosition() + 1));
            mTvDotName.setText(item.getDotName());
            mTvDotAddress.setText(item.getAreaName() + item.getAddress());
            // A null or empty mobile falls back to the app_default_toast_empty text.
            String mobile = TextUtils.isEmpty(item.getMobile()) ? resources.getString(R.string.app_default_toast_empty) : item.getMobile();
            mTvPhoneContent.setText(mobile);
            // A null or empty brand list falls back to the app_auth_brand text.
            String sBrand = TextUtils.isEmpty(item.getBrand_names()) ? resources.getString(R.string.app_auth_brand) : item.getBrand_names();
            mTvAuthBrand.setText(sBrand);
            // Only an id exactly equal to "0" gets app_auth_yes; any other value, including null,
            // gets app_auth_allow_yes.
            String msg = TextUtils.equals(item.getShopDotId(), "0") ? resources.getString(R.string.app_auth_yes) : resources.getString(R.string.app_auth_allow_yes);
            mTvIsNewAdd.setText(msg);
        }
    }
}
