/*
 * Holds one statistic card that embeds a vertical list of data records. The constructor binds the
 * views, then gives the inner SwipeRecyclerView its own DataRecordAdapter, and bindData feeds that
 * adapter the card's max_data list. Clicks on the card itself and clicks on any inner row both
 * reach the listener set through setListener, with this card's position.
 */
package com.synovia.crm.app.launcher.statistic;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;
import com.synovia.crm.app.launcher.statistic.entity.PerformanceBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.listener.OnViewIndexListener;

import java.util.List;

public class DataRecordViewHolder extends RecyclerView.ViewHolder {

    public final DataRecordAdapter adapter;

    public SwipeRecyclerView mRv;
    public CardView mCardView;

    public OnViewIndexListener listener;

    public DataRecordViewHolder(View itemView) {
        super(itemView);
        // Binding must come first because mRv is used on the next lines.
        ButterKnife.bind(this, itemView);

        adapter = new DataRecordAdapter(mRv.getContext());
        mRv.setLayoutManager(new LinearLayoutManager(mRv.getContext(), RecyclerView.VERTICAL, false));
        mRv.setAdapter(adapter);
        // an inner item click is reported as a click on the whole card.
        adapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                // The inner row position is dropped: the outer listener receives the card view and
                // the card's own position.
                listener.onViewIndex(mCardView, getAdapterPosition());
            }
        });
    }

    public void onClick(View view) {
        if (this.listener != null) this.listener.onViewIndex(view, getAdapterPosition());
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void bindData(DataSubBean bean) {
        // Without data the list is empty. The nested adapter handles the list being empty.
        List<PerformanceBean.MaxDataBean> items = bean.getData() == null ? null : bean.getData().getMax_data();
        adapter.setItems(items);
    }

}
