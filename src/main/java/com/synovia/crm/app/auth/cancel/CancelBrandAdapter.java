/*
 * Shows brands in a RecyclerView, one row per Brand with its name, area, an access-status label
 * and a checkbox. setBrands swaps the list on a later looper pass. onBindViewHolder gives each
 * holder the current check listener and then fills it from the brand. Checkbox changes reach
 * OnItemCheckedListener with the holder's adapter position. Whether a row can be checked depends
 * only on the brand's access status.
 */
package com.synovia.crm.app.auth.cancel;

import com.synovia.crm.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.widget.Label;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 选择解绑品牌 Adapter
 */

public class CancelBrandAdapter extends BaseRecyclerAdapter<CancelBrandAdapter.CancelBrandViewHolder> {

    /**
     * The list is held by reference, not copied. getItemCount returns 0 whenever CollectionUtils.isEmpty accepts it,
     * which keeps onBindViewHolder from reading it.
     */
    public List<Brand> brands;
    /**
     * Shared by all holders; set it before rows bind so each holder receives it.
     */
    public OnItemCheckedListener listener;

    public CancelBrandAdapter(Context context) {
        super(context);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread.
     */
    public void setBrands(final List<Brand> brands) {
        // The list replacement and notifyDataSetChanged are posted together to this thread's
        // looper, so the refresh runs after the current call returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                CancelBrandAdapter.this.brands = brands;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(brands) ? 0 : brands.size();
    }

    @NonNull
    @Override
    public CancelBrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.app_item_auth_brand, parent, false);
        return new CancelBrandViewHolder(itemView);
    }

    public void setCheckListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CancelBrandViewHolder holder, int position) {
        // The listener is installed before bind, so the setChecked calls inside bind reach it
        // whenever they change the box's state.
        holder.setCheckListener(listener);
        // RecyclerView binds only positions below getItemCount, so brands is non-empty here.
        holder.bind(brands.get(position));
    }

    public interface OnItemCheckedListener {
        /**
         * view is the checkbox, and position comes from getAdapterPosition at the moment of the
         * change.
         */
        void onItemChecked(View view, int position, boolean checked);
    }

    public static class CancelBrandViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvGoodsName;

        public TextView mTvControlAddress;

        public Label mLabelStatus;

        public AppCompatCheckBox mCheckBox;

        /**
         * Taken once from the item view and used for the label texts and colours.
         */
        public final Resources resources;
        public OnItemCheckedListener listener;


        public CancelBrandViewHolder(View itemView) {
            super(itemView);
            resources = itemView.getResources();
            // Fills the four widget fields, which are null before this line; setCheckListener and
            // bind need it to have run.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reading the field at callback time means the checkbox uses whichever listener was set on
         * the holder most recently.
         */
        public static OnItemCheckedListener getListener(CancelBrandViewHolder holder) {
            return holder.listener;
        }

        public void setCheckListener(OnItemCheckedListener listener) {
            this.listener = listener;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A null listener makes the change a no-op; getAdapterPosition is
                    // RecyclerView.NO_POSITION (-1) if the holder has no current position.
                    if (getListener(CancelBrandViewHolder.this) != null) {
                        getListener(CancelBrandViewHolder.this).onItemChecked(buttonView, getAdapterPosition(), isChecked);
                    }
                }
            });
        }

        public void bind(Brand brand) {
            mTvGoodsName.setText(brand.getBrandName());
            mTvControlAddress.setText(itemView.getContext().getString(R.string.cancel_brand_string, brand.getAreaName()));
            // Statuses 2 and 4 are selectable and restore the brand's checked flag. Statuses 1 and
            // 3 uncheck and disable the box. Any other value leaves the label and box as the recycled holder
            // last had them.
            switch (brand.getAccessStatus()) {
                case 1:
                    mLabelStatus.setText(resources.getString(R.string.cancel_brand_string_4));
                    mLabelStatus.setColorValue(resources.getColor(R.color.fontColorGray));
                    mCheckBox.setChecked(false);
                    mCheckBox.setEnabled(false);
                    break;
                case 2:
                    mLabelStatus.setText(resources.getString(R.string.cancel_brand_string_5));
                    mCheckBox.setEnabled(true);
                    mCheckBox.setChecked(brand.isChecked());
                    mLabelStatus.setColorValue(resources.getColor(R.color.colorOrange));
                    break;
                case 3:
                    mLabelStatus.setText(resources.getString(R.string.cancel_brand_string_3));
                    mLabelStatus.setColorValue(resources.getColor(R.color.fontColorGray));
                    mCheckBox.setChecked(false);
                    mCheckBox.setEnabled(false);
                    break;
                case 4:
                    mLabelStatus.setText(resources.getString(R.string.cancel_brand_string_2));
                    mCheckBox.setEnabled(true);
                    mCheckBox.setChecked(brand.isChecked());
                    mLabelStatus.setColorValue(resources.getColor(R.color.colorGreen));
                    break;
                default:
            }
        }
    }
}
