/*
 * Shows a list of Trace records as rows and reports taps back with the row's adapter position. The
 * adapter holds the data list, two display switches and four OnViewIndexListener callbacks, and
 * copies the callbacks into each holder as the holder is created. onBindViewHolder calls the
 * holder's bindTrace, which fills text, avatar, pictures and up to two comments, and then applies
 * the display switches. Clicks reach the holder's onActionClicked through the view binding,
 * picture taps come through its ImageAdapter, and both become listener calls.
 */
package com.synovia.crm.app.mine.trace.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.base.adapter.ImageAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.Trace;

import com.bumptech.glide.Glide;
import app.util.DateUtils;
import app.util.ScreenUtils;
import app.listener.OnViewIndexListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.sql.Date;
import java.util.List;

public class TractAdapter extends BaseRecyclerAdapter<TractAdapter.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder; a null list shows as zero rows.
     */
    public List<Trace> traces;

    public boolean hideShopInfo;

    public boolean showCreator = true;

    public OnViewIndexListener checkMoreListener;

    public OnViewIndexListener commentClickListener;

    public OnViewIndexListener deleteListener;

    public OnViewIndexListener shopInfoListener;

    public TractAdapter(Context context) {
        super(context);
    }

    /**
     * The reference is stored as given and every row is redrawn.
     */
    public void setTraces(List<Trace> traces) {
        this.traces = traces;
        notifyDataSetChanged();
    }

    public void setShopInfoListener(OnViewIndexListener shopInfoListener) {
        this.shopInfoListener = shopInfoListener;
    }

    public void setDeleteListener(OnViewIndexListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setCommentClickListener(OnViewIndexListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    @Override
    public int getItemCount() {
        return traces == null ? 0 : traces.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are copied into the holder once, here. A listener set on the adapter after
        // rows exist only reaches holders created later, so callers need to set them before the
        // list is first shown.
        ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.mine_item_trace, parent, false));

        viewHolder.setDeleteListener(deleteListener);
        viewHolder.setCheckMoreListener(checkMoreListener);
        viewHolder.setCommentClickListener(commentClickListener);
        viewHolder.setShopInfoListener(shopInfoListener);

        return viewHolder;
    }

    /**
     * Takes effect at each row's next bind, since nothing here redraws.
     */
    public void setHideShopInfo(boolean hideShopInfo) {
        this.hideShopInfo = hideShopInfo;
    }

    public void setCheckMoreListener(OnViewIndexListener checkMoreListener) {
        this.checkMoreListener = checkMoreListener;
    }

    /**
     * Alias that fills the same field as setShopInfoListener.
     */
    public void setStoreClickListener(OnViewIndexListener listener) {
        setShopInfoListener(listener);
    }

    /**
     * Alias for setDeleteListener.
     */
    public void setDeleteClickListener(OnViewIndexListener listener) {
        setDeleteListener(listener);
    }

    /**
     * Content taps open the record, as the check-more link does.
     */
    public void setContentClickListener(OnViewIndexListener listener) {
        setCheckMoreListener(listener);
    }

    /**
     * Whether rows may show who wrote the record; on by default.
     */
    public void setShowCreator(boolean showCreator) {
        this.showCreator = showCreator;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTrace(traces.get(position));
        // Must run after bindTrace. It can only hide mViewShopInfo, never show what bindTrace
        // hid.
        if (hideShopInfo) {
            holder.setShopInfoVisible(false);
        }
        if (!showCreator) {
            // When showCreator is true nothing is done here, because bindTrace has already set the
            // creator line's visibility from the follow type.
            holder.mTvFollowerName.setVisibility(View.GONE);
        }
    }

    /**
     * Holds one row's views, the Trace last bound to it and that row's four listeners, which the
     * adapter fills right after construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvShopName;
        public ImageView mIvUserAvatar;
        public TextView mTvUserName;
        public TextView mTvFollowDate;
        public TextView mTvFollowerName;
        public TextView mTvFollowType;
        public TextView mTvFollowResult;
        public TextView mTvFollowContent;
        public RecyclerView mRvImage;
        public TextView mTvAddress;
        public View mViewShopInfo;
        public View mViewCommentsContainer;
        public View mViewCheckMoreComments;
        public List<View> mViewCommentItems;
        public View mViewDelete;

        public ImageAdapter imageAdapter;

        /**
         * Set by bindTrace and checked in onActionClicked, so shop info taps are ignored until the
         * holder has been bound once.
         */
        public Trace trace;

        public OnViewIndexListener checkMoreListener;

        public OnViewIndexListener deleteListener;

        public OnViewIndexListener commentClickListener;

        public OnViewIndexListener shopInfoListener;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because every line below uses mRvImage, which stays null
            // until bind fills it.
            ButterKnife.bind(this, itemView);

            // Pictures scroll sideways inside the row, and the strip takes no part in nested
            // scrolling with the outer list.
            mRvImage.setNestedScrollingEnabled(false);
            mRvImage.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            int spanSize = itemView.getResources().getDimensionPixelSize(R.dimen.base_recycler_padding);
            mRvImage.addItemDecoration(new Api21ItemDivider(0, spanSize, spanSize));
            imageAdapter = new ImageAdapter(itemView.getContext());
            // A third of the screen width minus the spacing, scaled down to 6/7.
            int imageSize = (ScreenUtils.screenWidth - spanSize * 5) / 3 * 6 / 7;
            // With a 1080 px screen and a 24 px spanSize: 1080 - 120 = 960, 960 / 3 = 320, 320 * 6
            // = 1920, and 1920 / 7 = 274 after integer division.
            imageAdapter.setImageSize(imageSize);
            // A picture tap goes to commentClickListener with the row position, the same callback
            // as a tap on the comment area; the tapped picture's own index is discarded.
            imageAdapter.setClickListener((view, position) -> {
                if (commentClickListener != null) {
                    commentClickListener.onViewIndex(view, getAdapterPosition());
                }
            });
            mRvImage.setAdapter(imageAdapter);
        }

        public void setCheckMoreListener(OnViewIndexListener checkMoreListener) {
            this.checkMoreListener = checkMoreListener;
        }

        public void setDeleteListener(OnViewIndexListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public void setCommentClickListener(OnViewIndexListener commentClickListener) {
            this.commentClickListener = commentClickListener;
        }

        /**
         * Codes 10 and 20 each pick their own string, and any other value, 0 included, falls to
         * the green one. The chosen word then goes into the shared result format.
         */
        public final void bindResult(Trace trace) {
            int resultText = trace.getResult();
            String textResult;
            if (resultText == 10) {
                textResult = itemView.getContext().getString(R.string.mine_follow_result_red);
            } else if (resultText == 20) {
                textResult = itemView.getContext().getString(R.string.mine_follow_result_black);
            } else {
                textResult = itemView.getContext().getString(R.string.mine_follow_result_green);
            }
            mTvFollowResult.setText(itemView.getContext().getString(R.string.common_format_follow_result, textResult));
        }

        /**
         * Called by the view binding for four ids; a null listener makes the tap a no-op.
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed,
         * and listeners receive it as is.
         */
        public void onActionClicked(View view) {
            switch (view.getId()) {
                case R.id.view_shop_info:
                    if (trace != null && shopInfoListener != null) {
                        shopInfoListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                case R.id.layout_check_more_comments:
                    if (checkMoreListener != null) {
                        checkMoreListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                case R.id.view_comment_item_container:
                    if (commentClickListener != null) {
                        commentClickListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                case R.id.view_delete:
                    if (deleteListener != null) {
                        deleteListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
            }
        }

        /**
         * Null or empty comments hide the whole block and return early, so the item views keep
         * whatever state they had inside the hidden block.
         */
        public final void bindComments(Trace trace) {
            List<Comment> comments = trace.getComments();
            if (comments == null || comments.isEmpty()) {
                mViewCommentsContainer.setVisibility(View.GONE);
                return;
            } else {
                mViewCommentsContainer.setVisibility(View.VISIBLE);
            }

            // Both items are hidden first because holders are reused. A row rebound from two
            // comments to one must not keep showing the old second item.
            for (View v : mViewCommentItems) {
                v.setVisibility(View.GONE);
            }
            // At most two comments are shown; the rest are behind "check more".
            mViewCheckMoreComments.setVisibility(comments.size() > 2 ? View.VISIBLE : View.GONE);
            // childCount is the smaller of the comment count and 2, matching the two item views.
            // For example, 5 comments show items 0 and 1 plus the check more link, and 1 comment
            // shows item 0 only.
            int childCount = 2;
            if (comments.size() < 2) {
                childCount = comments.size();
            }

            for (int i = 0; i < childCount; i++) {
                Comment comment = comments.get(i);
                View itemComment = mViewCommentItems.get(i);
                itemComment.setVisibility(View.VISIBLE);
                ImageView ivAvatar = itemComment.findViewById(R.id.iv_avatar);
                TextView tvName = itemComment.findViewById(R.id.tv_name);
                TextView tvTime = itemComment.findViewById(R.id.tv_time);
                TextView tvContent = itemComment.findViewById(R.id.tv_content);
                Glide.with(itemView.getContext())
                        .load(comment.getAvatar())
                        .placeholder(R.drawable.base_img_default_avatar)
                        .error(R.drawable.base_img_default_avatar)
                        .into(ivAvatar);
                tvName.setText(comment.getUserName());
                // Multiplying by 1000L treats the value as seconds and turns it into the
                // milliseconds Date takes, in long arithmetic so it cannot overflow an int; 90
                // becomes 90000.
                tvTime.setText(DateUtils.formatDate(new Date(comment.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
                tvContent.setText(comment.getContent());
            }
        }

        /**
         * Stores the Trace for onActionClicked, then fills the row from it. The adapter calls this
         * first in onBindViewHolder and may afterwards hide shop info and the creator line.
         */
        public void bindTrace(Trace trace) {
            this.trace = trace;

            Glide.with(itemView.getContext())
                    .load(trace.getStaffAvatar())
                    .bitmapTransform(new CircleBorderTransform(itemView.getContext()))
                    .error(R.drawable.base_img_default_avatar)
                    .placeholder(R.drawable.base_img_default_avatar)
                    .into(mIvUserAvatar);

            // Types 10 and 30 show the follower line, using the common empty value when the talent
            // name is empty, while 20 and 40 hide it. Type 10 formats the shop name, 20 the talent
            // name, and 30 and 40 the follow object name; any other type hides the shop block.
            if (trace.getFollowType() == 10) {
                mViewShopInfo.setVisibility(View.VISIBLE);
                mTvShopName.setText(itemView.getContext().getString(R.string.mine_format_follow_shop_order, trace.getShopName()));
                String followerName = trace.getTalentName();
                if (TextUtils.isEmpty(followerName)) {
                    followerName = itemView.getResources().getString(R.string.common_empty_value);
                }
                mTvFollowerName.setVisibility(View.VISIBLE);
                mTvFollowerName.setText(itemView.getContext().getString(R.string.common_format_follower, followerName));
            } else if (trace.getFollowType() == 20) {
                mViewShopInfo.setVisibility(View.VISIBLE);
                mTvShopName.setText(itemView.getContext().getString(R.string.mine_format_follow_shop, trace.getTalentName()));
                mTvFollowerName.setVisibility(View.GONE);
            } else if (trace.getFollowType() == 30) {
                mViewShopInfo.setVisibility(View.VISIBLE);
                mTvShopName.setText(itemView.getContext().getString(R.string.mine_format_follow_talent_order, trace.getFollowObjectName()));
                mTvFollowerName.setVisibility(View.VISIBLE);
                String followerName = trace.getTalentName();
                if (TextUtils.isEmpty(followerName)) {
                    followerName = itemView.getResources().getString(R.string.common_empty_value);
                }
                mTvFollowerName.setText(itemView.getContext().getString(R.string.common_format_follower, followerName));
            } else if (trace.getFollowType() == 40) {
                mViewShopInfo.setVisibility(View.VISIBLE);
                mTvShopName.setText(itemView.getContext().getString(R.string.mine_format_follow_talent, trace.getFollowObjectName()));
                mTvFollowerName.setVisibility(View.GONE);
            } else {
                mViewShopInfo.setVisibility(View.GONE);
            }

            mTvUserName.setText(trace.getStaffName());
            mTvFollowDate.setText(DateUtils.formatDate(new Date(trace.getUpdatedAt() * 1000L), "yyyy-MM-dd HH:mm"));
            bindFollowMethod(trace);
            bindResult(trace);
            mTvFollowContent.setText(trace.getContent());
            bindPictures(trace);
            // Only the value 1 shows the delete button; 0 or any other value hides it.
            mViewDelete.setVisibility(trace.getCanDelete() == 1 ? View.VISIBLE : View.GONE);
            bindComments(trace);
            String address = trace.getAddress();
            // A null or empty address hides the line, and the text is still set so the view does
            // not keep another row's address.
            mTvAddress.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
            mTvAddress.setText(address);
        }

        /**
         * Codes 10, 20, 30 and 40 pick a method string, and any other value picks the "other" one,
         * which then goes into the shared follow type format.
         */
        public final void bindFollowMethod(Trace trace) {
            String textType;
            int followMethod = trace.getFollowMethod();
            if (followMethod == 10) {
                textType = itemView.getContext().getString(R.string.mine_follow_type_telephone);
            } else if (followMethod == 20) {
                textType = itemView.getContext().getString(R.string.mine_follow_type_sms);
            } else if (followMethod == 30) {
                textType = itemView.getContext().getString(R.string.mine_follow_type_we_chat);
            } else if (followMethod == 40) {
                textType = itemView.getContext().getString(R.string.mine_follow_type_push);
            } else {
                textType = itemView.getContext().getString(R.string.mine_follow_type_other);
            }
            mTvFollowType.setText(itemView.getContext().getString(R.string.common_format_follow_type, textType));
        }

        /**
         * Passing true shows the block even for a follow type that bindTrace hid.
         */
        public void setShopInfoVisible(boolean visible) {
            mViewShopInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setShopInfoListener(OnViewIndexListener shopInfoListener) {
            this.shopInfoListener = shopInfoListener;
        }

        /**
         * With no pictures the strip is hidden and the shared ImageAdapter is left as it was, out
         * of sight; otherwise the list is handed to it.
         */
        public final void bindPictures(Trace trace) {
            List images = trace.getPictureList();
            if (images == null || images.isEmpty()) {
                mRvImage.setVisibility(View.GONE);
                return;
            }
            mRvImage.setVisibility(View.VISIBLE);
            imageAdapter.setImages(images);
        }
    }
}
