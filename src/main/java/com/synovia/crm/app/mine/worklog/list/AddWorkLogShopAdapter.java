/*
 * Lists a work log's shop follow-up traces in a RecyclerView, showing at most two rows until
 * showAll is set. The adapter holds the trace list and a click listener, and each new ViewHolder
 * receives the listener when it is created. A row's edit icon reports that row's adapter position
 * back through the listener. Each row shows an animated edit icon, the trace content, the followed
 * object's name, and a title chosen by follow type.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;

import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listener.OnViewIndexListener;

import java.util.List;

public class AddWorkLogShopAdapter extends BaseRecyclerAdapter<AddWorkLogShopAdapter.ViewHolder> {

    public List<Trace> traces;
    /**
     * Copied into each holder in onCreateViewHolder, so it must be set before rows are created;
     * holders already made keep the value they got.
     */
    public OnViewIndexListener listener;
    public boolean showAll;

    public AddWorkLogShopAdapter(Context context) {
        super(context);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. With showAll false, a list of 5 traces yields 2 and a
        // list of 1 yields 1; with showAll true, all 5 show.
        int length = traces == null ? 0 : traces.size();
        return length > 2 && !showAll ? 2 : length;
    }

    /**
     * Only stores the list; the adapter must be notified for the change to appear.
     */
    public void setTraces(List<Trace> traces) {
        this.traces = traces;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddWorkLogShopAdapter.ViewHolder holder = new AddWorkLogShopAdapter.ViewHolder(getInflater().inflate(R.layout.item_add_work_log_shop, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position stays below getItemCount, which never exceeds traces.size(), so get stays
        // inside the list.
        holder.bind(traces.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public Resources resources;
        public TextView mTvContent;
        public ImageView mIvEditContent;
        public TextView mTvStore;
        public TextView mTvNameTitle;
        public OnViewIndexListener listener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(Trace trace) {
            // Loads the edit drawable as a GIF on every bind and caches its source data on disk.
            GifTypeRequest<Integer> requestBuilder = Glide.with(mIvEditContent.getContext()).load(Integer.valueOf(R.drawable.ic_edit)).asGif();
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            requestBuilder.into(mIvEditContent);

            mTvContent.setText(trace.getContent());
            mTvStore.setText(trace.getFollowObjectName());
            // Only follow types 10 and 40 set the title. Other types clear it.
            switch (trace.getFollowType()) {
                case 10:
                    mTvNameTitle.setText(resources.getString(R.string.work_log_add_work_user) + ":");
                    break;
                case 40:
                    mTvNameTitle.setText(resources.getString(R.string.work_log_add_work_bring_people) + ":");
                    break;
                default:
                    mTvNameTitle.setText("");
                    break;
            }
        }

        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.iv_traceContent_modify:
                    // getAdapterPosition gives the row's current position in the adapter, not
                    // necessarily the one it was first bound at.
                    listener.onViewIndex(view, getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * The flag is read by getItemCount, so the visible row count changes only after the adapter is
     * notified.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
