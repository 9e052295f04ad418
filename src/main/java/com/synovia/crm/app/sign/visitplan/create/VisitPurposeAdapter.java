/*
 * Shows the visit purposes as text rows that draw as selected when their flag is 1. setPurposes
 * swaps in a list and refreshes every row. The list is held rather than copied, so flag changes
 * made on it elsewhere appear at the next bind, and a null list simply gives zero rows.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPurpose;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class VisitPurposeAdapter extends BaseRecyclerAdapter<VisitPurposeAdapter.VisitPurposeViewHolder> {

    public List<VisitPurpose> purposes;

    public VisitPurposeAdapter(Context context) {
        super(context);
    }

    public void setPurposes(List<VisitPurpose> purposes) {
        this.purposes = purposes;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty both count as zero, so onBindViewHolder is only called once a list with
        // items has been set.
        return CollectionUtils.isEmpty(purposes) ? 0 : purposes.size();
    }

    @NonNull
    @Override
    public VisitPurposeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VisitPurposeViewHolder(getInflater().inflate(R.layout.item_plan_visit_purpose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitPurposeViewHolder holder, int position) {
        // Selection is redrawn from the data on every bind, which is why a tap must also update
        // the flag and not just the row.
        holder.bindPurpose(purposes.get(position));
    }

    public static class VisitPurposeViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvPurpose;

        public VisitPurposeViewHolder(View itemView) {
            super(itemView);
            // Fills mTvPurpose through the matching binding class before bindPurpose can use it.
            ButterKnife.bind(this, itemView);
        }

        public void bindPurpose(VisitPurpose purpose) {
            mTvPurpose.setText(purpose.getName());
            // Only the value 1 draws as selected, matching what the save collects. The row's state
            // is the one a tap toggles, and it passes on to the text.
            itemView.setSelected(purpose.getSelected() == 1);
        }

    }
}
