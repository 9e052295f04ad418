/*
 * Adapts a list of StoreInfo records into RecyclerView rows. Each row inflates the store-list
 * layout and gets a ViewHolder. bindItem passes the store at that position to the holder's
 * bindStore, which fills the image, name, type tags, hold label, partner mark, address and phone.
 * Recycled rows are rebound through the same path, so bindStore sets every view's state on each
 * call.
 */
package com.synovia.crm.app.store.add;

import android.content.Context;
import android.content.res.Resources;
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
import com.synovia.crm.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter {

    private List<StoreInfo> stores;

    public ListAdapter(Context context) {
        super(context);
    }

    /**
     * Only swaps the reference. Nothing here asks the RecyclerView to redraw.
     */
    public void setStores(List<StoreInfo> stores) {
        this.stores = stores;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to the RecyclerView.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.app_item_store_list_add, parent, false));
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {
        // stores is non-null here: while it is null, getItemCount reports 0, so no position is
        // ever requested.
        holder.bindStore(stores.get(position));
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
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
        @BindView(R.id.tv_hold)
        TextView mTvHold;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are usable as soon as
         * the constructor returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindStore(StoreInfo store) {
            // Loads the picture URL into the image view and shows the default store drawable while
            // loading and if the load fails.
            Glide.with(mIvImage.getContext())
                    .load(store.getPicUrl())
                    .placeholder(R.drawable.default_failed_store)
                    .error(R.drawable.default_failed_store)
                    .eB()
                    .a(mIvImage);

            mTvName.setText(store.getDisplayName());
            // Shop type: 1 material, 2 service, 3 both.
            switch (store.getShopType()) {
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
                // Every branch sets both tags, so a recycled row never keeps a tag from the store
                // it showed before.
                default:
                    mTvTagMaterial.setVisibility(View.GONE);
                    mTvTagService.setVisibility(View.GONE);
                    break;
            }

            Resources resources = mTvHold.getResources();
            switch (store.getPickInto()) {
                // The hold label shows -1 in gray and 0 in blue with its own text. Values 1 to 3
                // share the blue "has hold" text, and any other value hides the label.
                case -1:
                    mTvHold.setVisibility(View.VISIBLE);
                    mTvHold.setTextColor(resources.getColor(R.color.fontColorGrayPrimary));
                    mTvHold.setText(R.string.app_store_has_close);
                    break;
                case 0:
                    mTvHold.setVisibility(View.VISIBLE);
                    mTvHold.setTextColor(resources.getColor(R.color.fontColorBlue));
                    mTvHold.setText(R.string.app_store_not_hold);
                    break;
                case 1:
                case 2:
                case 3:
                    mTvHold.setVisibility(View.VISIBLE);
                    mTvHold.setTextColor(resources.getColor(R.color.fontColorBlue));
                    mTvHold.setText(R.string.app_store_has_hold);
                    break;
                default:
                    mTvHold.setVisibility(View.GONE);
                    break;
            }
            // Only an isPartner value of exactly 1 shows the partner mark.
            mTvPartner.setVisibility(store.getIsPartner() == 1 ? View.VISIBLE : View.GONE);

            String areaName = store.getAreaName();
            String address = store.getAddress();
            // Empty or null parts become "" so the plain concatenation below never contains
            // "null". For example, area null and address "Main St 5" gives "Main St 5", and both
            // empty gives "", which hides the address line.
            areaName = TextUtils.isEmpty(areaName) ? "" : areaName;
            address = TextUtils.isEmpty(address) ? "" : address;
            String location = areaName + address;
            if (TextUtils.isEmpty(location)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(location);
            }

            mTvPhone.setText(store.getTelphone());
        }
    }
}
