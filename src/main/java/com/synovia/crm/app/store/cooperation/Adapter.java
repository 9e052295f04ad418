/*
 * List adapter for store cooperations. Each row shows a name and a toggle checkbox, and toggles go
 * to a listener with the item's data index. The list is held by reference, so items added to it
 * elsewhere appear once the caller notifies the adapter.
 */
package com.synovia.crm.app.store.cooperation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnCheckableChangeListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.store.entity.Cooperation;
import com.synovia.crm.widget.ToggleCheckBox;

import java.util.List;

public class Adapter extends BaseRecyclerAdapter<Adapter.ViewHolder> {

    public List<Cooperation> cooperations;
    public OnCheckableChangeListener toggleListener;

    public Adapter(Context context) {
        super(context);
    }

    public void setCooperations(List<Cooperation> cooperations) {
        this.cooperations = cooperations;
    }

    @Override
    public int getItemCount() {
        return cooperations == null ? 0 : cooperations.size();
    }

    public void setToggleListener(OnCheckableChangeListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(2131427772, parent, false));
        // The listener is copied into each holder when the holder is created, so setToggleListener
        // must run before the first holder is made; ListView sets it before setAdapter.
        holder.toggleListener = toggleListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(cooperations.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements ToggleCheckBox.OnToggleListener {

        public TextView mTvName;

        public ToggleCheckBox mCheckBox;

        public OnCheckableChangeListener toggleListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCheckBox.setOnToggleListener(this);
        }

        public void bind(Cooperation cooperation) {
            mTvName.setText(cooperation.getName());
            mCheckBox.setChecked(cooperation.getIsChecked() == 1);
            // Any status other than 1, not just 0, disables the box.
            mCheckBox.setEnabled(cooperation.getStatus() == 1);
        }

        @Override
        public void onToggle(boolean checked) {
            // The list shows one header view in front of the items.
            toggleListener.onCheckedChanged(null, getAdapterPosition() - 1, checked);
        }
    }
}
