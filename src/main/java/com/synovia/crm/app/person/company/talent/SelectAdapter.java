/*
 * Shows talents as a list of name-only rows. onCreateViewHolder inflates a row layout, the
 * ViewHolder binds its name view, and onBindViewHolder fills it from talents at that position.
 */
package com.synovia.crm.app.person.company.talent;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    /**
     * Stays null until it is set. While it is null, getItemCount reports 0, so onBindViewHolder is
     * not reached.
     */
    public List<TalentInfo> talents;

    public SelectAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(talents.get(position));
    }

    @Override
    public int getItemCount() {
        return talents == null ? 0 : talents.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(getInflater().inflate(R.layout.app_item_store_employee_select, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvName, which bind() reads for every row.
            ButterKnife.bind(this, itemView);
        }

        public void bind(TalentInfo talent) {
            mTvName.setText(talent.getFullName());
        }
    }
}
