/*
 * Adapts a list of StoreInfo to store rows, choosing between two holders that share one layout.
 * One holder shows the per-row action controls and forwards add-store taps to an
 * OnViewIndexListener; the other hides those controls. The viewType given to the constructor fixes
 * the choice for every row: 0 maps to view type 1 and the hidden-action holder, and any other
 * value maps to type 2 and the default holder. BaseContentViewHolder.bind fills the row and then
 * calls bindActionButtons, which subclasses override to change the action area.
 */
package com.synovia.crm.app.store.select.store;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.app.store.entity.StoreStatistics;
import com.synovia.widget.Label;

import java.util.List;

/**
 * 门店列表的适配器
 * <p>
 * {@link OnViewIndexListener} 转发条目操作按钮的点击位置
 */
public class SearchAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * setItems assigns this list without any change notification, so callers must notify the
     * adapter themselves; null is counted as an empty list.
     */
    public List<StoreInfo> items;
    // 为 0 时条目不显示操作按钮
    public final int mViewType;
    // 操作按钮点击监听器
    public OnViewIndexListener itemClickListener;

    public SearchAdapter(Context context, int viewType) {
        super(context);
        this.mViewType = viewType;
    }

    public void setItems(List<StoreInfo> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 没有操作按钮的布局（type = 1）
        if (mViewType == 0) {
            // Every row gets the same type, decided by mViewType alone; the position is ignored.
            return 1;
        } else {
            // 有操作按钮的布局（type = 2）
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the two nested subclasses are created by onCreateViewHolder, and these are the only
        // holder types bound here.
        if (holder instanceof DefaultViewHolder) {
            ((DefaultViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof HiddenActionViewHolder) {
            ((HiddenActionViewHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 显示操作按钮的条目
        if (viewType != 1) {
            DefaultViewHolder holder = new DefaultViewHolder(getInflater().inflate(R.layout.app_item_store_list, parent, false));
            // The listener is read once, when the holder is created. setItemClickListener must
            // therefore be called before rows are created; holders made earlier keep the listener
            // they had, which may be null.
            holder.setClickListener(itemClickListener);
            return holder;
        }
        // 隐藏操作按钮的条目
        return new HiddenActionViewHolder(getInflater().inflate(R.layout.app_item_store_list, parent, false));
    }

    /**
     * 门店列表点击事件来源的响应事件监听器
     */
    public void setItemClickListener(OnViewIndexListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * item 的用户底部操作视图不显示
     */
    public static class HiddenActionViewHolder extends BaseContentViewHolder {

        public HiddenActionViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindActionButtons(StoreInfo info) {
            // 隐藏所有的动作操作
            mBtnAddStore.setVisibility(View.GONE);
            // Both controls are hidden on every bind, so a recycled row never shows an action.
            mTvHold.setVisibility(View.GONE);
        }

    }

    /**
     * item 的用户底部操作显示
     */
    public static class DefaultViewHolder extends BaseContentViewHolder {

        public DefaultViewHolder(View view) {
            super(view);
        }

    }

    // 门店条目的基础 ViewHolder
    public static class BaseContentViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;           // 店名

        public ImageView mIvImage;         // 店铺图片

        public ImageView mIvAuth;          // 门店授权标签

        public ImageView mIvStar;          // 星标图标

        public Label mLabel;               // 状态标签

        public TextView mTvPercent;        // 完成度

        public TextView mTvAddress;        // 地址

        public TextView mTvPhone;          // 电话

        public TextView mTvDistance;       // 店铺距离

        /**
         * 铺货金额
         */
        public TextView mTvAmount;
        /**
         * 铺货单数
         */
        public TextView mTvCount;

        /**
         * Add-store control bound to disptachClickAction. It is hidden for hidden-action rows and
         * for pickType 1 and 2.
         */
        public View mBtnAddStore;

        public TextView mTvHold;
        public View mLayoutBottom;

        /**
         * Cached from the item view and used to format the completion text in bind.
         */
        public Resources resources;
        // 外部点击事件监听器
        public OnViewIndexListener clickListener;

        public BaseContentViewHolder(View view) {
            super(view);
            // Fills the view fields through SearchAdapter$BaseContentViewHolder_ViewBinding, which
            // also attaches the add-store click listener.
            ButterKnife.bind(this, view);
            resources = view.getResources();
        }

        public void setClickListener(OnViewIndexListener listener) {
            this.clickListener = listener;
        }

        public void bind(StoreInfo info) {
            // The same fallback image is used while loading and on failure, and dontAnimate turns
            // off the cross-fade when the image arrives.
            DrawableTypeRequest request = Glide.with(mIvImage.getContext()).load(info.getPicUrl());
            request.placeholder(R.drawable.default_failed_store);
            request.error(R.drawable.default_failed_store);
            request.dontAnimate();
            request.into(mIvImage);

            // 已授权标签的显示
            mIvAuth.setVisibility(info.getIsAuth() > 0 ? View.VISIBLE : View.GONE);
            // 星标显示
            mIvStar.setVisibility(info.getIsStar() > 0 ? View.VISIBLE : View.GONE);
            // 门店名展示
            mTvName.setText(info.getBusinessName());
            // 门店状态标签展示
            mLabel.setVisibility(View.VISIBLE);
            // The label is made visible just above, so a recycled row whose label was hidden by
            // the default case shows it again. objectType 1 picks the colour and text by status;
            // any other objectType gets the purple mode 0 label.
            if (info.getObjectType() == 1) {
                // Status values other than 0, 10, 20 and 30 hide the label.
                switch (info.getStatus()) {
                    case 0:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                        mLabel.setText(R.string.task_member_tv_status);
                        break;
                    case 10:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreen));
                        mLabel.setText(R.string.task_member_tv_status_3);
                        break;
                    case 20:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                        mLabel.setText(R.string.task_member_tv_status_2);
                        break;
                    case 30:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreyBlue));
                        mLabel.setText(R.string.store_hold_label_2);
                        break;
                    default:
                        mLabel.setVisibility(View.GONE);
                        break;
                }
            } else {
                mLabel.setMode(0);
                mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPurple));
                mLabel.setText(R.string.store_hold_label);
            }

            // The completion rate is inserted into a format string resource, so its placeholder
            // must match the type returned by getCompleteRate.
            mTvPercent.setText(resources.getString(R.string.store_hold_string, info.getCompleteRate()));

            String area = info.getAreaName();
            String address = info.getAddress();
            // Area and address are joined with no separator, and null or empty parts count as
            // empty. For example, area "A" with a null address gives "A". The address view is
            // hidden only when both parts are empty.
            StringBuilder builder = new StringBuilder();
            builder.append(TextUtils.isEmpty(area) ? "" : area);
            builder.append(TextUtils.isEmpty(address) ? "" : address);
            String addrStr = builder.toString();
            if (TextUtils.isEmpty(addrStr)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(addrStr);
            }

            // 电话号码
            String phone = info.getTelphone();
            // An empty phone hides the view instead of leaving it blank. A non-empty one shows the
            // view again explicitly, because holders are reused.
            if (TextUtils.isEmpty(phone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(phone);
            }

            String distance = info.getDistance();
            // A null or empty distance shows "--" instead of hiding the view.
            mTvDistance.setText(TextUtils.isEmpty(distance) ? "--" : distance);

            StoreStatistics storeStatistics = info.getStatistics();
            if (storeStatistics != null) {
                mLayoutBottom.setVisibility(View.VISIBLE);
                // The stock amount is divided by 100 as a double before formatting, so 12345
                // becomes 123.45; the order count is shown as a plain integer.
                mTvAmount.setText(MoneyUtils.formatCurrency(storeStatistics.getStockAmount() / 100d));
                mTvCount.setText(Integer.toString(storeStatistics.getStockOrder()));
            } else {
                mLayoutBottom.setVisibility(View.GONE);
            }
            // 根据门店类型显示操作按钮
            bindActionButtons(info);
        }

        /**
         * 根据 pickType 显示操作按钮或标签，子类可覆盖
         */
        public void bindActionButtons(StoreInfo info) {
            // Types 1 and 2 hide the add button and show the hold text in different colours, while
            // type 3 shows only the add button. Any other value changes neither view, so both keep
            // the state set by an earlier bind of this holder.
            int pickType = info.getPickType();
            switch (pickType) {
                case 1:
                    mBtnAddStore.setVisibility(View.GONE);
                    mTvHold.setVisibility(View.VISIBLE);
                    mTvHold.setText(R.string.store_search_tv_hold_2);
                    mTvHold.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarked));
                    break;
                case 2:
                    mBtnAddStore.setVisibility(View.GONE);
                    mTvHold.setVisibility(View.VISIBLE);
                    mTvHold.setText(R.string.store_search_tv_hold);
                    mTvHold.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGray));
                    break;
                case 3:
                    mBtnAddStore.setVisibility(View.VISIBLE);
                    mTvHold.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * 按钮点击事件转发
         */
        public void disptachClickAction(View view) {
            // Only the add-store button is handled, and nothing is sent when no listener was set.
            // The index comes from getAdapterPosition, which can be RecyclerView.NO_POSITION while
            // the row is being removed.
            switch (view.getId()) {
                case R.id.b_add_store:
                    if (clickListener != null) {
                        clickListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
