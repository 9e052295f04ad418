/*
 * Shows one follow record as a list row and reports taps on it to listeners set by the owner. The
 * constructor binds views and prepares a three-column image grid. bind then fills the row from a
 * FollowRecords: it chooses shop or talent details by follow type, maps method and result codes to
 * strings, shows up to two comments and shows the delete button only when allowed. onActionClicked
 * and the image grid forward clicks with the holder's current adapter position, and the last bound
 * record decides whether a shop-info tap goes to the shop or the talent listener.
 */
package com.synovia.crm.app.mine.records.list;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.FollowRecords;
import com.synovia.crm.base.adapter.ImageGridAdapter;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.base.task.glide.CircleBorderTransformation;
import app.util.DateUtils;

import java.sql.Date;
import java.util.List;

public class FollowRecordsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_shop_info)
    View mViewShopInfo;

    @BindView(R.id.tv_follower_name)
    TextView mTvFollowerName;

    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;

    @BindView(R.id.iv_avatar)
    ImageView mIvUserAvatar;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @BindView(R.id.tv_follow_date)
    TextView mTvFollowDate;

    @BindView(R.id.tv_follow_type)
    TextView mTvFollowType;

    @BindView(R.id.tv_follow_result)
    TextView mTvFollowResult;

    @BindView(R.id.tv_follow_content)
    TextView mTvFollowContent;

    @BindView(R.id.view_records_comments)
    View mViewCommentsContainer;

    /**
     * Item views that receive the first comments, filled by index in bindComments.
     */
    @BindViews(R.id.view_comment_items)
    List<View> mViewCommentItems;

    @BindView(R.id.rv_images)
    RecyclerView mRvImage;

    @BindView(R.id.view_records_check_more_comments)
    View mViewCheckMoreComments;

    @BindView(R.id.iv_records_delete)
    View mViewDelete;

    @BindView(R.id.tv_address)
    TextView mTvAddress;


    private OnItemClickListener deleteListener;

    private OnItemClickListener commentListener;

    private OnItemClickListener contentListener;

    private OnItemClickListener shopInfoListener;

    private OnItemClickListener talentListener;

    /**
     * One image adapter per holder, reused across binds by replacing its data.
     */
    ImageGridAdapter imageAdapter;

    /**
     * Last record passed to bind; onActionClicked reads its follow type, and it is null until the
     * first bind.
     */
    private FollowRecords records;


    public FollowRecordsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Nested scrolling is off so the image grid moves with the outer list instead of scrolling
        // on its own.
        mRvImage.setNestedScrollingEnabled(false);
        mRvImage.setLayoutManager(new GridLayoutManager(itemView
                .getContext(), 3));

        int dp = itemView.getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRvImage.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, dp, dp));

        imageAdapter = new ImageGridAdapter(itemView.getContext());
        // A tap on any image reports the whole row to contentListener, using the holder's adapter
        // position rather than the image index.
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (contentListener != null) {
                    // getAdapterPosition is read at click time, so it reflects moves and removals
                    // since binding, and it can be RecyclerView.NO_POSITION for a row being
                    // removed.
                    contentListener.onItemClick(itemView, getAdapterPosition());
                }
            }
        });
        mRvImage.setAdapter(imageAdapter);
    }

    public void setShopInfoVisible(boolean visible) {
        mViewShopInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setCommentListener(OnItemClickListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setContentListener(OnItemClickListener contentListener) {
        this.contentListener = contentListener;
    }

    public void setShopInfoListener(OnItemClickListener shopInfoListener) {
        this.shopInfoListener = shopInfoListener;
    }

    public void setTalentListener(OnItemClickListener talentListener) {
        this.talentListener = talentListener;
    }

    // 绑定数据
    public void bind(FollowRecords data) {
        this.records = data;

        // The staff avatar is loaded as a circle, with the default failed avatar as placeholder.
        Glide.with(itemView.getContext())
                .load(data.getStaffAvatar())
                .bitmapTransform(new CircleBorderTransformation(itemView.getContext()))
                .placeholder(R.drawable.default_failed_avatar)
                .bh(R.drawable.default_failed_avatar)
                .into(mIvUserAvatar);

        // Follow type 10 shows the shop name and the talent name as follower; 20 puts the talent
        // name in the shop slot and hides the follower line; any other type hides the shop-info
        // block.
        if (data.getFollowType() == 10) {
            mViewShopInfo.setVisibility(View.VISIBLE);
            mTvShopName.setText(itemView.getContext().getString(R.string
                    .app_followrecords_shop_foramt, data.getTalentShop()));
            mTvFollowerName.setVisibility(View.VISIBLE);
            mTvFollowerName.setText(itemView.getContext().getString(R.string
                    .app_followrecords_follower_foramt, data.getTalentName()));
        } else if (records.getFollowType() == 20) {
            // Reached for follow type 20; records here is the same object as data, assigned at the
            // start of bind.
            mViewShopInfo.setVisibility(View.VISIBLE);
            mTvShopName.setText(itemView.getContext().getString(R.string
                    .app_followrecords_talent_foramt, data.getTalentName()));

            mTvFollowerName.setVisibility(View.GONE);
        } else {
            mViewShopInfo.setVisibility(View.GONE);
        }

        mTvUserName.setText(data.getStaffName());
        // The update time is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, for example 1,600,000,000 becomes 1,600,000,000,000.
        mTvFollowDate.setText(DateUtils.format(new Date(data.getUpdatedAt() * 1000L),
                "yyyy-MM-dd HH:mm"));

        // 绑定跟进类型
        bindFollowType(data);

        // 绑定跟进结果
        bindResult(data);

        mTvFollowContent.setText(data.getContent());

        // 绑定图片
        bindPictures(data);

        // 显示删除按钮
        mViewDelete.setVisibility(data.getCanDelete() == 1 ? View.VISIBLE : View.GONE);

        // 绑定评论
        bindComments(data);

        String address = data.getAddress();
        // A null or empty address hides the line; setText still runs so the row's text matches the
        // current record.
        mTvAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        mTvAddress.setText(address);
    }

    // 绑定评论
    private void bindComments(FollowRecords record) {
        List<Comment> comments = record.getComments();

        // Null and empty lists both hide the whole comments block.
        if (comments == null || comments.isEmpty()) {
            mViewCommentsContainer.setVisibility(View.GONE);
        } else {
            mViewCommentsContainer.setVisibility(View.VISIBLE);

            // Every item is reset first so a recycled holder does not keep comments from a
            // previous record beyond the current count.
            for (View item : mViewCommentItems) {
                item.setVisibility(View.GONE);
            }

            // 显示更多评论
            mViewCheckMoreComments.setVisibility(comments.size() > 2 ? View.VISIBLE : View
                    .GONE);

            // The "more" link shows only above two comments, and at most two are filled: 1 comment
            // fills one item, 5 comments fill two and show the link.
            int commentSize = comments.size() < 2 ? comments.size() : 2;

            for (int i = 0; i < commentSize; i++) {
                Comment comment = comments.get(i);
                View view = mViewCommentItems.get(i);
                view.setVisibility(View.VISIBLE);
                ImageView avatarView = view.findViewById(R.id
                        .iv_comment_user_avatar);
                TextView nameView = view.findViewById(R.id.tv_comment_user_name);
                TextView timeView = view.findViewById(R.id.tv_comment_date);
                TextView contentView = view.findViewById(R.id.tv_comment_content);

                Glide.with(itemView.getContext())
                        .load(comment.getAvatar())
                        .error(R.drawable.default_failed_avatar)
                        .bi(R.drawable.default_failed_avatar)
                        .into(avatarView);

                nameView.setText(comment.getUserName());
                // Comment times are in seconds and shown to the second, unlike the row's
                // minute-level date.
                timeView.setText(DateUtils.format(new Date(comment.getCreatedAt() * 1000L),
                        "yyyy-MM-dd" +
                                " HH:mm:ss"));
                contentView.setText(comment.getContent());
            }
        }
    }

    // 绑定图片
    private void bindPictures(FollowRecords data) {
        List<String> pictureList = data.getPictureList();

        // With no pictures the grid is hidden and the adapter keeps its previous data, since
        // setData is not called.
        if (pictureList == null || pictureList.isEmpty()) {
            mRvImage.setVisibility(View.GONE);
        } else {
            mRvImage.setVisibility(View.VISIBLE);
            imageAdapter.setData(pictureList);
        }
    }

    // 绑定跟进结果
    private void bindResult(FollowRecords data) {

        String resultValue;
        // Codes 10 and 20 get their own strings; any other code, including 0, falls to the unknown
        // text.
        switch (data.getResult()) {
            case 10:
                // 跟进成功
                resultValue = itemView.getContext().getString(R.string.app_followrecords_followresult_success);
                break;
            case 20:
                // 跟进失败
                resultValue = itemView.getContext().getString(R.string.app_followrecords_followresult_failed);
                break;
            default:
                resultValue = itemView.getContext().getString(R.string.app_followrecords_followresult_unknow);
                break;
        }
        // The chosen value is inserted into a format string, so the label prefix comes from
        // resources.
        mTvFollowResult.setText(itemView.getContext().getString(R.string.app_followrecords_followresult_foramt, resultValue));
    }

    // 绑定跟进类型
    private void bindFollowType(FollowRecords data) {
        String typeValue;
        // Method codes 10, 20, 30 and 40 map to their own strings; anything else shows the "other"
        // text.
        switch (data.getFollowMethod()) {
            case 10:
                // 电话
                typeValue = itemView.getContext().getString(R.string.app_followrecords_followtype_phone);
                break;
            case 20:
                // 邮箱
                typeValue = itemView.getContext().getString(R.string.app_followrecords_followtype_email);
                break;
            case 30:
                typeValue = itemView.getContext().getString(R.string.app_followrecords_followtype_face2face);
                break;
            case 40:
                typeValue = itemView.getContext().getString(R.string.app_followrecords_followtype_instrument);
                break;
            default:
                // 其他
                typeValue = itemView.getContext().getString(R.string.app_followrecords_followtype_other);
                break;
        }
        mTvFollowType.setText(itemView.getContext().getString(R.string.app_followrecords_followtype_foramt, typeValue));
    }

    @OnClick({R.id.view_shop_info, R.id.iv_records_delete,
            R.id.view_follow_records_content,
            R.id.iv_records_comment})
    public void onActionClicked(View view) {
        // Dispatches by clicked id; each listener is optional, and a missing one makes the tap a
        // no-op.
        switch (view.getId()) {
            case R.id.view_shop_info:
                // Shop-info taps route by the bound record's follow type, 10 to the shop listener
                // and 20 to the talent listener; other types and an unbound holder do nothing.
                if (records != null) {
                    if (records.getFollowType() == 10) {
                        if (shopInfoListener != null)
                            shopInfoListener.onItemClick(view, getAdapterPosition());
                    } else if (records.getFollowType() == 20) {
                        if (talentListener != null)
                            talentListener.onItemClick(view, getAdapterPosition());
                    }
                }
                break;
            case R.id.iv_records_delete:
                if (deleteListener != null) deleteListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.iv_records_comment:
                if (commentListener != null)
                    commentListener.onItemClick(view, getAdapterPosition());
                break;
            case R.id.view_follow_records_content:
                if (contentListener != null)
                    contentListener.onItemClick(view, getAdapterPosition());
                break;
        }
    }
}
