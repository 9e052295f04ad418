/*
 * Shows a store's diagnosis records in a RecyclerView, one item_list_record row per record.
 * setRecords swaps in the list and the caller then notifies the adapter. Each row's ViewHolder
 * writes the name, the score, and the staff name followed by a formatted time.
 */
package com.synovia.crm.app.store.diagnose;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.diagnose.entity.Record;

import app.util.DateUtils;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * This list is shared with the caller, not copied: ListPresenter.loadMore appends to the same
     * list, so new rows appear after notifyDataSetChanged.
     */
    public List<Record> records;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // A null list, before any setRecords, counts as zero rows, so no row is bound against it.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_list_record, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;
        public TextView mTvScore;
        public TextView mTvStaff;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Record record) {
            mTvName.setText(record.getDiagnoseName());
            mTvScore.setText(record.getScore());
            // getCreatedAt is multiplied by 1000L, so it is read as seconds and turned into
            // milliseconds as a long; for example, 1500000000 becomes 1500000000000 before
            // formatting.
            String date = DateUtils.formatDate(record.getCreatedAt() * 1000L, "yyyy-MM-dd HH:mm");
            String staff = String.format("%s  %s", record.getStaffName(), date);
            mTvStaff.setText(staff);
        }
    }
}
