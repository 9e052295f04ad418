/*
 * Renders VisitPlan items as rows showing staff name, avatar, place, visit method and purposes,
 * and reports taps on a row's edit icon. setVisitPlans swaps in the list and redraws.
 * onCreateViewHolder gives each new holder the listener that is set at that moment, and the holder
 * calls it with its adapter position. The list is held by reference, so the caller and the adapter
 * share the same object.
 */
package com.synovia.crm.app.mine.worklog;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.OnViewIndexListener;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entity.VisitPurpose;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TomorrowVisitPlanAdapter extends BaseRecyclerAdapter<TomorrowVisitPlanAdapter.TomorrowVisitPlanViewHolder> {

    /**
     * Copied into each holder only when that holder is created, so it must be set before the first
     * holders are made.
     */
    public OnViewIndexListener listener;
    public List<VisitPlan> visitPlans;

    public TomorrowVisitPlanAdapter(Context context) {
        super(context);
    }

    public void setVisitPlans(List<VisitPlan> visitPlans) {
        this.visitPlans = visitPlans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached before data arrives.
        return CollectionUtils.isEmpty(visitPlans) ? 0 : visitPlans.size();
    }

    @NonNull
    @Override
    public TomorrowVisitPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TomorrowVisitPlanViewHolder holder = new TomorrowVisitPlanViewHolder(
                getInflater().inflate(R.layout.app_item_tomorrow_visit_plan, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TomorrowVisitPlanViewHolder holder, int position) {
        holder.bind(visitPlans.get(position));
    }

    public void setOnItemClickListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public static class TomorrowVisitPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvNanme;
        public ImageView mIvAvatar;
        public TextView mTvVisitShopName;
        public TextView mTvVisitMethod;
        public TextView mTvVisitPurpose;
        public ImageView mIvEdit;

        public final Resources resources;
        public OnViewIndexListener listener;

        public TomorrowVisitPlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            resources = itemView.getResources();
        }

        public void bind(VisitPlan visitPlan) {
            mTvNanme.setText(visitPlan.getStaffName());

            mTvVisitShopName.setText(visitPlan.getObjectName());

            // Types 1 and 2 each fill the same format string with a different label.
            switch (visitPlan.getType()) {
                case 1:
                    mTvVisitMethod.setText(resources.getString(R.string.signrecord_tobe_visited_string, resources.getString(R.string.signrecord_tobe_visited_string_3)));
                    break;

                case 2:
                    mTvVisitMethod.setText(resources.getString(R.string.signrecord_tobe_visited_string, resources.getString(R.string.signrecord_tobe_visited_text)));
                    break;
            }

            // The edit icon appears only when getHasOwnerCreate() is 1; any other value hides it
            // and removes it from the layout.
            mIvEdit.setVisibility(visitPlan.getHasOwnerCreate() == 1 ? View.VISIBLE : View.GONE);

            // Purpose names are joined with commas, so ["A", "B"] becomes "A,B", and the result is
            // placed into the format string.
            List<String> purposeNames = new ArrayList<>();
            for (VisitPurpose purpose : visitPlan.getVisitPurpose()) {
                purposeNames.add(purpose.getPurposeName());
            }

            mTvVisitPurpose.setText(itemView.getContext().getString(R.string.signrecord_tobe_visited_string_2,
                    TextUtils.join(",", purposeNames)));

            // The avatar is cropped to a bordered circle. The same default drawable covers both
            // loading and failure, and dontAnimate skips the fade when recycled rows reload.
            DrawableTypeRequest request = Glide.with(itemView.getContext()).load(visitPlan.getAvatar());
            request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
            request.placeholder(R.drawable.default_failed_avatar);
            request.error(R.drawable.default_failed_avatar);
            request.dontAnimate();
            request.into(mIvAvatar);
        }

        public void onViewClickListener(View view) {
            if (view.getId() == R.id.iv_edit) {
                if (listener != null) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // inserts and removals made since the row was bound.
                    listener.onViewIndex(view, getAdapterPosition());
                }
            }
        }
    }
}
