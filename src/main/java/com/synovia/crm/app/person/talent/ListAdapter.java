/*
 * Shows a list of talents, each row with a circle-cropped photo, the full name with a sex icon
 * after it, and the mobile number. The adapter reads from the list given to setData. Each
 * ViewHolder binds its views through ButterKnife when it is created and fills them from one
 * TalentInfo in bind.
 */
package com.synovia.crm.app.person.talent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    public List<TalentInfo> data;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setData(List<TalentInfo> data) {
        // Only the reference is stored and no change is notified, so callers must notify the
        // adapter after setting or changing the list.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TalentInfo talentInfo = data.get(position);
        holder.bind(talentInfo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false so that RecyclerView can attach them itself.
        return new ListAdapter.ViewHolder(getInflater().
                inflate(R.layout.talent_item_details, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvPhone;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(TalentInfo talentInfo) {
            Context context = itemView.getContext();
            // The placeholder shows while the photo loads, and the same drawable is used as the
            // error image when loading fails.
            Glide.with(context)
                    .load(talentInfo.getPhoto())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .placeholder(R.drawable.ic_def_talent)
                    .error(R.drawable.ic_def_talent)
                    .dontAnimate()
                    .into(mIvImage);

            mTvName.setText(talentInfo.getFullName());
            mTvPhone.setText(talentInfo.getMobile());
            switch (talentInfo.getSex()) {
                case 1:
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_male, 0);
                    break;
                case 2:
                    mTvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0, R.drawable.ic_female, 0);
                    break;
                default:
                    // Drawables are cleared for any other sex value, because a recycled holder
                    // would otherwise keep the icon from an earlier row.
                    mTvName.setCompoundDrawablesRelative(null, null, null, null);
            }
        }
    }
}
