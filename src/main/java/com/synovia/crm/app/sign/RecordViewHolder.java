/*
 * Binds one clock-in record into a list row: bindRecord fills the time, address, thumbnails and
 * clock-type icon, then calls bindTrace for the store line, the remark or follow-up text and the
 * contact fields. The constructor wires the views through ButterKnife and builds a horizontal
 * thumbnail list whose adapter reports taps back to this holder. Thumbnail taps reach onViewIndex,
 * which passes the row's adapter position and the image index to childListener; taps on the
 * content area go through clickContent to clickListener. Because holders are recycled, the bind
 * steps set visibility on both the empty and the non-empty paths.
 */
package com.synovia.crm.app.sign;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.sign.entity.SignRecord;

import app.util.DateUtils;
import app.util.TextHelper;
import app.listener.OnViewIndexListener;
import app.listener.OnViewSpanListener;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.Date;
import java.util.List;

/**
 * ViewHolder:打卡记录.
 */
public class RecordViewHolder extends RecyclerView.ViewHolder implements OnViewIndexListener {

    /**
     * Row views, assigned by ButterKnife.bind in the constructor and null before that call.
     */
    public TextView mTvTime;
    public TextView mTvAddress;
    public TextView mTvStore;
    public TextView mTvTrace;
    public RecyclerView mRvImage;
    public ImageView mIvCheckIcon;
    public TextView mTvPosition;
    public LinearLayout mLLCheckout;
    public TextView mTvPersoninfo;

    /**
     * clickListener gets content taps with the row position, and childListener gets thumbnail taps
     * with the row position and image index; a null listener means the tap is ignored.
     */
    public OnViewIndexListener clickListener;
    public OnViewSpanListener childListener;

    public Resources resources;

    /**
     * Pixel sizes are read once from dimension resources: imageSpacing feeds the divider between
     * thumbnails and imageSize sets the adapter's cell size.
     */
    public int imageSpacing;
    public int imageSize;

    public ImageAdapter imageAdapter;

    public RecordViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to come first, since the lines below use mRvImage.
        ButterKnife.bind(this, itemView);

        resources = itemView.getResources();

        imageSpacing = resources.getDimensionPixelSize(R.dimen.m_space_item);
        imageSize = resources.getDimensionPixelSize(R.dimen.m_image_size);

        // With nested scrolling off, the thumbnail strip does not dispatch nested scroll events to
        // an enclosing scrolling parent.
        mRvImage.setNestedScrollingEnabled(false);
        // The divider is added once per holder here rather than in bindRecord, so recycling a row
        // never stacks extra spacing.
        mRvImage.addItemDecoration(new Api20ItemDivider(0, imageSpacing, imageSpacing));

        // Lays the thumbnails out as one horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        mRvImage.setLayoutManager(layoutManager);

