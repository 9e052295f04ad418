/*
 * Recycler adapter that renders StoreInfo rows for store selection. Each row has a logo, name,
 * address, phone and badge icons. Its checkbox state and optional status label depend on the
 * store's apply status, and an action button is optional. setStores replaces the backing list
 * without notifying, so callers must call a notify method afterwards. Listeners are copied into
 * each holder when it is created, so they should be set before the first layout; holders created
 * earlier keep the values they got.
 */
package com.synovia.crm.app.activity;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;

import app.listener.OnViewIndexListener;

import java.util.List;

public class SelectStoreAdapter extends BaseRecyclerAdapter<SelectStoreAdapter.ViewHolder> {

    public List<StoreInfo> stores;

    /**
     * showAction decides whether the action button may appear at all, and actionVisible then
     * chooses VISIBLE or GONE. Both flags apply to every row alike.
     */
    public boolean showAction;
    public boolean actionVisible;

    /**
     * These are handed to each new ViewHolder in onCreateViewHolder rather than looked up at click
     * time.
     */
    public OnViewIndexListener checkListener;
    public OnViewIndexListener actionListener;

    public SelectStoreAdapter(Context context, boolean showAction, boolean actionVisible) {
        super(context);
        this.showAction = showAction;
        this.actionVisible = actionVisible;
    }

    public void setCheckListener(OnViewIndexListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setActionListener(OnViewIndexListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setStores is
        // called.
        return stores == null ? 0 : stores.size();
    }

    public void setStores(List<StoreInfo> stores) {
        this.stores = stores;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_select_store, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.actionListener = actionListener;
        viewHolder.checkListener = checkListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(stores.get(position), showAction, actionVisible);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox mCheckBox;

        public ImageView mIvImage;

        public TextView mTvName;

        public TextView mTvAddress;

        public TextView mTvPhone;

        public ImageView mIvAuth;

        public ImageView mIvStar;

        public TextView mTvStatus;

        public Button mBtnAction;

        public View mLayoutBottom;

        public Resources resources;

        public OnViewIndexListener checkListener;
        public OnViewIndexListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        /**
         * Dispatches by view id. A tap on the status text goes to actionListener and a tap on the
         * action button goes to checkListener, each with getAdapterPosition(). Other ids are
         * ignored.
         */
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.tv_status:
                    // getAdapterPosition() can be RecyclerView.NO_POSITION while the item is being
                    // removed, and the listener receives that value unchanged.
                    actionListener.onViewIndex(view, getAdapterPosition());
                    break;
                case R.id.btn_action:
                    checkListener.onViewIndex(view, getAdapterPosition());
                    break;
            }
        }

        public void bind(StoreInfo store, boolean showAction, boolean actionVisible) {
            // 加载logo
            Glide.with(itemView.getContext())
                    .load(store.getPicUrl())
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .centerCrop()
                    .into(mIvImage);

            // The button shows only when both flags are true. With showAction false it is hidden
            // whatever actionVisible says.
            if (showAction) {
                mBtnAction.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
            } else {
                mBtnAction.setVisibility(View.GONE);
            }

            // The apply status sets the checkbox and the status label. A value outside -1 to 3
            // matches no case, so both keep whatever state the recycled holder last had.
            switch (store.getApplyStatus()) {
                // Status -1 shows no label. The box is locked checked when getIsSelect() is 1;
                // otherwise it mirrors isChecked() and stays editable.
                case -1:
                    if (store.getIsSelect() == 1) {
                        mCheckBox.setChecked(true);
                        mCheckBox.setEnabled(false);
                    } else {
                        mCheckBox.setChecked(store.isChecked());
                        mCheckBox.setEnabled(true);
                    }

                    mTvStatus.setVisibility(View.GONE);
                    // Clearing the text and drawables removes what a recycled holder may still
                    // carry from a row with another status.
                    mTvStatus.setText(null);
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
                // Statuses 0 and 1 both lock the box checked and differ only in label text and
                // colour.
                case 0:
                    mCheckBox.setChecked(true);
                    mCheckBox.setEnabled(false);

                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.activity_select_flag_apply_pending);
                    mTvStatus.setTextColor(Color.parseColor("#FFFFAD43"));
                    // Clears the right-hand arrow that a status-2 row may have left on this
                    // recycled view.
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
                case 1:
                    mCheckBox.setChecked(true);
                    mCheckBox.setEnabled(false);

                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.activity_select_flag_authorizing);
                    mTvStatus.setTextColor(Color.parseColor("#FF07C23A"));
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
                // Status 2 is the only case that adds a right-hand drawable.
                // setCompoundDrawablesWithIntrinsicBounds sizes the drawable itself, whereas
                // setCompoundDrawables would need its bounds set first.
                case 2:
                    if (store.getIsSelect() != 1) {
                        mCheckBox.setChecked(store.isChecked());
                        mCheckBox.setEnabled(true);
                    } else {
                        mCheckBox.setChecked(true);
                        mCheckBox.setEnabled(false);
                    }

                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.activity_select_flag_apply_failed);
                    mTvStatus.setTextColor(Color.parseColor("#FF333333"));
                    Drawable redRight = resources.getDrawable(R.drawable.ic_red_right);
                    mTvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, redRight, null);
                    break;
                case 3:
                    // Status 3 never lets the user change the box, which is checked only when
                    // getIsSelect() is 1.
                    mCheckBox.setChecked(store.getIsSelect() == 1);
                    mCheckBox.setEnabled(false);

                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setText(R.string.activity_select_flag_expired);
                    mTvStatus.setTextColor(Color.parseColor("#FF333333"));
                    mTvStatus.setCompoundDrawables(null, null, null, null);
                    break;
            }

            mTvName.setText(store.getDisplayName());

            // Badges show only for an exact value of 1; any other value hides them.
            mIvAuth.setVisibility(store.getIsAuth() == 1 ? View.VISIBLE : View.GONE);
            mIvStar.setVisibility(store.getIsStar() == 1 ? View.VISIBLE : View.GONE);

            String address = store.getAddress();
            // TextUtils.isEmpty treats null and an empty string alike, so a missing address hides
            // its line instead of leaving blank space. The phone check below works the same way.
            if (TextUtils.isEmpty(address)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(address);
            }

            String telphone = store.getTelphone();
            if (TextUtils.isEmpty(telphone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(telphone);
            }

            // This must run last because it reads the visibility set above. The bottom row is
            // hidden only when both the status text and the button are GONE, for example status -1
            // with showAction false.
            if (View.GONE == mTvStatus.getVisibility() && mBtnAction.getVisibility() == View.GONE) {
                mLayoutBottom.setVisibility(View.GONE);
            } else {
                mLayoutBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
