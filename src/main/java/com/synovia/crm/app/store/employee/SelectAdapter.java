/*
 * Renders talents as rows that each show one name in a RecyclerView. setTalents keeps the caller's
 * list by reference, so a caller that adds to it must call notifyDataSetChanged itself.
 */
package com.synovia.crm.app.store.employee;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import java.util.List;

public class SelectAdapter
    extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

  // Data
  public List<TalentInfo> talents;

  public SelectAdapter(Context context) {
    super(context);
  }

  /**
   * No copy is made, and nothing is redrawn until notifyDataSetChanged is called.
   */
  public void setTalents(List<TalentInfo> talents) {
    this.talents = talents;
  }

  @Override
  public int getItemCount() {
    // A null list shows zero rows instead of throwing.
    return talents == null ? 0 : talents.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Each row writes the talent's full name into its TextView.
    holder.bind(talents.get(position));
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(getInflater().inflate(R.layout.adapter_employee_select, parent, false));
  }

  public static class ViewHolder
      extends RecyclerView.ViewHolder {

    // UI
    public TextView mTvName;

    public ViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind runs the holder's generated ViewBinding to fill mTvName.
      ButterKnife.bind(this, itemView);
    }

    public void bind(TalentInfo talentInfo) {
      mTvName.setText(talentInfo.getFullName());
    }
  }
}
