/*
 * Adapter that shows one row per ReportBrand, with only the brand name. Callers pass a list with
 * setBrands and call notifyDataSetChanged themselves. Each ViewHolder binds its TextView at
 * construction.
 */
package com.synovia.crm.app.person.company.report;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.ReportBrand;

import java.util.List;

/**
 * RecyclerView Adapter - 品牌列表适配器
 */
public class BrandAdapter extends BaseRecyclerAdapter<BrandAdapter.ViewHolder> {

    /**
     * Stores the caller's reference as is. Later additions to that list show up after
     * notifyDataSetChanged, without calling setBrands again.
     */
    private List<ReportBrand> brands;

    public BrandAdapter(@NonNull Context context) {
        super(context);
    }

    public void setBrands(List<ReportBrand> brands) {
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        // Before setBrands is called, or when it is given null, the adapter reports zero rows.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.bind(brands.get(i));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row view to the RecyclerView.
        return new ViewHolder(getInflater().inflate(R.layout.activity_company_add_info_item, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvName through BrandAdapter$ViewHolder_ViewBinding; bind depends on that
            // field.
            ButterKnife.bind(this, itemView);
        }

        void bind(ReportBrand brand) {
            mTvName.setText(brand.getName());
        }
    }

}
