/*
 * Shows StoreInfo records in a RecyclerView, one app_item_store_list row per store. A caller hands
 * over the list through setStores and then notifies the adapter. Each row's ViewHolder binds its
 * views through ButterKnife and fills them with a store's picture, name, type tags, partner flag,
 * address, phone and stock statistics. A null list counts as zero rows.
 */
package com.synovia.crm.app.store;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.entity.StoreStatistics;
import com.synovia.crm.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.base.util.MoneyFormat;

import java.util.List;

/**
 * @desc 门店列表适配器
 */

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * Held by reference as given, so after setStores or any change to the list the caller must
     * call a notify method.
     */
    private List<StoreInfo> mStoreList;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setStores(List<StoreInfo> storeList) {
        this.mStoreList = storeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getLayoutInflater().inflate(R.layout.app_item_store_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Relies on setStores having supplied a non-null list whenever getItemCount reports rows.
        viewHolder.bind(mStoreList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so the adapter can be attached before any data arrives.
        return mStoreList == null ? 0 : mStoreList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_tag_material)
        TextView mTvTagMaterial;
        @BindView(R.id.tv_tag_service)
        TextView mTvTagService;
        @BindView(R.id.tv_partner)
        TextView mTvPartner;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.layout_bottom)
        View mLayoutBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this must happen before bind touches them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every branch below sets visibility both ways because holders are reused across rows, and
         * a state left over from an earlier store would otherwise show through.
         */
        public void bind(StoreInfo store) {
            // 加载图片
            Glide.with(mIvImage.getContext())
                    .load(store.getPicUrl())
                    .placeholder(R.drawable.default_failed_store)
                    .bh(R.drawable.default_failed_store)
                    .eB()
                    .into(mIvImage);

            // 门店名称
            mTvName.setText(store.getDisplayName());

            // 门店类型标识
            switch (store.getShopType()) {
                // Shop type 1 shows only the material tag, 2 only the service tag and 3 both; any
                // other value hides both.
                case 1:
                    mTvTagMaterial.setVisibility(View.VISIBLE);
                    mTvTagService.setVisibility(View.GONE);
                    break;
                case 2:
                    mTvTagMaterial.setVisibility(View.GONE);
                    mTvTagService.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mTvTagMaterial.setVisibility(View.VISIBLE);
                    mTvTagService.setVisibility(View.VISIBLE);
                    break;
                default:
                    mTvTagMaterial.setVisibility(View.GONE);
                    mTvTagService.setVisibility(View.GONE);
            }
            // 合作商标记
            mTvPartner.setVisibility(store.getIsPartner() == 1 ? View.VISIBLE : View.GONE);
            // 城市区域
            String name = store.getAreaName();
            String address = store.getAddress();
            // The area name and the street address are joined with no separator, and null or empty
            // parts are dropped. For example, name "A" with a null address gives "A", and when
            // both are empty the address row is hidden.
            String area = (TextUtils.isEmpty(name) ? "" : name) + (TextUtils.isEmpty(address) ? "" : address);
            if (TextUtils.isEmpty(area)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(area);
            }
            // 联系电话
            mTvPhone.setText(store.getTelphone());
            // 登记库存
            StoreStatistics statistics = store.getStatistics();
            // The whole bottom block is hidden when the store has no statistics.
            if (statistics != null) {
                mLayoutBottom.setVisibility(View.VISIBLE);
                // 货物金额
                long amount = statistics.getStockAmount();
                // The stock amount is held in hundredths, so 12345 is formatted as 123.45.
                mTvAmount.setText(MoneyFormat.format(amount / 100.0));
                // 订单数
                mTvCount.setText(Integer.toString(statistics.getStockOrder()));
            } else {
                mLayoutBottom.setVisibility(View.GONE);
            }
        }
    }
}
