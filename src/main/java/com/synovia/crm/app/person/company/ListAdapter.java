/*
 * Feeds company records into a RecyclerView: the list set by setCompanies decides the item count,
 * each row is inflated from item_brief_company, and its holder copies name, address, phone and
 * type into the row, hiding address, phone and type when they are empty.
 */
package com.synovia.crm.app.person.company;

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
import com.synovia.crm.app.person.company.entity.CompanyInfo;

import java.util.List;

/**
 * 列表适配器
 */

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so changes to that list appear after the
     * next notify call; null means no rows.
     */
    public List<CompanyInfo> companies;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setCompanies(List<CompanyInfo> companies) {
        this.companies = companies;
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
        viewHolder.bind(companies.get(pos));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_brief_company, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvAddress;
        public TextView mTvName;
        public TextView mTvPhone;
        public TextView mTvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are recycled, so every optional field sets its visibility in both branches;
         * otherwise a view hidden for one company would stay hidden for the next one bound to the
         * same row.
         */
        public void bind(CompanyInfo companyInfo) {
            Resources resources = itemView.getResources();
            mTvName.setText(companyInfo.getCompanyName());
            String address = companyInfo.getAddress();
            if (TextUtils.isEmpty(address)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(address);
            }
            String phone = companyInfo.getContact();
            if (TextUtils.isEmpty(phone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(phone);
            }
            // The type label comes from convertType with the item view's resources; an empty
            // result hides it.
            String value = companyInfo.convertType(resources);
            if (TextUtils.isEmpty(value)) {
                mTvType.setVisibility(View.GONE);
            } else {
                mTvType.setVisibility(View.VISIBLE);
                mTvType.setText(value);
            }
        }
    }
}
