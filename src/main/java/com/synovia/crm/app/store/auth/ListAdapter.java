package com.synovia.crm.app.store.auth;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.store.entity.AuthArray;
import com.synovia.crm.entity.IdName;

import com.yanzhenjie.recyclerview.ExpandableAdapter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * Shows the authorized and unauthorized lists as up to two groups, each with a header and one row
 * per IdName.
 */
public class ListAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public AuthArray authArray;

    public ListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setAuthArray(AuthArray authArray) {
        this.authArray = authArray;
    }

    @Override
    public ExpandableAdapter.ViewHolder createParentHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParentViewHolder(inflater.inflate(R.layout.app_item_store_auth_parent, parent, false), this);
    }

    // 100 表示 yes 分组，200 表示 no 分组
    @Override
    public int parentItemViewType(int groupIndex) {
        List<IdName> yesList = authArray.getYes();
        // Only group 0 can be 100, and only when the yes list is not empty. Every other group is
        // 200, so with no yes group, group 0 shows the no list.
        if (groupIndex == 0 && CollectionUtils.isNotEmpty(yesList)) {
            return 100;
        }
        return 200;
    }

    @Override
    public int parentItemCount() {
        if (authArray == null) {
            return 0;
        }
        List<IdName> yesList = authArray.getYes();
        List<IdName> noList = authArray.getNo();
        // Starts at two groups and drops one for each empty list, giving 0, 1 or 2.
        // ListView.updateData counts the same way.
        int count = 2;
        if (CollectionUtils.isEmpty(yesList)) {
            count--;
        }
        if (CollectionUtils.isEmpty(noList)) {
            count--;
        }
        return count;
    }

    @Override
    public int childItemCount(int groupIndex) {
        // Uses the same 100/200 split as parentItemViewType, so a group's size and its rows
        // always come from the same list.
        if (parentItemViewType(groupIndex) == 100) {
            return authArray.getYes().size();
        } else {
            return authArray.getNo().size();
        }
    }

    @Override
    public ExpandableAdapter.ViewHolder createChildHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildViewHolder(inflater.inflate(R.layout.app_item_store_auth_child, parent, false), this);
    }

    @Override
    public void bindParentHolder(@NonNull ExpandableAdapter.ViewHolder viewHolder, int groupIndex) {
        // The header text is a string resource picked by group type.
        if (parentItemViewType(groupIndex) == 100) {
            ((ParentViewHolder) viewHolder).setTitle(R.string.auth_list_title_2);
        } else {
            ((ParentViewHolder) viewHolder).setTitle(R.string.auth_list_title);
        }
    }

    @Override
    public void bindChildHolder(@NonNull ExpandableAdapter.ViewHolder viewHolder, int groupIndex, int childIndex) {
        // childIndex ranges over the list whose size childItemCount gave for this group.
        if (parentItemViewType(groupIndex) == 100) {
            ((ChildViewHolder) viewHolder).setTitle(authArray.getYes().get(childIndex).getName());
        } else {
            ((ChildViewHolder) viewHolder).setTitle(authArray.getNo().get(childIndex).getName());
        }
    }

    public static class ParentViewHolder extends ExpandableAdapter.ViewHolder {
        public TextView mTvTitle;

        public ParentViewHolder(@NonNull View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Takes a string resource id. ChildViewHolder.setTitle takes the text itself.
         */
        public void setTitle(@StringRes int title) {
            mTvTitle.setText(title);
        }
    }

    public static class ChildViewHolder extends ExpandableAdapter.ViewHolder {
        public TextView mTvTitle;

        public ChildViewHolder(@NonNull View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        public void setTitle(String title) {
            mTvTitle.setText(title);
        }
    }
}
