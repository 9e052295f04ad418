/*
 * Shows brand tasks in a RecyclerView. setBrandTasks stores the list and getItemCount reads its
 * size. Each row inflates item_auth_brand and displays the brand name and task value through
 * AuthBrandViewHolder.
 */
package com.synovia.crm.app.auth.approval;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.ApprovalDetail;

import app.util.MoneyUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class AuthBrandAdapter extends BaseRecyclerAdapter<AuthBrandAdapter.AuthBrandViewHolder> {

    public List<ApprovalDetail.BrandTaskBean> brandTasks;

    public AuthBrandAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference and sends no change notification itself.
     */
    public void setBrandTasks(List<ApprovalDetail.BrandTaskBean> brandTasks) {
        this.brandTasks = brandTasks;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound while the list is null.
        return CollectionUtils.isEmpty(brandTasks) ? 0 : brandTasks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AuthBrandViewHolder viewHolder, int i) {
        viewHolder.bindData(brandTasks.get(i));
    }

    @NonNull
    @Override
    public AuthBrandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AuthBrandViewHolder(getInflater().inflate(R.layout.item_auth_brand, viewGroup, false));
    }

    public static class AuthBrandViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvBrandName;
        public TextView mTvTaskVolume;

        public AuthBrandViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mTvBrandName and mTvTaskVolume through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ApprovalDetail.BrandTaskBean brandTasks) {
            mTvBrandName.setText(brandTasks.getBrandName());
            // longValue() keeps the whole part before dividing by 100. For example, 250 is shown
            // as 2.50.
            mTvTaskVolume.setText(MoneyUtils.formatDecimal(brandTasks.getTaskValue().longValue() / 100.0, 2));
        }
    }
}
