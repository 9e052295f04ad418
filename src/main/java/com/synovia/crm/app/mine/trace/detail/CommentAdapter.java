/*
 * Feeds a RecyclerView that shows one trace as a header row at position 0, followed by one row per
 * comment. The adapter holds the trace and the comment list, picks the header or comment holder by
 * position, and binds each holder from that data. Listeners set on the adapter are copied into
 * each header holder when it is created. The header's onActionClicked forwards reply, delete,
 * follow-type and inventory clicks to them with the adapter position. The header also shows the
 * trace's pictures in a three-column grid that opens a gallery on tap.
 */
package com.synovia.crm.app.mine.trace.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.base.adapter.ImageAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.Trace;

import app.util.DateUtils;
import app.util.TextHelper;
import app.listener.OnViewIndexListener;
import app.viewutil.AlbumWidgetFactory;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.collections4.CollectionUtils;

import java.sql.Date;
import java.util.List;

/**
 * 跟进详情列表
 */
public class CommentAdapter extends BaseRecyclerAdapter {
    /**
     * comments may be null until setComments is called. trace may be null until setTrace is
     * called, and in that case the header row is shown but left unbound.
     */
    public List<Comment> comments;
    public Trace trace;
    /**
     * These three listeners are read only in onCreateViewHolder, so they must be set before the
     * header holder is created. A later call does not reach a header holder that already exists.
     */
    public OnViewIndexListener headerListener;
    public OnViewIndexListener followTypeListener;
    public OnViewIndexListener deleteListener;

    public CommentAdapter(Context mContext) {
        super(mContext);
    }

