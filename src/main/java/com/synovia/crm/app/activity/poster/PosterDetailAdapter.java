/*
 * Shows one poster as a single header row in a RecyclerView. The row appears only once a Poster is
 * set, and an optional PinStat adds sales totals and per-day rows. The setters store the data and
 * call notifyDataSetChanged, so the RecyclerView calls onBindViewHolder, which hands both objects
 * to HeaderViewHolder.bind. Click listeners are stored on the adapter and copied onto each holder
 * when it is created. The holder's dispatchAction then routes each click by view id to one of
 * three listeners.
 */
package com.synovia.crm.app.activity.poster;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.PinDay;
import com.synovia.crm.app.activity.entity.PinStat;
import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.crm.app.store.entity.StoreAddress;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import app.util.DateUtils;
import app.util.MoneyUtils;
import app.util.TextHelper;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class PosterDetailAdapter extends BaseRecyclerAdapter {

    /**
     * poster is the only data row; while it is null, getItemCount is 0 and nothing is bound.
     */
    public Poster poster;
    /**
     * pinStat may stay null; bind then hides the pin layout for activity type 2.
     */
    public PinStat pinStat;
    /**
     * These listeners are read only in onCreateViewHolder, so a listener set after a holder exists
     * does not reach that holder.
     */
    public OnViewIndexListener otherClickListener;
    public OnViewIndexListener activityNameListener;
    public OnViewIndexListener btnActionListener;

    public PosterDetailAdapter(Context context) {
        super(context);
    }

    public void setBtnActionListener(OnViewIndexListener btnActionListener) {
        this.btnActionListener = btnActionListener;
    }

    public void setActivityNameListener(OnViewIndexListener activityNameListener) {
        this.activityNameListener = activityNameListener;
    }

    public void setOtherClickListener(OnViewIndexListener otherClickListener) {
        this.otherClickListener = otherClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 or 1: the adapter never shows more than the one header row, e.g. once a poster
        // is set the count is 1.
        if (poster == null) {
            return 0;
        }
        return 1;
    }

    /**
     * The cast holds because onCreateViewHolder makes only HeaderViewHolder instances; position is
     * ignored since there is at most one row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).bind(poster, pinStat);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself and the
        // parent's layout params still apply.
        HeaderViewHolder holder = new HeaderViewHolder(getInflater().inflate(R.layout.poster_detail_header, parent, false));
        holder.setActivityNameListener(activityNameListener);
        holder.setOtherClickListener(otherClickListener);
        holder.setBtnActionListener(btnActionListener);
        return holder;
    }

    /**
     * Replacing the poster triggers a full rebind; passing null hides the row by dropping the
     * count to 0.
     */
    public void setPoster(Poster poster) {
        this.poster = poster;
        notifyDataSetChanged();
    }

    public void setPinStat(PinStat pinStat) {
        this.pinStat = pinStat;
        notifyDataSetChanged();
    }

    /**
     * Holds the header's views, which ButterKnife.bind fills in the constructor through the
     * matching ViewBinding class, and renders a Poster into them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvPosterStatus;
        public TextView mTvPosterStatusDesc;
        public TextView mTvActivityName;
        public ImageView mIvShopImage;
        public TextView mTvShopName;
        public View mViewShopTagAuth;
        public View mViewShopTagStar;
        public View mViewAction;
        public Button mBtnAction;
        public View mLayoutPin;
        public View mPinLayoutAddress;
        public TextView mTvPinAddress;
        public TextView mTvPinPhone;
        public LinearLayout mContainerPinDetail;
        public View mLayoutCommon;
        public LinearLayout mContainerCommmonAddress;
        public View mViewCommonPosterTitle;
        public TextView mTvPinTime;
        public TextView mTvPinSaleAmount;
        public TextView mTvPinSaleQuantity;
        public TextView mTvPinNum;

        /**
         * Set by the adapter at creation; each may be null, in which case dispatchAction ignores
         * that click.
         */
        public OnViewIndexListener otherClickListener;
        public OnViewIndexListener activityNameListener;
        public OnViewIndexListener btnActionListener;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 处理活动进度前往操作的点击
         */
        public void setBtnActionListener(OnViewIndexListener btnActionListener) {
            this.btnActionListener = btnActionListener;
        }

        /**
         * 处理活动名称业务
         */
        public void setActivityNameListener(OnViewIndexListener activityNameListener) {
            this.activityNameListener = activityNameListener;
        }

        /**
         * 处理除了btnAction、activityName的其他点击
         */
        public void setOtherClickListener(OnViewIndexListener otherClickListener) {
            this.otherClickListener = otherClickListener;
        }

        /**
         * Receives clicks from the three views wired in the ViewBinding and passes the view plus
         * the adapter position to the listener for that id; ids not listed are ignored.
         */
        public void dispatchAction(View view) {
            switch (view.getId()) {
                case R.id.tvActivityName:
                    if (activityNameListener != null)
                        activityNameListener.onViewIndex(view, getAdapterPosition());
                    break;

                case R.id.viewContent:
                    if (otherClickListener != null)
                        otherClickListener.onViewIndex(view, getAdapterPosition());
                    break;

                case R.id.btnAction:
                    if (btnActionListener != null)
                        btnActionListener.onViewIndex(view, getAdapterPosition());
                    break;
            }
        }

        public void bind(Poster poster, PinStat pinStat) {
            // bind needs a non-null poster, which the adapter guarantees by reporting no rows
            // until one is set.
            mTvActivityName.setText(poster.getActivityName());

            // Status values 0 to 3 each set the label, color, icon and description visibility; any
            // other value leaves the earlier values in place on a reused view.
            switch (poster.getStatus()) {
                case 0:
                    mTvPosterStatus.setText(R.string.poster_status_unsent);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.poster_status_unsent));
                    mTvPosterStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.poster_status_unsent, 0, 0, 0);
                    mTvPosterStatusDesc.setVisibility(View.GONE);
                    break;

                case 1:
                    mTvPosterStatus.setText(R.string.poster_status_sent);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.poster_status_sent));
                    mTvPosterStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.poster_status_sent, 0, 0, 0);
                    mTvPosterStatusDesc.setVisibility(View.GONE);
                    break;

                case 2:
                    mTvPosterStatus.setText(R.string.poster_status_rejected);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.poster_status_rejected));
                    mTvPosterStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.poster_status_rejected, 0, 0, 0);
                    mTvPosterStatusDesc.setVisibility(View.VISIBLE);
                    // 驳回原因文案
                    String rejectedStr = itemView.getContext().getString(R.string.poster_rejected_cause, poster.getCause());
                    // The formatted cause text gets the red color over the range 0 to 6 through
                    // TextHelper.colorSpan.
                    SpannableString rejectedString = TextHelper.colorSpan(rejectedStr, 0, 6, ContextCompat.getColor(itemView.getContext(), R.color.color_text_list_red));
                    mTvPosterStatusDesc.setText(rejectedString);
                    break;

                case 3:
                    mTvPosterStatus.setText(R.string.poster_status_opening);
                    mTvPosterStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.poster_status_rejected));
                    mTvPosterStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.poster_status_opening, 0, 0, 0);
                    mTvPosterStatusDesc.setVisibility(View.VISIBLE);
                    mTvPosterStatusDesc.setText(R.string.poster_desc_opening);
                    break;

            }

            // Glide loads the picture asynchronously into mIvShopImage and shows the placeholder
            // shape while loading and the same shape if the load fails.
            DrawableTypeRequest request = Glide.with(itemView.getContext()).load(poster.getPicUrl());
            request.error(R.drawable.shape_placeholder_store);
            request.placeholder(R.drawable.shape_placeholder_store);
            request.into(mIvShopImage);

            mTvShopName.setText(poster.getShopName());
            // Each tag shows only when its flag equals exactly 1; 0 or any other value hides it.
            mViewShopTagAuth.setVisibility(poster.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
            mViewShopTagStar.setVisibility(poster.getIsNebulas() == 1 ? View.VISIBLE : View.GONE);
            // Activity types 1 and 3 share the common address layout, type 2 shows pin stats and a
            // single address, and other types hide both layouts and the action area.
            switch (poster.getActivityType()) {
                case 1:// 普通活动
                case 3:
                    mLayoutCommon.setVisibility(View.VISIBLE);
                    mLayoutPin.setVisibility(View.GONE);
                    mViewAction.setVisibility(View.GONE);
                    mPinLayoutAddress.setVisibility(View.GONE);

                    // 绑定address
                    bindCommonAddress(poster);
                    break;

                case 2:// 拼团活动
                    // The action area with the detail button shows only when mdStartTime is
                    // positive; 0 or a negative value hides it.
                    if (poster.getMdStartTime() > 0) {
                        mViewAction.setVisibility(View.VISIBLE);
                        mBtnAction.setText(R.string.activity_quick_action_detail);
                    } else {
                        mViewAction.setVisibility(View.GONE);
                    }

                    // Without pinStat, both the pin layout and the common layout are hidden, while
                    // the address block below is still shown.
                    if (pinStat != null) {
                        mLayoutPin.setVisibility(View.VISIBLE);
                        mLayoutCommon.setVisibility(View.GONE);

                        // The start and end times are multiplied by 1000L so the arithmetic is
                        // done in long, e.g. 1500000000 becomes 1500000000000 without int overflow
                        // before it is formatted as yyyy-MM-dd.
                        mTvPinTime.setText(itemView.getContext().getString(R.string.activity_pin_time,
                                DateUtils.formatDate(pinStat.getStartTime() * 1000L, "yyyy-MM-dd"),
                                DateUtils.formatDate(pinStat.getEndTime() * 1000L, "yyyy-MM-dd")));
                        // The total is divided by 100 as a double, so 12345 is passed into the
                        // amount string as 123.45.
                        mTvPinSaleAmount.setText(itemView.getContext().getString(R.string.activity_pin_amount, pinStat.getTotal() / (double) 100));
                        mTvPinSaleQuantity.setText(String.valueOf(pinStat.getSoldNum()));
                        mTvPinNum.setText(String.valueOf(pinStat.getGrouponCount()));

                        bindPinDetail(pinStat);
                    } else {
                        mLayoutPin.setVisibility(View.GONE);
                        mLayoutCommon.setVisibility(View.GONE);
                    }

                    // Type 2 never shows the common title, so it is hidden here rather than left
                    // over from a previous bind.
                    mViewCommonPosterTitle.setVisibility(View.GONE);
                    mPinLayoutAddress.setVisibility(View.VISIBLE);

                    String areaName = poster.getAreaName();
                    String addressName = poster.getAddress();
                    // Null or empty parts become empty strings before joining, e.g. an area with a
                    // null address gives just the area, and both missing gives an empty string
                    // that hides the view.
                    String address = (TextUtils.isEmpty(areaName) ? "" : areaName) + (TextUtils.isEmpty(addressName) ? "" : addressName);

                    if (TextUtils.isEmpty(address)) {
                        mTvPinAddress.setVisibility(View.GONE);
                    } else {
                        mTvPinAddress.setVisibility(View.VISIBLE);
                        mTvPinAddress.setText(address);
                    }

                    String phone = poster.getTelphone();
                    if (TextUtils.isEmpty(phone)) {
                        mTvPinPhone.setVisibility(View.GONE);
                    } else {
                        mTvPinPhone.setVisibility(View.VISIBLE);
                        mTvPinPhone.setText(phone);
                    }
                    break;

                default:
                    // The default branch leaves mPinLayoutAddress and mViewCommonPosterTitle as
                    // earlier binds set them.
                    mLayoutPin.setVisibility(View.GONE);
                    mLayoutCommon.setVisibility(View.GONE);
                    mViewAction.setVisibility(View.GONE);
                    break;
            }
        }

        public final void bindPinDetail(PinStat pinStat) {
            // Clearing first keeps rebinds from stacking duplicate rows; a null pinStat or day
            // list then leaves the container empty.
            mContainerPinDetail.removeAllViews();
            if (pinStat == null) return;
            List<PinDay> dayList = pinStat.getDayList();
            if (dayList == null) return;
            for (int i = 0; i < dayList.size(); i++) {
                PinDay pinDay = dayList.get(i);
                // Each row is inflated against the container with attachToRoot false so it takes
                // the container's layout params, and it is added below.
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_pin_detail, mContainerPinDetail, false);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvContent = view.findViewById(R.id.tvContent);
                View line = view.findViewById(R.id.line);
                // The divider is hidden only on the last row, e.g. with three days rows 0 and 1
                // show it and row 2 does not.
                line.setVisibility(i == dayList.size() - 1 ? View.GONE : View.VISIBLE);

                tvTitle.setText(pinDay.getDay());
                // Day totals are divided by 100 as a double before MoneyUtils formats them, so
                // 5000 is passed as 50.0.
                tvContent.setText(MoneyUtils.formatCurrency(pinDay.getTotal() / (double) 100));

                mContainerPinDetail.addView(view);
            }
        }

        public final void bindCommonAddress(Poster poster) {
            // Old address rows are removed so each bind shows exactly the current list.
            mContainerCommmonAddress.removeAllViews();
            // addressList must be non-null, since size() is called in the loop before the isEmpty
            // check below.
            List<StoreAddress> addressList = poster.getAddressList();
            for (int i = 0; i < addressList.size(); i++) {
                StoreAddress address = addressList.get(i);
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_address_poster_detail, mContainerCommmonAddress, false);
                TextView tvAddress = view.findViewById(R.id.tvPinAddress);
                TextView tvPhone = view.findViewById(R.id.tvPinPhone);
                TextView tvIndex = view.findViewById(R.id.tvIndex);

                String areaName = address.getAreaName();
                String adresStr = address.getAddress();
                areaName = TextUtils.isEmpty(areaName) ? "" : areaName;
                adresStr = TextUtils.isEmpty(adresStr) ? "" : adresStr;
                // Joins area and address after turning null or empty parts into empty strings; an
                // empty result hides the address text.
                String addressName = areaName + adresStr;
                if (TextUtils.isEmpty(addressName)) {
                    tvAddress.setVisibility(View.GONE);
                } else {
                    tvAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(addressName);
                }

                String phone = address.getTelphone();
                if (TextUtils.isEmpty(phone)) {
                    tvPhone.setVisibility(View.GONE);
                } else {
                    tvPhone.setVisibility(View.VISIBLE);
                    tvPhone.setText(phone);
                }

                // Index labels show only when there are several addresses, numbered from 1, e.g.
                // three addresses get 1, 2 and 3 in the poster_address_name string.
                if (addressList.size() == 1) {
                    tvIndex.setVisibility(View.GONE);
                } else {
                    tvIndex.setVisibility(View.VISIBLE);
                    tvIndex.setText(itemView.getContext().getString(R.string.poster_address_name, i + 1));
                }
                mContainerCommmonAddress.addView(view);
            }

            // The title above the list is visible only when the list has at least one address.
            if (CollectionUtils.isEmpty(addressList)) {
                mViewCommonPosterTitle.setVisibility(View.GONE);
            } else {
                mViewCommonPosterTitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
