/*
 * Shows a list of Trace records in a RecyclerView, one inflated row per record, limited to the
 * first two records unless expanded is set. The adapter passes its click listener to each holder
 * when the holder is created, and passes its editMode on every bind. ViewHolder.bindTrace then
 * fills the row from one Trace, hiding or defaulting fields that are empty. Taps on a row's edit
 * icon come back through onClickView to the listener, together with the row's adapter position.
 * setTraces and setExpanded only store values; nothing here notifies the RecyclerView, so the list
 * redraws only after a notify call or a rebind.
 */
package com.synovia.crm.app.mine.worklog.add;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnViewIndexListener;

import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.mine.entity.Trace;

import java.util.List;
import com.synovia.crm.R;

public class TraceAdapter extends BaseRecyclerAdapter<TraceAdapter.ViewHolder> {

    /**
     * May be null, in which case the list shows no rows.
     */
    public List<Trace> traces;

    /**
     * Read only when a holder is created, so it must be set before the RecyclerView builds its
     * rows; holders created earlier keep the old value.
     */
    public OnViewIndexListener itemClickListener;

    /**
     * 状态标识 0--正常状态  1--编辑状态
     */
    public int editMode;

    /**
     * When false, the row count is capped at two.
     */
    public boolean expanded;

    public TraceAdapter(Context context) {
        super(context);
    }

    public void setTraces(List<Trace> traces) {
        this.traces = traces;
    }

    @Override
    public int getItemCount() {
        if (null == traces) {
            return 0;
        } else {
            // Example: with 5 traces the count is 2 while collapsed and 5 when expanded; with 1 or
            // 2 traces it equals the size either way.
            return traces.size() > 2 && !expanded ? 2 : traces.size();
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder myHolder = new ViewHolder(getInflater().inflate(R.layout.adapter_log_trace, parent, false));
        myHolder.listener = itemClickListener;
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // editMode is copied on each bind, so a mode change shows in a row only once that row is
        // rebound. Position is below getItemCount, so it stays within traces even while collapsed.
        holder.editMode = editMode;
        holder.bindTrace(traces.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;
        public TextView mTvMethod;
        public TextView mTvResult;
        public TextView mTvContent;
        public ImageView mIvEditContent;
        public TextView mTvStoreTitle;
        public TextView mTvTime;
        public TextView mTvTimeTitle;
        public TextView mTvFollowPerson;
        public TextView mTvPosition;
        public LinearLayout mLLStore;

        /**
         * Taken from the row view once so that bindTrace can look up strings on every bind.
         */
        public Resources resources;

        /**
         * 状态标识 0--正常状态  1--编辑状态
         */
        public int editMode;

        public OnViewIndexListener listener;

        /**
         * ButterKnife.bind fills the view fields through this holder's binding class, so the
         * fields are set before bindTrace or onClickView can run.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bindTrace(Trace trace) {
            // The edit icon is loaded as a GIF from a drawable resource on every bind, with the
            // source data cached on disk, and is then shown only when editMode is 1.
            GifTypeRequest<Integer> integerRequestBuilder = Glide.with(mIvEditContent.getContext())
                    .load(R.drawable.ic_preview)
                    .asGif();
            integerRequestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            integerRequestBuilder.into(mIvEditContent);
            mIvEditContent.setVisibility(editMode == 1 ? View.VISIBLE : View.GONE);

            mTvContent.setText(trace.getContent());

            // Holders are reused, so visibility is set in both branches; leaving one out would
            // carry a hidden or shown state over from another record.
            if (TextUtils.isEmpty(trace.getPosition())) {
                mTvPosition.setVisibility(View.GONE);
            } else {
                mTvPosition.setVisibility(View.VISIBLE);
                mTvPosition.setText(trace.getPosition());
            }

            // Without an object name the line shows the cause, or a default string when the cause
            // is empty too. With a name it shows name and mobile joined by a comma, so "A" and
            // "123" give "A,123".
            if (TextUtils.isEmpty(trace.getObjectName())) {
                mTvFollowPerson.setText(TextUtils.isEmpty(trace.getCause()) ? resources.getString(R.string.log_adapter_trace_cause_default) : trace.getCause());
            } else {
                mTvFollowPerson.setText(trace.getObjectName() + "," + trace.getMobile());
            }


            // Only "follow" and "clock_in" set the time row; other types leave it empty.
            mTvTimeTitle.setText("");
            mTvTime.setText("");
            // The emptiness check also guards against null, which a switch on a String would
            // reject with a NullPointerException.
            if (!TextUtils.isEmpty(trace.getDataType())) {
                switch (trace.getDataType()) {
                    case "follow":
                        mTvTimeTitle.setText(resources.getString(R.string.log_adapter_trace_time));
                        mTvTime.setText(trace.getWorkTime());
                        break;
                    case "clock_in":
                        mTvTimeTitle.setText(resources.getString(R.string.log_trace_clock));
                        mTvTime.setText(trace.getWorkTime());
                        break;
                }
            }

            // Type 10 labels the title with the store-name string and 40 with the person string;
            // other values clear both views.
            switch (trace.getFollowType()) {
                case 10:
                    mTvName.setText(trace.getFollowObjectName());
                    mTvStoreTitle.setText(resources.getString(R.string.log_tv_store_name) + ":");
                    break;
                case 40:
                    mTvName.setText(trace.getFollowObjectName());
                    mTvStoreTitle.setText(resources.getString(R.string.log_trace_person) + ":");
                    break;
                default:
                    mTvName.setText("");
                    mTvStoreTitle.setText("");
                    break;
            }
        }

        /**
         * Only the edit icon is wired to this method, and the id check ignores any other view.
         * getAdapterPosition gives the holder's current position in the adapter, which can be
         * RecyclerView.NO_POSITION while the row is being removed.
         */
        public void onClickView(View view) {
            if (view.getId() == R.id.mIvEditContent) {
                listener.onViewIndex(view, getAdapterPosition());
            }
        }
    }

}
