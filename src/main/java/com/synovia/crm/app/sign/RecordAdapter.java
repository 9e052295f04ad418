/*
 * Supplies the rows of the sign records list from a list it holds by reference. Each row holder
 * gets the item listener when it is created and binds one SignRecord by position.
 */
package com.synovia.crm.app.sign;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.sign.entity.SignRecord;

import app.listener.OnViewSpanListener;

import java.util.List;

public class RecordAdapter extends BaseRecyclerAdapter<RecordViewHolder> {

    /**
     * setRecords keeps the caller's list as given, so the caller must call a notify method after
     * any change.
     */
    public List<SignRecord> mRecords;

    public OnViewSpanListener mItemListener;

    public RecordAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<SignRecord> records) {
        this.mRecords = records;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so the adapter can be set up before any records arrive.
        return mRecords == null ? 0 : mRecords.size();
    }

    public void setItemListener(OnViewSpanListener itemListener) {
        this.mItemListener = itemListener;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecordViewHolder holder = new RecordViewHolder(getInflater().inflate(R.layout.app_item_sign_record, parent, false));
        // The listener is handed over only when a holder is created. A listener set after holders
        // exist reaches only the holders created later.
        holder.setChildListener(mItemListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // Relies on mRecords being non-null whenever there are rows, which getItemCount ensures.
        holder.bindRecord(mRecords.get(position));
    }

}
