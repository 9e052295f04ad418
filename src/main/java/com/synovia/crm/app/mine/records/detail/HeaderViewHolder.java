/*
 * Renders the header row of a follow record: the author's avatar and name, the update time, the
 * follower line, the follow type and result labels, the content, a three-column picture grid, an
 * optional delete button and an optional address. The constructor sets up the picture grid once,
 * and bind fills every view from a FollowRecords each time the holder is reused. The delete and
 * comment icons call the listeners set through setDeleteListener and setCommentListener, passing
 * the adapter position.
 */
package com.synovia.crm.app.mine.records.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.FollowRecords;
import com.synovia.crm.base.adapter.ImageGridAdapter;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.base.task.glide.CircleBorderTransformation;
import app.util.DateUtils;

import java.sql.Date;
import java.util.List;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_follower_name)
    TextView mTvFollowerName;
    @BindView(R.id.tv_follow_type)
    TextView mTvFollowType;
    @BindView(R.id.tv_follow_result)
    TextView mTvFollowResult;
    @BindView(R.id.tv_follow_content)
    TextView mTvFollowContent;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.iv_user_avatar)
    ImageView mIvUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_follow_date)
    TextView mTvFollowDate;
    @BindView(R.id.view_delete)
    View mViewDelete;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    private OnItemClickListener deleteListener;
    private OnItemClickListener commentListener;

    /**
     * Created once in the constructor and reused; bindPictures only replaces its data.
     */
    ImageGridAdapter imageAdapter;


    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Nested scrolling is turned off so the inner image grid does not scroll on its own inside
        // the outer list.
        mRvImage.setNestedScrollingEnabled(false);
        mRvImage.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        // The dp_10 dimension, in pixels, is passed as the divider's second and third arguments
        // after 0.
        int space = itemView.getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvImage.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, space, space));
        imageAdapter = new ImageGridAdapter(itemView.getContext());
        mRvImage.setAdapter(imageAdapter);
    }

    public void setDeleteListener(OnItemClickListener listener) {
        deleteListener = listener;
    }

    public void setCommentListener(OnItemClickListener listener) {
        commentListener = listener;
    }

    public void bind(FollowRecords bean) {
        // The avatar is cropped through CircleBorderTransformation and shows default_failed_avatar
        // while it loads.
        Glide.with(itemView.getContext())
                .load(bean.getStaffAvatar())
                .bitmapTransform(new CircleBorderTransformation(itemView.getContext()))
                .placeholder(R.drawable.default_failed_avatar)
                .bh(R.drawable.default_failed_avatar)
                .into(mIvUserAvatar);

        mTvUserName.setText(bean.getStaffName());
        // updatedAt is in seconds and is multiplied by 1000L into milliseconds, e.g. 1600000000
        // becomes 1600000000000. The time is shown without seconds, unlike comment times.
        mTvFollowDate.setText(DateUtils.format(new Date(bean.getUpdatedAt() * 1000L), "yyyy-MM-dd HH:mm"));
        mTvFollowerName.setText(itemView.getContext().getString(R.string.app_followrecords_follower_foramt, bean.getTalentName()));

        bindFollowType(bean);
        bindFollowResult(bean);

        mTvFollowContent.setText(bean.getContent());

        /* 图片 */
        bindPictures(bean);

        // 删除记录
        mViewDelete.setVisibility(bean.getCanDelete() == 1 ? View.VISIBLE : View.GONE);

        String address = bean.getAddress();
        // A null or empty address hides the line. setText still runs, so a reused holder never
        // keeps an old address.
        mTvAddress.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
        mTvAddress.setText(address);
    }

    /**
     * Maps the result code to a label: 10 is success, 20 is failed, and any other value, including
     * 0, uses the unknow string. The label is then wrapped in the result format string.
     */
    private void bindFollowResult(FollowRecords bean) {
        String localFollowResult;
        int followResult = bean.getResult();
        switch (followResult) {
            case 10:
                localFollowResult = itemView.getContext().getString(R.string.app_followrecords_followresult_success);
                break;

            case 20:
                localFollowResult = itemView.getContext().getString(R.string.app_followrecords_followresult_failed);
                break;

            default:
                localFollowResult = itemView.getContext().getString(R.string.app_followrecords_followresult_unknow);
                break;
        }
        mTvFollowResult.setText(itemView.getContext().getString(R.string.app_followrecords_followresult_foramt, localFollowResult));
    }

    /**
     * Maps followMethod codes 10, 20, 30 and 40 to the phone, email, face2face and instrument
     * strings and every other value to other. The label is then wrapped in the type format string.
     */
    private void bindFollowType(FollowRecords bean) {
        String localFollowtype;
        int followMethod = bean.getFollowMethod();
        switch (followMethod) {
            case 10:
                localFollowtype = itemView.getContext().getString(R.string.app_followrecords_followtype_phone);
                break;

            case 20:
                localFollowtype = itemView.getContext().getString(R.string.app_followrecords_followtype_email);
                break;

            case 30:
                localFollowtype = itemView.getContext().getString(R.string.app_followrecords_followtype_face2face);
                break;

            case 40:
                localFollowtype = itemView.getContext().getString(R.string.app_followrecords_followtype_instrument);
                break;

            default:
                localFollowtype = itemView.getContext().getString(R.string.app_followrecords_followtype_other);
                break;
        }
        mTvFollowType.setText(itemView.getContext().getString(R.string.app_followrecords_followtype_foramt, localFollowtype));
    }

    private void bindPictures(FollowRecords bean) {
        List<String> pictures = bean.getPictureList();
        // A null or empty list hides the grid without clearing the adapter, so old images stay in
        // it but are not visible.
        if (pictures == null || pictures.isEmpty()) {
            mRvImage.setVisibility(View.GONE);
        } else {
            mRvImage.setVisibility(View.VISIBLE);
            imageAdapter.setData(pictures);
        }
    }

    /**
     * One handler serves both icons and sends each click to its own listener; if that listener is
     * unset, the click does nothing.
     */
    @OnClick({R.id.iv_records_delete, R.id.iv_records_comment})
    public void onActionClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_records_delete: {
                if (deleteListener != null) {
                    // getAdapterPosition gives the holder's current position, which can be
                    // NO_POSITION while the adapter is updating.
                    deleteListener.onItemClick(view, getAdapterPosition());
                }
                break;
            }

            case R.id.iv_records_comment:
                if (commentListener != null) {
                    commentListener.onItemClick(view, getAdapterPosition());
                }
                break;
        }
    }
}
