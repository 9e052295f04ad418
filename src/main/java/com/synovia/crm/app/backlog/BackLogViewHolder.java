/*
 * Holds one backlog row: it loads the staff avatar as a circle, shows the content, creation time
 * and staff name, shows a finish or an undo button by status, and enables them only for the
 * signed-in user's own items. A tap disables its button and reports the row's adapter position to
 * the listener; bind enables the buttons again when an own item is rebound.
 */
package com.synovia.crm.app.backlog;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.backlog.entity.Backlog;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.storage.PreferenceStore;
import app.util.DateUtils;
import app.listener.OnCheckableChangeListener;

import java.util.Date;

public class BackLogViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvImage;

    public TextView mTvName;

    public TextView mTvTime;

    public Button mBtnFinish;

    public Button mBtnFinishCancel;

    public TextView mTvContent;

    public OnCheckableChangeListener listener;

    public BackLogViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // Disabling first stops repeat taps while the status change is pending; checked is true
        // here and false for the undo button.
        mBtnFinish.setOnClickListener(v -> {
            mBtnFinish.setEnabled(false);
            listener.onCheckedChanged(null, getAdapterPosition(), true);
        });

        mBtnFinishCancel.setOnClickListener(v -> {
            mBtnFinishCancel.setEnabled(false);
            listener.onCheckedChanged(null, getAdapterPosition(), false);
        });
    }

    public void setListener(OnCheckableChangeListener listener) {
        this.listener = listener;
    }

    public void bind(Backlog backlog) {
        Resources resources = itemView.getResources();

        DrawableTypeRequest request = Glide.with(itemView.getContext()).load(backlog.getStaffAvatar());
        request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
        request.placeholder(R.drawable.ic_womenclothes);
        request.error(R.drawable.ic_womenclothes);
        request.dontAnimate();
        request.into(mIvImage);

        mTvContent.setText(backlog.getBacklog());

        // createdAt is in seconds and is multiplied by 1000 for Date; the L suffix keeps the
        // product in long arithmetic so large second counts do not overflow int.
        mTvTime.setText(DateUtils.formatDate(new Date(backlog.getCreatedAt() * 1000L), "MM-dd HH:mm"));

        mTvName.setText(backlog.getStaffName());

        // Status 0 shows finish, 1 shows undo; any other value leaves the buttons and text color
        // as the recycled row last had them.
        switch (backlog.getBacklogStatus()) {
            case 0:
                mBtnFinish.setVisibility(View.VISIBLE);
                mBtnFinishCancel.setVisibility(View.GONE);
                mTvContent.setTextColor(resources.getColor(R.color.colorTextInfo));
                break;
            case 1:
                mBtnFinish.setVisibility(View.GONE);
                mBtnFinishCancel.setVisibility(View.VISIBLE);
                mTvContent.setTextColor(resources.getColor(R.color.colorTextDefault));
                break;
        }

        // Compares by value, and null on both sides counts as equal.
        if (TextUtils.equals(PreferenceStore.getInstance().getUserToken().getUserId(), backlog.getStaffId())) {
            mBtnFinish.setEnabled(true);
            mBtnFinishCancel.setEnabled(true);
        } else {
            mBtnFinish.setEnabled(false);
            mBtnFinishCancel.setEnabled(false);
        }
    }
}
