/*
 * Feeds a RecyclerView with work log comments. setComments swaps in a list and refreshes the rows,
 * and the row count follows that list, which is zero while it is null. Each row inflates
 * item_worklog_comment and hands its comment to CommentViewHolder.bindComment.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.WorklogComment;

import java.util.List;

/**
 * {@link CommentAdapter} for display a list of {@link WorklogComment}.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentViewHolder> {

    /**
     * Holds the caller's list object itself, not a copy, so items the caller adds to it appear on
     * the next notify call.
     */
    public List<WorklogComment> mComments;

    public CommentAdapter(Context context) {
        super(context);
    }

    public void setComments(List<WorklogComment> comments) {
        mComments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mComments == null ? 0 : mComments.size();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(getInflater().inflate(R.layout.item_worklog_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // Only positions below getItemCount reach here, so the list is non-null whenever a row is
        // bound.
        holder.bindComment(mComments.get(position));
    }

}
