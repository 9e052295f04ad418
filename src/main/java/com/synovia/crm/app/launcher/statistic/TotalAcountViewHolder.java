/*
 * Binds the store total row, which shows the item's name, an "active/total" shop count and a
 * progress bar filled by the share of active shops. Clicks on the bound view reach the adapter's
 * OnViewIndexListener with the holder's adapter position.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;

import app.listener.OnViewIndexListener;

public class TotalAcountViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvTtitle;
    public ProgressBar mProgressBar;

    public TextView mTvContent;

    public OnViewIndexListener clickListener;

    public TotalAcountViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(OnViewIndexListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The position may be RecyclerView.NO_POSITION while the holder's item is being removed.
     */
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onViewIndex(view, getAdapterPosition());
        }
    }


    public void bind(DataSubBean dataSubBeans) {
        // The title is set before the null check, so a row without data still shows its name.
        mTvTtitle.setText(dataSubBeans.getName());
        DataSubBean.DataBean bean = dataSubBeans.getData();
        if (bean == null) {
            mTvContent.setText("");
            // Only the progress is reset; the max keeps the value from the last row this holder
            // showed.
            mProgressBar.setProgress(0);
            return;
        }
        // Example: 12 active shops out of 40 gives the text "12/40", a max of 40 and a progress of
        // 12. The max is set before the progress because ProgressBar clamps progress to the
        // current max.
        mTvContent.setText(bean.getAuth_shop_num() + "/" + bean.getAll_shop_num());
        //把进度条的最大进度设为门店总数
        mProgressBar.setMax(bean.getAll_shop_num());
        //设置当前进度为动销门店数
        mProgressBar.setProgress(bean.getAuth_shop_num());

    }
}
