/*
 * Lists ApprovalDetail.ShopDotBean entries, one row per entry, showing a running number, the dot
 * name, area plus address, a phone with a fallback text, and brand names. setItems swaps in the
 * caller's list and redraws every row; DotViewHolder.bind fills one row from one entry.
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

public class DotAdapter extends BaseRecyclerAdapter<DotAdapter.DotViewHolder> {

    public List<ApprovalDetail.ShopDotBean> items;

    public DotAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the caller's list reference, so later changes to it appear only after another notify;
     * null is accepted and shows zero rows.
     */
    public void setItems(List<ApprovalDetail.ShopDotBean> items) {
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
    public DotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.app_item_auth_dot, parent, false);
        return new DotViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DotViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static class DotViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvDotName;
        public TextView mTvDotAddress;
        public TextView mTvPhoneContent;
        public TextView mTvAuthBrand;
        public TextView mTvDotNameSer;

        public final Resources resources;

        public DotViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the TextView fields here, before bind can use them.
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(ApprovalDetail.ShopDotBean item) {
            // Rows are numbered from 1 using the adapter position, e.g. the third row shows the
            // app_dot_name_ser text followed by 3.
            mTvDotNameSer.setText(resources.getString(R.string.app_dot_name_ser) + (getAdapterPosition() + 1));
            mTvDotName.setText(item.getDotName());
            // Area name and address are joined with no separator.
            mTvDotAddress.setText(item.getAreaName() + item.getAddress());
            // A null or empty mobile shows the app_default_toast_empty text instead.
            String mobile = TextUtils.isEmpty(item.getMobile()) ? resources.getString(R.string.app_default_toast_empty) : item.getMobile();
            mTvPhoneContent.setText(mobile);
            mTvAuthBrand.setText(item.getBrand_names());
        }
    }
}
