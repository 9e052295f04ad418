/*
 * Shows a list of GoodsBrand rows, each with a name and a checkbox. Tapping a row toggles its
 * checkbox. Each check change the user makes reaches the OnCheckableChangeListener with the row's
 * adapter position, while changes made during binding are kept from the listener by the
 * listenerEnabled flag.
 */
package com.synovia.crm.app.goods.brand;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnCheckableChangeListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;

import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    /**
     * 品牌数据。
     */
    public List<GoodsBrand> brands;
    public OnCheckableChangeListener listener;

    public SelectAdapter(Context context) {
        super(context);
    }

    public void setBrands(List<GoodsBrand> brands) {
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setBrands is called.
        return brands == null ? 0 : brands.size();
    }

    public void setListener(OnCheckableChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.item_select, parent, false));
        // The listener is copied into each holder when the holder is created. setListener must
        // therefore run before rows are created, or those holders will never report changes.
        viewHolder.listener = listener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(brands.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        /**
         * 品牌名。
         */
        public TextView mTvName;

        public CheckBox mCBox;

        public OnCheckableChangeListener listener;

        public boolean listenerEnabled;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

            mCBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // NO_POSITION means the row is not currently tied to an adapter item, so there is no
            // index to report.
            if (listener != null && listenerEnabled && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onCheckedChanged(view, getAdapterPosition(), isChecked);
            }
        }

        @Override
        public void onClick(View v) {
            if (v == itemView) {
                mCBox.toggle();
            }
        }

        /**
         * 绑定数据和View。
         *
         * @param brand 品牌数据。
         */
        public void bind(GoodsBrand brand) {
            mTvName.setText(brand.getName());
            // 设置选中状态时不回调监听
            listenerEnabled = false;
            mCBox.setChecked(brand.isChecked());
            listenerEnabled = true;
        }
    }
}