        // One adapter per holder is reused across binds; the holder registers itself as the
        // adapter's click listener so image taps land in onViewIndex.
        imageAdapter = new ImageAdapter(itemView.getContext());
        imageAdapter.setImageSize(imageSize);
        imageAdapter.setClickListener(this);
        mRvImage.setAdapter(imageAdapter);
    }

    public void setChildListener(OnViewSpanListener childListener) {
        this.childListener = childListener;
    }

    public void bindRecord(SignRecord signRecord) {
        // createdAt is in seconds and is multiplied into milliseconds for Date; the L suffix makes
        // the product long, so large second counts cannot overflow int.
        String time = DateUtils.formatDate(new Date(signRecord.getCreatedAt() * 1000L), "HH:mm");

        // The clock type name and the HH:mm time fill the two slots of the m_sign_time template.
        mTvTime.setText(resources.getString(R.string.m_sign_time, signRecord.getClockTypeName(), time));
        mTvAddress.setText(signRecord.getAddress());
        bindTrace(signRecord);

        List<String> images = signRecord.getImages();
        // A null list and an empty list both hide the strip; otherwise the shared adapter receives
        // the new list.
        if (images == null || images.isEmpty()) {
            mRvImage.setVisibility(View.GONE);
        } else {
            mRvImage.setVisibility(View.VISIBLE);
            imageAdapter.setImages(images);
        }
        // Clock type 2 shows the checkout block and every other type hides it. Types other than 1
        // and 2 get the generic icon.
        switch (signRecord.getClockType()) {
            case 1:
                mIvCheckIcon.setImageResource(R.drawable.m_icon_sign_in);
                mLLCheckout.setVisibility(View.GONE);
                break;
            case 2:
                mIvCheckIcon.setImageResource(R.drawable.m_icon_sign_true);
                mLLCheckout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mIvCheckIcon.setImageResource(R.drawable.m_icon_sign);
                mLLCheckout.setVisibility(View.GONE);
                break;
            default:
                mIvCheckIcon.setImageResource(R.drawable.m_icon_sign);
                mLLCheckout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reached from the content-area click binding; getAdapterPosition can be
     * RecyclerView.NO_POSITION (-1) while the row is being removed, and that value is passed on as
     * is.
     */
    public void clickContent(View view) {
        if (clickListener != null) {
            clickListener.onViewIndex(view, getAdapterPosition());
        }
    }

    /**
     * The store line depends on the trace's follow type, while the text below depends on the clock
     * type: non-checkout records show the remark, and checkout records show the trace's content,
     * position and contact line.
     */
    public final void bindTrace(SignRecord signRecord) {
        Trace trace = signRecord.getTrace();
        if (trace == null) {
            mTvStore.setVisibility(View.GONE);
        } else {
            mTvStore.setVisibility(View.VISIBLE);
            switch (trace.getFollowType()) {
                case 10:
                    // Follow type 10 uses the visit-store prefix and 40 the meet-customer prefix.
                    // The span runs from 0 to the prefix length, so only the label is tinted blue
                    // and the shop name is not; a 4-character prefix gets span 0..4.
                    mTvStore.setText(TextHelper.colorSpanInclusive(resources.getString(R.string.m_workday_sign_visit_store) + trace.getShopName(),
                            0, resources.getString(R.string.m_workday_sign_visit_store).length(),
                            ContextCompat.getColor(itemView.getContext(), R.color.m_blue)));
                    break;
                case 40:
                    mTvStore.setText(TextHelper.colorSpanInclusive(resources.getString(R.string.m_workday_sign_meet_custom) + trace.getShopName(),
                            0, resources.getString(R.string.m_workday_sign_meet_custom).length(),
                            ContextCompat.getColor(itemView.getContext(), R.color.m_blue)));
                    break;
                default:
                    mTvStore.setVisibility(View.GONE);
                    break;
            }
        }
        if (signRecord.getClockType() != 2) {
            //非签退
            if (TextUtils.isEmpty(signRecord.getRemark())) {
                mTvTrace.setVisibility(View.GONE);
            } else {
                mTvTrace.setVisibility(View.VISIBLE);
                mTvTrace.setText(signRecord.getRemark());
            }
        } else {
            //是否有跟进服务
            if (trace != null) {
                if (TextUtils.isEmpty(trace.getContent())) {
                    mTvTrace.setVisibility(View.GONE);
                } else {
                    mTvTrace.setVisibility(View.VISIBLE);
                    mTvTrace.setText(trace.getContent());
                }
                mTvPosition.setText(trace.getPosition());
                mTvPosition.setVisibility(TextUtils.isEmpty(trace.getPosition()) ? View.GONE : View.VISIBLE);

                // The contact line is built in steps, and later steps overwrite earlier ones: it
                // starts as name,mobile; a name with no mobile keeps only the name; no name gives
                // the no text, a comma and the cause, whatever the mobile is.
                mTvPersoninfo.setText(trace.getObjectName() + "," + trace.getMobile());

                if (!TextUtils.isEmpty(trace.getObjectName()) && TextUtils.isEmpty(trace.getMobile())) {
                    mTvPersoninfo.setText(trace.getObjectName());
                }

                if (TextUtils.isEmpty(trace.getObjectName())) {
                    mTvPersoninfo.setText(resources.getString(R.string.no) + "," + trace.getCause());
                }
            } else {
                // A checkout record without a trace shows only the no text as contact and hides
                // both the position and the follow-up text.
                mTvPersoninfo.setText(resources.getString(R.string.no));
                mTvPosition.setVisibility(View.GONE);
                mTvTrace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * imageAdapter calls this with the tapped thumbnail index, which is combined with this row's
     * adapter position for childListener.
     */
    @Override
    public void onViewIndex(View view, int index) {
        if (childListener != null) {
            childListener.onViewSpan(view, getAdapterPosition(), index);
        }
    }
}
