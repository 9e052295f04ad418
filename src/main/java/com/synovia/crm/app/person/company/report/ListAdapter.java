/*
 * Shows one row per report, each row an item_report layout displaying the report's name. The
 * adapter keeps the list reference it is given, so callers change rows by changing that list and
 * then notifying the adapter.
 */
package com.synovia.crm.app.person.company.report;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.Report;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    public List<Report> reports;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setReports(List<Report> reports) {
        this.reports = reports;
    }

    @Override
    public int getItemCount() {
        // Before setReports is called the list is null, and the adapter shows no rows.
        return reports == null ? 0 : reports.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(reports.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_report, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mTvName through the holder binding, so bind can set text on every reused row.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Report report) {
            mTvName.setText(report.getReportName());
        }
    }
}
