/*
 * Shows posters as rows, and ViewHolder.bindPoster fills each row from one Poster in mPosters.
 * setPosters swaps in a new list and redraws all rows; getItemCount treats a null list as empty. A
 * click on a row's action button goes through ViewHolder.dispatchAction to the OnViewIndexListener
 * the holder copied from the adapter when it was created. setActionListener therefore has to be
 * called before rows are created for the listener to reach every row.
 */
package com.synovia.crm.app.activity.poster;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.activity.entity.Poster;

import app.listener.OnViewIndexListener;
import app.util.DateUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

/**
 * Adapter for the poster list.
 *
 */
public class PosterListAdapter extends BaseRecyclerAdapter<PosterListAdapter.ViewHolder> {

    public List<Poster> mPosters;
    public OnViewIndexListener mActionListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvPosterDate;
        public TextView mTvPosterStatus;
        public ImageView mIvShopImage;
        public TextView mTvShopName;
        public View mViewShopTagAuth;//认证
        public View mViewShopTagStar;//星云
        public TextView mTvAddress;
        public TextView mTvPhone;
        public View mViewAction;
        public Button mBtnAction;

        /**
         * Copied from the adapter in onCreateViewHolder; it can be null, which dispatchAction
         * checks before calling it.
         */
        public OnViewIndexListener mActionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(OnViewIndexListener actionListener) {
            mActionListener = actionListener;
        }

        public void dispatchAction(View view) {
            switch (view.getId()) {
                case R.id.btn_action_2:
                    if (mActionListener != null) {
                        // getAdapterPosition gives the row's current position in the adapter
                        // rather than the one it was last bound at.
                        mActionListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
            }
        }

        public void bindPoster(Poster poster) {
            // getCreatedAt is in seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, e.g. 90 becomes 90000.
            mTvPosterDate.setText(DateUtils.formatDate(new Date(poster.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm"));
            // Statuses 0 to 3 each set the label, colour and action row, and 1 and 2 also set the
            // button text. Any other status leaves these as the reused holder last showed them.
            switch (poster.getStatus()) {
                case 0:
                    mTvPosterStatus.setText(R.string.poster_list_tv_poster_status_3);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                    mViewAction.setVisibility(View.GONE);
                    break;

                case 1:
                    mTvPosterStatus.setText(R.string.poster_list_tv_poster_status_4);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreen));
                    mViewAction.setVisibility(View.VISIBLE);
                    mBtnAction.setText(R.string.poster_list_btn_action);
                    break;

                case 2:
                    mTvPosterStatus.setText(R.string.poster_list_tv_poster_status);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorSecondary));
                    mViewAction.setVisibility(View.VISIBLE);
                    mBtnAction.setText(R.string.poster_list_btn_action_2);
                    break;

                case 3:
                    mTvPosterStatus.setText(R.string.poster_list_tv_poster_status_2);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorSecondary));
                    mViewAction.setVisibility(View.GONE);
                    break;
            }

            // The same drawable serves as the placeholder while loading and as the fallback when
            // loading fails.
            DrawableTypeRequest requestBuilder = Glide.with(itemView.getContext()).load(poster.getPicUrl());
            requestBuilder.error(R.drawable.default_failed_store);
            requestBuilder.placeholder(R.drawable.default_failed_store);
            requestBuilder.into(mIvShopImage);

            mTvShopName.setText(poster.getShopName());
            // Only the value 1 shows a tag; 0 or any other value hides it.
            mViewShopTagAuth.setVisibility(poster.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
            mViewShopTagStar.setVisibility(poster.getIsNebulas() == 1 ? View.VISIBLE : View.GONE);

            String areaName = poster.getAreaName();
            String address = poster.getAddress();
            // Area name and address are joined with no separator, e.g. "North" and "12 Main St"
            // give "North12 Main St". A null or empty part is skipped, and when both are missing
            // the address view is hidden.
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(areaName)) {
                stringBuilder.append(areaName);
            }
            if (!TextUtils.isEmpty(address)) {
                stringBuilder.append(address);
            }
            String addressText = stringBuilder.toString();
            if (TextUtils.isEmpty(addressText)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(stringBuilder.toString());
            }

            String phone = poster.getTelphone();
            // An empty or null phone hides the view instead of showing blank text.
            if (TextUtils.isEmpty(phone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(phone);
            }
        }
    }

    public PosterListAdapter(Context context) {
        super(context);
    }

    /**
     * Only holders created after this call receive the listener.
     */
    public void setActionListener(OnViewIndexListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return mPosters == null ? 0 : mPosters.size();
    }

    public void setPosters(List<Poster> posters) {
        mPosters = posters;
        // The given list is used as it is, and every row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.app_item_poster_list, parent, false));
        holder.setActionListener(mActionListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reached only when getItemCount is positive, which requires mPosters to be non-null.
        holder.bindPoster(mPosters.get(position));
    }
}