    public void setHeaderListener(OnViewIndexListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setFollowTypeListener(OnViewIndexListener followTypeListener) {
        this.followTypeListener = followTypeListener;
    }

    public void setDeleteListener(OnViewIndexListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        // The header always counts as one row: a null list gives 1, and a list of three comments
        // gives 4.
        return comments != null ? comments.size() + 1 : 1;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns type 1 for position 0 only, and every other type gets a comment
        // row.
        if (viewType == 1) {
            HeaderViewHolder holder = new HeaderViewHolder(
                    getInflater().inflate(R.layout.mine_item_trace_head, parent, false));
            // The adapter's headerListener becomes the holder's reply listener.
            holder.setReplyListener(headerListener);
            holder.setDeleteListener(deleteListener);
            holder.setFollowTypeListener(followTypeListener);
            return holder;
        }
        return new CommentsViewHolder(
                getInflater().inflate(R.layout.mine_item_trace_customer_comment, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Comment rows start at adapter position 1, so position 1 binds comments.get(0) and
        // position 4 binds comments.get(3).
        if (holder instanceof CommentsViewHolder) {
            ((CommentsViewHolder) holder).bind(comments.get(position - 1));
        } else if (holder instanceof HeaderViewHolder) {
            // Without a trace the header keeps whatever its views held before. setTrace later
            // refreshes position 0.
            if (trace != null) {
                ((HeaderViewHolder) holder).bind(trace);
            }
        }
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
        // Every row is redrawn because the item count changes with the list size.
        notifyDataSetChanged();
    }

    public void setTrace(Trace trace) {
        this.trace = trace;
        // Only the header depends on trace, so only position 0 is refreshed.
        notifyItemChanged(0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvUserAvatar;
        public TextView mTvUserName;
        public TextView mTvCommentDate;
        public TextView mTvCommentContent;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            // The binding must run before bind, which writes to the fields it fills.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Comment comment) {
            // The default head drawable shows while the avatar loads and also when loading fails.
            DrawableTypeRequest request = Glide.with(itemView.getContext()).load(comment.getAvatar());
            request.error(R.drawable.widget_dafault_head);
            request.placeholder(R.drawable.widget_dafault_head);
            request.into(mIvUserAvatar);
            mTvUserName.setText(comment.getUserName());
            // createdAt is in seconds and Date expects milliseconds, so 1,700 becomes 1,700,000.
            // As a java.util.Date subclass, it still carries the time of day that HH:mm:ss prints.
            mTvCommentDate.setText(
                    DateUtils.formatDate(
                            new Date(comment.getCreatedAt() * 1000L), "yyyy-MM-dd HH:mm:ss"));
            mTvCommentContent.setText(comment.getContent());
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final Resources resources;
        public ImageView mIvUserAvatar;
        public TextView mTvUserName;
        public TextView mTvFollowDate;
        public TextView mTvFollowerName;
        public TextView mTvFollowType;
        public TextView mTvFollowResult;
        public TextView mTvFollowContent;
        public LinearLayout mLlFollowType;
        public TextView mTvFollowTypeTitle;
        public TextView mTvFollowTypeTitleContent;
        public View mLayoutAuthInventory;
        public RecyclerView mRvImage;
        public TextView mTvAddress;

        /**
         * trace keeps the last bound trace so the image click handler can read its picture list.
         * The listeners are set once by the adapter right after construction.
         */
        public Trace trace;
        public ImageAdapter imageAdapter;
        public OnViewIndexListener replyListener;
        public OnViewIndexListener followTypeListener;
        public OnViewIndexListener deleteListener;
        //删除按钮
        public View mViewDelete;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Nested scrolling is off so the image grid does not scroll on its own inside the
            // outer list. The grid uses three columns with common_space_5 pixel gaps.
            mRvImage.setNestedScrollingEnabled(false);
            mRvImage.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            int space = itemView.getResources().getDimensionPixelSize(R.dimen.common_space_5);
            resources = itemView.getResources();
            mRvImage.addItemDecoration(new Api21ItemDivider(0, space, space));
            imageAdapter = new ImageAdapter(itemView.getContext());
            // The handler reads the holder's trace field at tap time, so the gallery shows the
            // pictures of whichever trace was bound last. It opens at the tapped index with
            // selection turned off.
            imageAdapter.setClickListener((itemView1, position) -> {
                Context context = itemView1.getContext();
                com.yanzhenjie.album.Album.gallery(context)
                        .widget(AlbumWidgetFactory.createWidgetWithTitleRes(context, R.string.mine_title_customer_trace_info)).checkedList(trace.getPictureList())
                        .checkable(false).currentPosition(position).start();

            });
            mRvImage.setAdapter(imageAdapter);
        }

        public void setReplyListener(OnViewIndexListener replyListener) {
            this.replyListener = replyListener;
        }

        public void setDeleteListener(OnViewIndexListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public void setFollowTypeListener(OnViewIndexListener followTypeListener) {
            this.followTypeListener = followTypeListener;
        }

        /**
         * Visibility is set in every branch below because a rebind of this holder must undo the
         * previous trace's state.
         */
        public void bind(Trace trace) {
            this.trace = trace;
            DrawableTypeRequest request = Glide.with(itemView.getContext()).load(trace.getStaffAvatar());
            // The staff avatar is cropped by CircleBorderTransform, unlike the comment avatars.
            request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
            request.placeholder(R.drawable.widget_dafault_head);
            request.error(R.drawable.widget_dafault_head);
            request.into(mIvUserAvatar);
            mTvUserName.setText(trace.getStaffName());
            // updatedAt is also in seconds, and the header prints it only to the minute.
            mTvFollowDate.setText(
                    DateUtils.formatDate(
                            new Date(trace.getUpdatedAt() * 1000L), "yyyy-MM-dd HH:mm"));
            // Follow type 40 hides the follower name. Every other type shows it, using the
            // not_filled text when talentName is null or empty.
            if (trace.getFollowType() == 40) {
                mTvFollowerName.setVisibility(View.GONE);
            } else {
                String talentName = trace.getTalentName();
                if (TextUtils.isEmpty(talentName)) {
                    talentName = itemView.getResources().getString(R.string.not_filled);
                }
                mTvFollowerName.setVisibility(View.VISIBLE);
                mTvFollowerName.setText(itemView.getContext().getString(R.string.mine_follower_name, talentName));
                // The next setText replaces the plain text with a span built from the same string.
                // The span passes indices 0 to 5 and the common_organe color to
                // TextHelper.colorSpanInclusive.
                SpannableString spannableString = TextHelper.colorSpanInclusive(itemView.getContext().getString(R.string.mine_follower_name, talentName), 0, 5, resources.getColor(R.color.common_organe));
                mTvFollowerName.setText(spannableString);
            }
            // The inventory row is shown only for type 10 with a non-empty inventory list, and
            // bindFollowType hides it again for type 40.
            if (trace.getFollowType() == 10) {
                mLayoutAuthInventory.setVisibility(CollectionUtils.isNotEmpty(trace.getAuthInventoryList()) ? View.VISIBLE : View.GONE);
            } else {
                mLayoutAuthInventory.setVisibility(View.GONE);
            }
            bindFollowMethod(trace);
            bindResult(trace);
            bindFollowType(trace);
            mTvFollowContent.setText(trace.getContent());
            bindPictures(trace);
            // Only a canDelete value of 1 shows the delete action, and any other value hides it.
            mViewDelete.setVisibility(trace.getCanDelete() == 1 ? View.VISIBLE : View.GONE);
            String address = trace.getAddress();
            // An empty or null address hides the line, but setText still runs with that value.
            mTvAddress.setVisibility(!TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
            mTvAddress.setText(address);
        }

        /**
         * A null or empty picture list hides the grid and leaves the image adapter's earlier
         * images in place. Otherwise the adapter gets the new list.
         */
        public final void bindPictures(Trace trace) {
            List<String> images = trace.getPictureList();
            if (images != null && !images.isEmpty()) {
                mRvImage.setVisibility(View.VISIBLE);
                imageAdapter.setImages(images);
            } else {
                mRvImage.setVisibility(View.GONE);
            }
        }

        /**
         * Type 10 labels the row as a shop with the shop name, and type 40 labels it as an object
         * with the follow object name. Any other type hides the row.
         */
        public final void bindFollowType(Trace trace) {
            if (trace.getFollowType() == 10) {
                mLlFollowType.setVisibility(View.VISIBLE);
                mTvFollowTypeTitle.setText(resources.getString(R.string.mine_follow_up_record_shop));
                mTvFollowTypeTitleContent.setText(trace.getShopName());
            } else if (trace.getFollowType() == 40) {
                mLlFollowType.setVisibility(View.VISIBLE);
                mTvFollowTypeTitleContent.setText(trace.getFollowObjectName());
                mTvFollowTypeTitle.setText(resources.getString(R.string.mine_follow_up_record_object));
                mLayoutAuthInventory.setVisibility(View.GONE);
            } else {
                mLlFollowType.setVisibility(View.GONE);
            }
        }

        /**
         * Maps method codes 10, 20, 30 and 40 to their own strings and any other code, such as 25,
         * to the other string. The result goes into the mine_follow_type format and is then
         * colored like the follower name.
         */
        public final void bindFollowMethod(Trace trace) {
            String followMethod;
            switch (trace.getFollowMethod()) {
                case 10:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_method_msg);
                    break;
                case 20:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_method_call);
                    break;
                case 30:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_method_visit);
                    break;
                case 40:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_method_receive);
                    break;
                default:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_method_other);
                    break;
            }
            mTvFollowType.setText(itemView.getContext().getString(R.string.mine_follow_type, followMethod));
            SpannableString spannableString = TextHelper.colorSpanInclusive(itemView.getContext().getString(R.string.mine_follow_type, followMethod), 0, 5, resources.getColor(R.color.common_organe));
            mTvFollowType.setText(spannableString);
        }

        /**
         * Works like bindFollowMethod, but for the result code: 10 and 20 have their own strings,
         * and any other value uses the other string inside mine_follow_result.
         */
        public final void bindResult(Trace trace) {
            String followMethod;
            switch (trace.getResult()) {
                case 10:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_result_im);
                    break;
                case 20:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_result_intention);
                    break;
                default:
                    followMethod = itemView.getContext().getString(R.string.mine_follow_result_other);
                    break;
            }
            mTvFollowResult.setText(itemView.getContext().getString(R.string.mine_follow_result, followMethod));
            SpannableString spannableString = TextHelper.colorSpanInclusive(itemView.getContext().getString(R.string.mine_follow_result, followMethod), 0, 5, resources.getColor(R.color.common_organe));
            mTvFollowResult.setText(spannableString);
        }

        /**
         * Called from the click listeners set in the view binding. ll_follow_type and
         * layout_auth_inventory both go to followTypeListener, which can tell them apart by the
         * view id. Each call passes getAdapterPosition, normally 0 for the header, and does
         * nothing when the matching listener is null.
         */
        public void onActionClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_action_reply:
                    if (replyListener != null) {
                        replyListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                case R.id.ll_follow_type:
                    if (followTypeListener != null) {
                        followTypeListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                case R.id.tv_action_delete:
                    if (deleteListener != null) {
                        deleteListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                case R.id.layout_auth_inventory:
                    if (followTypeListener != null) {
                        followTypeListener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
