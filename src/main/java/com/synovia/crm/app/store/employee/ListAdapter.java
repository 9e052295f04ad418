/*
 * Renders employee rows in a RecyclerView from a list that the caller sets and then keeps
 * changing. The adapter keeps no copy, so callers change the list and then call a notify method.
 * Each holder binds its views when created and fills them from one TalentInfo per bind.
 */
package com.synovia.crm.app.store.employee;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * Shared with ListActivity's dataList; null before the first load.
     */
    public List<TalentInfo> talents;

    public ListAdapter(Context context) {
        super(context);
    }

    public void setTalents(List<TalentInfo> talents) {
        this.talents = talents;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can be attached before any data arrives.
        return talents == null ? 0 : talents.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(talents.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.app_item_store_employee, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public ImageView mIvSex;
        public TextView mTvPhone;
        public TextView mTvPost;
        public ImageView mIvSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            // Needs the row layout to contain every id that the holder's binding looks up.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final TalentInfo talent) {
            // The same default avatar is shown while the photo loads and when it fails, and
            // dontAnimate turns off the load transition.
            DrawableTypeRequest builder = Glide.with(mIvAvatar.getContext()).load(talent.getPhoto());
            builder.error(R.drawable.default_failed_avatar);
            builder.placeholder(R.drawable.default_failed_avatar);
            builder.dontAnimate();
            builder.into(mIvAvatar);

            // The tick follows isChecked, which ListActivity sets for the preselected employee.
            mIvSelected.setVisibility(talent.isChecked() ? View.VISIBLE : View.GONE);

            mTvName.setText(talent.getFullName());
            String post = talent.getPost();
            // An empty post removes the view from the layout, whereas an empty phone below only
            // hides it and keeps its space.
            mTvPost.setVisibility(TextUtils.isEmpty(post) ? View.GONE : View.VISIBLE);
            mTvPost.setText(post);
            String phone = talent.getMobile();
            mTvPhone.setVisibility(TextUtils.isEmpty(phone) ? View.INVISIBLE : View.VISIBLE);
            mTvPhone.setText(phone);
            // Sex 1 and 2 show an icon and 3 hides it. Any other value also hides it.
            switch (talent.getSex()) {
                case 1:
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.drawable.ic_employee_list_iv_sex);
                    break;
                case 2:
                    mIvSex.setVisibility(View.VISIBLE);
                    mIvSex.setImageResource(R.drawable.ic_employee_list_iv_sex_2);
                    break;
                case 3:
                    mIvSex.setVisibility(View.GONE);
                    break;
                default:
                    mIvSex.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
