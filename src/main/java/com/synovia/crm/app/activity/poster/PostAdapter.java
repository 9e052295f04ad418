/*
 * Lists StoreInfo entries in a RecyclerView, one adapter_poster_item row each, showing logo, name,
 * address, phone, badges, an apply status and an action button. Two constructor flags choose
 * between search mode, where the button can offer adding a store, and list mode, where it shows a
 * search address count. Three OnViewIndexListener callbacks for delete, action and status taps are
 * copied into each holder when it is created. The holder passes them the tapped view and its
 * adapter position.
 */
package com.synovia.crm.app.activity.poster;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.listener.OnViewIndexListener;

import java.util.List;

public class PostAdapter extends BaseRecyclerAdapter<PostAdapter.ViewHolder> {

    /**
     * Null counts as zero rows in getItemCount.
     */
    public List<StoreInfo> storeList;
    public boolean isSearch;
    public boolean isActionEnabled;

    /**
     * Listeners are copied into a holder only in onCreateViewHolder, so set them before the list
     * first lays out; holders that already exist keep the old ones.
     */
    public OnViewIndexListener deleteListener;
    public OnViewIndexListener actionListener;
    public OnViewIndexListener statusListener;

    public PostAdapter(Context context, boolean isSearch, boolean isActionEnabled) {
        super(context);
        this.isSearch = isSearch;
        this.isActionEnabled = isActionEnabled;
    }

    /**
     * Only replaces the reference; nothing here tells the RecyclerView to redraw, so the caller
     * has to notify the adapter afterward.
     */
    public void setStoreList(List<StoreInfo> storeList) {
        this.storeList = storeList;
    }

    public void setDeleteListener(OnViewIndexListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setActionListener(OnViewIndexListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setStatusListener(OnViewIndexListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public int getItemCount() {
        return storeList == null ? 0 : storeList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params come from it.
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.adapter_poster_item, parent, false));
        viewHolder.setDeleteListener(deleteListener);
        viewHolder.setActionListener(actionListener);
        viewHolder.setStatusListener(statusListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(storeList.get(position), isSearch, isActionEnabled);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cached from the item view for the string and drawable lookups in bind.
         */
        public Resources resources;

        @BindView(R.id.ib_delete)
        public ImageButton mIvDelete;
        @BindView(R.id.iv_image)
        public ImageView mIvImage;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_address)
        public TextView mTvAddress;
        @BindView(R.id.tv_phone)
        public TextView mTvPhone;
        @BindView(R.id.iv_auth)
        public ImageView mIvAuth;
        @BindView(R.id.iv_star)
        public ImageView mIvStar;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.btn_action)
        public Button mBtnAction;
        @BindView(R.id.layout_bottom)
        public View mLayoutBottom;

        public OnViewIndexListener deleteListener;
        public OnViewIndexListener actionListener;
        public OnViewIndexListener statusListener;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binds this holder's fields and click handlers from itemView through
            // PostAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public OnViewIndexListener setDeleteListener(OnViewIndexListener deleteListener) {
            this.deleteListener = deleteListener;
            return deleteListener;
        }

        public OnViewIndexListener setActionListener(OnViewIndexListener actionListener) {
            this.actionListener = actionListener;
            return actionListener;
        }

        public OnViewIndexListener setStatusListener(OnViewIndexListener statusListener) {
            this.statusListener = statusListener;
            return statusListener;
        }

        /**
         * Dispatches by view id to the matching listener, which must be non-null before a click
         * arrives. getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being
         * removed or the adapter data has not yet been laid out.
         */
        @OnClick({R.id.ib_delete, R.id.btn_action, R.id.tv_status})
        public void onClickView(View v) {
            int id = v.getId();
            if (id == R.id.ib_delete) {
                deleteListener.onViewIndex(v, getAdapterPosition());
            } else if (id == R.id.btn_action) {
                actionListener.onViewIndex(v, getAdapterPosition());
            } else if (id == R.id.tv_status) {
                statusListener.onViewIndex(v, getAdapterPosition());
            }
        }

        public void bind(StoreInfo data, boolean isSearch, boolean isActionEnabled) {
            // The store logo placeholder covers both loading and failure; dontAnimate shows the
            // result without the default crossfade.
            DrawableTypeRequest request = Glide.with(itemView.getContext()).load(data.getPicUrl());
            request.placeholder(R.drawable.crm_default_store_logo);
            request.error(R.drawable.crm_default_store_logo);
            request.dontAnimate();
            request.into(mIvImage);

            // Search mode shows an add button only when actions are enabled and hides it
            // otherwise; list mode always shows the button with label plus count, e.g. the
            // crm_poster_text_155 text followed by 3 when getSearchAddressCount returns 3.
            if (isSearch) {
                if (isActionEnabled) {
                    mBtnAction.setVisibility(View.VISIBLE);
                    mBtnAction.setText(R.string.crm_text_add);
                } else {
                    mBtnAction.setVisibility(View.GONE);
                }
            } else {
                mBtnAction.setVisibility(View.VISIBLE);
                mBtnAction.setText(resources.getString(R.string.crm_poster_text_155) + data.getSearchAddressCount());
            }
            // Status -1 hides the text; 0, 1 and 3 show it with their own string and color; only 2
            // adds a right arrow. Each case resets the compound drawable because holders are
            // recycled, and a row last bound with status 2 would otherwise keep its arrow. A value
            // outside these five matches no case and leaves whatever a previous bind set.
            switch (data.getApplyStatus()) {
                case -1:
                    mTvStatus.setVisibility(View.GONE);
                    mTvStatus.setText(null);
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
                case 1:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.crm_store_status_2);
                    mTvStatus.setTextColor(Color.parseColor("#FF07C23A"));
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
                case 0:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.crm_store_status_1);
                    mTvStatus.setTextColor(Color.parseColor("#FFFFAD43"));
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
                case 2:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.crm_store_status_3);
                    mTvStatus.setTextColor(Color.parseColor("#FF333333"));
                    Drawable drawable = resources.getDrawable(R.drawable.icon_arrow_right);
                    // WithIntrinsicBounds sizes the arrow from the drawable itself; plain
                    // setCompoundDrawables needs bounds set first and draws nothing without them.
                    mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    break;
                case 3:
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.crm_store_status_4);
                    mTvStatus.setTextColor(Color.parseColor("#FF333333"));
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
            }

            mTvName.setText(data.getShopName());
            // Only a flag of exactly 1 shows the badge; 0 or any other value hides it.
            mIvAuth.setVisibility(data.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
            mIvStar.setVisibility(data.getIsStar() == 1 ? View.VISIBLE : View.GONE);

            String address = data.getAddress();
            // TextUtils.isEmpty treats null and "" alike, so both hide the row.
            if (TextUtils.isEmpty(address)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(address);
            }
            String phone = data.getTelphone();
            if (TextUtils.isEmpty(phone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(phone);
            }
            // This must run after the status and button visibilities are set, since it reads them
            // back. The bottom area hides only when both are GONE, e.g. search mode with actions
            // disabled and status -1.
            if (View.GONE == mTvStatus.getVisibility() && mBtnAction.getVisibility() == View.GONE) {
                mLayoutBottom.setVisibility(View.GONE);
            } else {
                mLayoutBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
