/*
 * Displays a read-only list of Child entries on the employee details screen. The caller sets the
 * list with setChildren and then notifies the adapter. Each row inflates item_child, and its
 * holder formats the name, localized sex and birthday from the Child.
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
import com.synovia.crm.app.person.talent.entity.Child;

import app.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * 描述：员工详情,的子女适配器。
 */
public class ChildAdapter extends BaseRecyclerAdapter<ChildAdapter.ViewHolder> {

    /**
     * Not copied; the adapter reads whatever list reference was set last.
     */
    public List<Child> children;

    public ChildAdapter(Context context) {
        super(context);
    }

    public void setChildren(List<Child> children) {
        this.children = children;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return children == null ? 0 : children.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(children.get(i));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_child, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;

        public TextView mTvSex;

        public TextView mTvBirthday;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three label fields before bind uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Child bean) {
            mTvName.setText(bean.getName());
            // convertSex turns the stored sex code into text using the row's resources.
            mTvSex.setText(bean.convertSex(itemView.getResources()));
            // Seconds to milliseconds, e.g. 1,500,000,000 s gives 1,500,000,000,000 ms. Zero or
            // less clears the birthday text.
            long birthday = bean.getBirthday() * 1000L;
            if (birthday > 0L) {
                String text = DateUtils.formatDate(new Date(birthday), "yyyy-MM-dd");
                mTvBirthday.setText(text);
            } else {
                mTvBirthday.setText("");
            }
        }
    }
}
