/*
 * Feeds a RecyclerView with a mixed feed of CircleEntity rows, picking one of five holder kinds
 * from each entity's data type. getItemViewType maps the data type to a view type,
 * onCreateViewHolder inflates the matching layout and hands the new holder the listener currently
 * stored on the adapter, and onBindViewHolder maps the position again and passes the entity to
 * that holder's bind method. The entity list and both listeners are adapter state that reaches
 * only holders created after they are set, so the setters should run before the first rows are
 * created. Because RecyclerView reuses holders across rows, the bind methods set visibility to
 * VISIBLE or GONE explicitly instead of assuming the layout's starting state.
 */
package com.synovia.crm.app.circle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.synovia.crm.app.circle.entity.CircleEntity;
import com.synovia.crm.app.mine.entity.Trace;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import app.util.DateUtils;
import app.util.ScreenUtils;
import app.util.TextHelper;
import app.listener.OnViewSpanListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount treats null as an empty feed.
     */
    public List<CircleEntity> entities;
    /**
     * Read only in onCreateViewHolder, so a new value reaches only holders created afterwards.
     */
    public OnViewSpanListener traceListener;
    /**
     * Read only in onCreateViewHolder, where it is copied into each new ListViewHolder.
     */
    public OnItemClickListener clickListener;

    public CircleAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the list without notifying the RecyclerView, so the caller has to trigger a refresh
     * itself for new rows to appear.
     */
    public void setEntities(List<CircleEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also keeps getItemViewType from ever being asked
        // about a null list.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Data types 1 to 4 share the trace layout, 6 and 7 the ranking list, 8 the worklog and 5
        // the sign layout; any other value, such as 0 or 9, becomes view type 4, which gets the
        // empty layout and no binding. For example, data type 7 yields 2, so onCreateViewHolder
        // builds a ListViewHolder for it.
        switch (entities.get(position).getDataType()) {
            case 1:
            case 2:
            case 3:
            case 4:
                type = 1;
                break;
            case 6:
            case 7:
                type = 2;
                break;
            case 8:
                type = 3;
                break;
            case 5:
                type = 5;
                break;
            default:
                type = 4;
                break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the entity; each cast holds only because this mapping
        // matches the one onCreateViewHolder used to build the holder.
        switch (getItemViewType(position)) {
            case 1:
                ((TraceViewHolder)holder).bind(entities.get(position));
                break;
            case 2:
                ((ListViewHolder)holder).bind(entities.get(position));
                break;
            case 3:
                ((WorklogHolder)holder).bind(entities.get(position));
                break;
            // Type 4 rows use EmptyViewHolder and have nothing to fill.
            case 4:
                break;
            case 5:
                ((CircleSignViewHolder)holder).bindData(entities.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // viewType comes from getItemViewType; each case passes in the adapter's listener at
        // creation time, so a listener set after a holder exists never reaches that holder.
        switch (viewType) {
            case 5:
                CircleSignViewHolder circleSignViewHolder = new CircleSignViewHolder(getInflater().inflate(R.layout.item_sign__circle_trace, parent, false));
                circleSignViewHolder.onEvent(traceListener);
                viewHolder = circleSignViewHolder;
                break;
            case 1:
                TraceViewHolder holder = new TraceViewHolder(getInflater().inflate(R.layout.item_circle_trace, parent, false));
                TraceViewHolder.setListener(holder, traceListener);
                viewHolder = holder;
                break;
            case 2:
                ListViewHolder listViewHolder = new ListViewHolder(getInflater().inflate(R.layout.item_circle_list, parent, false));
                listViewHolder.clickListener = clickListener;
                viewHolder = listViewHolder;
                break;
            case 3:
                WorklogHolder worklogHolder = new WorklogHolder(getInflater().inflate(R.layout.item_circle_worklog, parent, false));
                WorklogHolder.setListener(worklogHolder, traceListener);
                viewHolder = worklogHolder;
                break;
            default:
                // Any view type not listed, including 4, gets the empty layout.
                viewHolder = new EmptyViewHolder(getInflater().inflate(R.layout.item_empty, parent, false));
                break;
        }

        return viewHolder;
    }

    public void setTraceListener(OnViewSpanListener traceListener) {
        this.traceListener = traceListener;
    }

    /**
     * Renders one trace feed row: a header with avatar, name and time, a middle section chosen by
     * data type and, for type 5, by clock type, then optional text and a horizontal image strip.
     */
    public static class TraceViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvType;
        public TextView mTvDate;
        public View mLayoutAddress;
        public TextView mTvAddress;
        // 拜访
        public View mLayoutTrace;
        //跟进对象
        public TextView mTvObject;
        public TextView mTvPerson;
        //跟进方式
        public TextView mTvMethod;
        //跟进结果
        public TextView mTvResult;
        public View mLayoutSignTrace;
        public TextView mTvSignTraceName;
        public TextView mTvSignTraceContent;

        public View mLineContent;
        public TextView mTvContent;
        public RecyclerView mRvImages;
        public ImageView mIvType;
        public LinearLayout mLLCheckout;
        public TextView mTvPosition;
        public TextView mTvPersonInfo;

        /**
         * Created in the constructor; bind swaps its image list only for rows that have pictures.
         */
        public ImageAdapter imageAdapter;
        public Resources resources;
        /**
         * Called when an image in mRvImages is tapped, with the row position and the image index
         * inside the row.
         */
        public OnViewSpanListener listener;
        // The type icon the layout starts with, shown again by rows that set no icon of their own.
        private Drawable defaultTypeIcon;

        public TraceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
            // Must run after ButterKnife.bind has filled mIvType and before any bind call sets
            // another image on it, so the layout's own drawable is what gets saved.
            defaultTypeIcon = mIvType.getDrawable();
            mRvImages.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

            imageAdapter = new ImageAdapter(itemView.getContext());
            int dimen = resources.getDimensionPixelSize(R.dimen.dimen_4);
            mRvImages.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, dimen, dimen));
            imageAdapter = new ImageAdapter(itemView.getContext());
            // Each image is a third of the screen width left after five dimen_4 gaps, then scaled
            // by 6/7; with a 1080 px screen and a 12 px gap, (1080 - 60) / 3 = 340 and 340 * 6 / 7
            // = 291 after integer division.
            int itemWidth = (ScreenUtils.screenWidth - 5 * dimen) / 3;
            imageAdapter.setImageSize(itemWidth * 6 / 7);
            // getAdapterPosition and listener are both read at tap time, so the reported row
            // follows holder reuse and the listener must be set before any tap arrives.
            imageAdapter.setClickListener((v, position) -> listener.onViewSpan(v, getAdapterPosition(), position));
            mRvImages.setAdapter(imageAdapter);
        }

        /**
         * Assigns and returns the listener; onCreateViewHolder calls it right after building the
         * holder.
         */
        public static OnViewSpanListener setListener(TraceViewHolder holder, OnViewSpanListener listener) {
            return holder.listener = listener;
        }

        public void bind(CircleEntity entity) {
            // The avatar loads with the same shape drawable as placeholder and error image and is
            // drawn through CircleBorderTransform.
            com.bumptech.glide.DrawableTypeRequest requestBuilder = Glide.with(itemView.getContext()).load(entity.getAvatar());
            requestBuilder.placeholder(R.drawable.shape__theme_circle_0060);
            requestBuilder.error(R.drawable.shape__theme_circle_0060);
            requestBuilder.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
            requestBuilder.into(mIvAvatar);
            mTvName.setText(entity.getStaffName());
            // createdAt is in seconds; the long literal turns a value such as 2000000000 into
            // 2000000000000 ms without int overflow before it is formatted as month-day
            // hour:minute.
            String date = DateUtils.formatDate((entity.getCreatedAt() * 1000L), "MM-dd HH:mm");
            mTvDate.setText(date);
            // The follow-method and result labels are written for every data type, before the
            // type-specific section is chosen.
            bindFollowMethod(entity);
            bindResult(entity);
            String content = null;
            ArrayList<String> pictures = null;

            // Types 1 to 4 show the trace block and hide the address and sign-trace blocks, type 5
            // does the reverse for address and trace, and any other type leaves these views as the
            // previous row set them.
            switch (entity.getDataType()) {
                case 5:
                    mLayoutAddress.setVisibility(View.VISIBLE);
                    mLayoutTrace.setVisibility(View.GONE);
                    mTvType.setText(R.string.str_sign_in);
                    mTvAddress.setText(entity.getAddress());
                    Trace trace = entity.getTrace();
                    // The default branch covers every clock type other than 1, 2 and 3, including
                    // 0; each branch sets mIvType, mTvType, mLLCheckout and mLayoutSignTrace, so
                    // no icon or block is left over from a reused row.
                    switch (entity.getClockType()) {
                        default:
                            mIvType.setImageResource(R.drawable.ic_location_sign_in);
                            mTvType.setText(R.string.str_clock_in);
                            mLLCheckout.setVisibility(View.GONE);
                            // A non-empty remark is shown on its own, with the sign-trace name
                            // line hidden.
                            if (!TextUtils.isEmpty(entity.getRemark())) {
                                mLayoutSignTrace.setVisibility(View.VISIBLE);
                                mTvSignTraceName.setVisibility(View.GONE);
                                mTvSignTraceContent.setVisibility(View.VISIBLE);
                                mTvSignTraceContent.setText(entity.getRemark());
                            } else {
                                mLayoutSignTrace.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            mTvType.setText(R.string.str_check_out);
                            mLLCheckout.setVisibility(View.VISIBLE);
                            mIvType.setImageResource(R.drawable.ic_check_out);
                            if (trace != null) {
                                // The position line is hidden when the trace has no position, so
                                // an empty line takes no space.
                                mTvPosition.setVisibility(TextUtils.isEmpty(trace.getPosition()) ? View.GONE : View.VISIBLE);
                                mTvPosition.setText(trace.getPosition());
                                // Starts from "name,mobile" and then narrows it: objectName "A"
                                // with an empty or null mobile gives just "A", and an empty
                                // objectName replaces the text with the cause whatever the mobile
                                // is.
                                mTvPersonInfo.setText(trace.getObjectName() + "," + trace.getMobile());
                                if (!TextUtils.isEmpty(trace.getObjectName()) && TextUtils.isEmpty(trace.getMobile())) {
                                    mTvPersonInfo.setText(trace.getObjectName());
                                }
                                if (TextUtils.isEmpty(trace.getObjectName())) {
                                    mTvPersonInfo.setText(trace.getCause());
                                }
                            }
                            // The sign-trace block appears only when the trace has a non-empty id;
                            // it then shows the shop name formatted into str_center_trace_content
                            // and the trace's own content.
                            if (trace != null && org.apache.commons.lang3.StringUtils.isNoneEmpty(new CharSequence[]{trace.getId()})) {
                                mLayoutSignTrace.setVisibility(View.VISIBLE);
                                mTvSignTraceName.setVisibility(View.VISIBLE);
                                mTvSignTraceContent.setVisibility(View.VISIBLE);
                                mTvSignTraceName.setText(resources.getString(R.string.str_center_trace_content, trace.getShopName()));
                                mTvSignTraceContent.setText(trace.getContent());
                            } else {
                                mLayoutSignTrace.setVisibility(View.GONE);
                            }
                            break;
                        case 1:
                            mTvType.setText(R.string.str_check_out_task);
                            mLLCheckout.setVisibility(View.GONE);
                            mIvType.setImageResource(R.drawable.ic_check_out_task);

                            if (trace != null && org.apache.commons.lang3.StringUtils.isNoneEmpty(new CharSequence[]{trace.getId()})) {
                                mLayoutSignTrace.setVisibility(View.VISIBLE);
                                mTvSignTraceName.setVisibility(View.VISIBLE);
                                mTvSignTraceContent.setVisibility(View.VISIBLE);
                                mTvSignTraceName.setText(resources.getString(R.string.str_center_trace_content, trace.getShopName()));
                                // Here the second line shows the entity's remark instead of the
                                // trace content and is hidden when the remark is empty, overriding
                                // the VISIBLE set just above.
                                mTvSignTraceContent.setVisibility(TextUtils.isEmpty(entity.getRemark()) ? View.GONE : View.VISIBLE);
                                mTvSignTraceContent.setText(entity.getRemark());
                            } else {
                                mLayoutSignTrace.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            mIvType.setImageResource(R.drawable.ic_location_sign_in);
                            mTvType.setText(R.string.str_clock_in);
                            mLLCheckout.setVisibility(View.GONE);
                            mTvType.setText(R.string.str_clock_in);
                            if (!TextUtils.isEmpty(entity.getRemark())) {
                                mLayoutSignTrace.setVisibility(View.VISIBLE);
                                mTvSignTraceName.setVisibility(View.GONE);
                                mTvSignTraceContent.setVisibility(View.VISIBLE);
                                // The remark is wrapped in the str_task_sign_in_remark format
                                // instead of being shown raw as in the default branch.
                                String remarkText = resources.getString(R.string.str_task_sign_in_remark, entity.getRemark());
                                mTvSignTraceContent.setText(remarkText);
                            } else {
                                mLayoutSignTrace.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
                case 4:
                    mLayoutAddress.setVisibility(View.GONE);
                    mLayoutTrace.setVisibility(View.VISIBLE);
                    mLayoutSignTrace.setVisibility(View.GONE);
                    mTvType.setText(R.string.str_follow_up);
                    // Types 3 and 4 restore the layout's starting icon, so a holder that last
                    // showed a check-out or add-client icon is reset.
                    mIvType.setImageDrawable(defaultTypeIcon);
                    mTvObject.setText(resources.getString(R.string.list_item_user, entity.getFollowObjectName()));
                    String objectName = entity.getObjectName();
                    // The person line appears only when objectName is non-empty and is hidden
                    // otherwise, so a reused row does not keep a stale name.
                    if (!TextUtils.isEmpty(objectName)) {
                        mTvPerson.setVisibility(View.VISIBLE);
                        mTvPerson.setText(resources.getString(R.string.list_item_trace_person, objectName));
                    } else {
                        mTvPerson.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    mLayoutAddress.setVisibility(View.GONE);
                    mLayoutTrace.setVisibility(View.VISIBLE);
                    mLayoutSignTrace.setVisibility(View.GONE);
                    mTvType.setText(R.string.str_intention_list);
                    mIvType.setImageDrawable(defaultTypeIcon);
                    mTvObject.setText(resources.getString(R.string.list_item_intention, entity.getFollowObjectName()));
                    mTvPerson.setVisibility(View.GONE);
                    break;
                case 2:
                    mLayoutAddress.setVisibility(View.GONE);
                    mLayoutTrace.setVisibility(View.VISIBLE);
                    mLayoutSignTrace.setVisibility(View.GONE);
                    mTvType.setText(R.string.str_fetch_update);
                    // Only the list_item_header prefix gets the theme trace colour, spanning from
                    // index 0 up to the prefix's length; the object name after it keeps the
                    // default colour.
                    SpannableString spanString = TextHelper.colorSpanInclusive(resources.getString(R.string.list_item_header) + entity.getFollowObjectName(), 0, resources.getString(R.string.list_item_header).length(), resources.getColor(R.color.common_text_theme_trace));
                    mTvObject.setText(spanString);
                    mTvPerson.setVisibility(View.GONE);
                    mIvType.setImageResource(R.drawable.ic_fetch_shop);
                    break;
                case 1:
                    mLayoutAddress.setVisibility(View.GONE);
                    mLayoutTrace.setVisibility(View.VISIBLE);
                    mLayoutSignTrace.setVisibility(View.GONE);
                    mTvType.setText(R.string.str_add_client);
                    SpannableString spanStringAdd = TextHelper.colorSpanInclusive(resources.getString(R.string.list_item_create) + entity.getFollowObjectName(), 0, resources.getString(R.string.list_item_create).length(), resources.getColor(R.color.common_text_theme_trace));
                    mTvObject.setText(spanStringAdd);
                    mIvType.setImageResource(R.drawable.ic_add_client);
                    mTvPerson.setVisibility(View.GONE);
                    break;
            }

            //数据
            switch (entity.getDataType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                    content = entity.getContent();
                    pictures = entity.getPicture();
                    break;
                case 5:
                    content = entity.getRemark();
                    pictures = entity.getPicUrls();
                    break;
            }

            if (TextUtils.isEmpty(content)) {
                mTvContent.setVisibility(View.GONE);
            } else {
                mTvContent.setText(content);
                mTvContent.setVisibility(View.VISIBLE);
            }

            // setImages runs only for a non-empty list; an empty or null list just hides the
            // strip.
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(pictures)) {
                mRvImages.setVisibility(View.GONE);
            } else {
                imageAdapter.setImages(pictures);
                mRvImages.setVisibility(View.VISIBLE);
            }

            // The divider line stays visible when either text or images exist and hides only when
            // both are empty.
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(pictures) && TextUtils.isEmpty(content)) {
                mLineContent.setVisibility(View.GONE);
            } else {
                mLineContent.setVisibility(View.VISIBLE);
            }

            // Must run after the visibility step, which would otherwise show type 5's remark
            // again; single-line mode is set for both cases because holders are reused between
            // types.
            switch (entity.getDataType()) {
                case 1:
                case 2:
                case 3:
                case 4:
                    mTvContent.setSingleLine(true);
                    break;
                case 5:
                    mTvContent.setSingleLine(false);
                    mTvContent.setVisibility(View.GONE);
                    break;
            }

        }

        /**
         * Maps follow-method codes 10, 20, 30 and 40 to their strings and every other code,
         * including 0, to str_follow_method_other, then colours only the str_follow_method prefix.
         */
        public final void bindFollowMethod(CircleEntity entity) {
            String method = null;
            switch (entity.getFollowMethod()) {
                case 10:
                    method = itemView.getContext().getString(R.string.str_follow_method_factory);
                    break;
                case 20:
                    method = itemView.getContext().getString(R.string.str_follow_method_wx);
                    break;
                case 30:
                    method = itemView.getContext().getString(R.string.str_follow_method_voice);
                    break;
                case 40:
                    method = itemView.getContext().getString(R.string.str_follow_method_person);
                    break;
                default:
                    method = itemView.getContext().getString(R.string.str_follow_method_other);
                    break;
            }
            SpannableString spanString = TextHelper.colorSpanInclusive(itemView.getContext().getString(R.string.str_follow_method) + method, 0, itemView.getContext().getString(R.string.str_follow_method).length(), itemView.getResources().getColor(R.color.common_text_theme_trace));
            mTvMethod.setText(spanString);
        }

        public final void bindResult(CircleEntity entity) {
            String result = null;
            // Codes 10 and 20 pick str_circle_follow_continue and str_circle_follow_set; any other
            // value, including 0, falls to str_circle_follow_back.
            switch (entity.getResult()) {
                case 10:
                    result = itemView.getContext().getString(R.string.str_circle_follow_continue);
                    break;
                case 20:
                    result = itemView.getContext().getString(R.string.str_circle_follow_set);
                    break;
                default:
                    result = itemView.getContext().getString(R.string.str_circle_follow_back);
                    break;
            }
            // The str_follow_result prefix is coloured the same way as in bindFollowMethod, from
            // index 0 up to the prefix length.
            SpannableString spanString = TextHelper.colorSpanInclusive(resources.getString(R.string.str_follow_result) + result, 0, resources.getString(R.string.str_follow_result).length(), resources.getColor(R.color.common_text_theme_trace));
            mTvResult.setText(spanString);
        }
    }

    /**
     * Shows a titled ranking card for data types 6 and 7, with an inner SwipeRecyclerView listing
     * RankAdapter rows.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;
        public TextView mTvTime;
        public SwipeRecyclerView mRecyclerView;
        public ImageView mIvIcon;

        public Resources resources;

        public OnItemClickListener clickListener;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer feed.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            int color = resources.getColor(R.color.color_divider);
            int dimen = resources.getDimensionPixelSize(R.dimen.dimen_1);
            mRecyclerView.addItemDecoration(new DefaultItemDecoration(color, 0, dimen));
            // A tap on any inner rank row reports the outer feed position, not the inner row
            // index, so the listener learns which ranking card was tapped.
            mRecyclerView.setOnItemClickListener((v, position) -> clickListener.onItemClick(v, getAdapterPosition()));
        }

        public void bind(CircleEntity entity) {
            switch (entity.getDataType()) {
                case 6:
                    mTvTitle.setText(R.string.str_list_title_name);
                    mIvIcon.setImageResource(R.drawable.ic_deal_client);
                    // A fresh RankAdapter is built on each bind, with the second setData argument
                    // false for type 6 and true for type 7.
                    RankAdapter rankAdapter = new RankAdapter(itemView.getContext());
                    rankAdapter.setData(entity.getRankList(), false);
                    mRecyclerView.setAdapter(rankAdapter);
                    break;
                case 7:
                    mTvTitle.setText(R.string.str_list_top_name);
                    mIvIcon.setImageResource(R.drawable.ic_fetch_shop_count);
                    RankAdapter adapter = new RankAdapter(itemView.getContext());
                    adapter.setData(entity.getRankList(), true);
                    mRecyclerView.setAdapter(adapter);
                    break;
            }
            String date = DateUtils.formatDate((entity.getCreatedAt() * 1000L), "MM-dd HH:mm");
            mTvTime.setText(date);
        }
    }

    /**
     * Shows a worklog row: avatar, name, creation time, a year-month taken from getDate, the
     * traced shop count and up to three log texts.
     */
    public static class WorklogHolder extends RecyclerView.ViewHolder {
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvTime;
        public TextView mTvDate;
        public View mViewTrace;
        public TextView mTvTrace;
        public View mViewToday;
        public TextView mTvTodayLog;
        public View mViewDeal;
        public TextView mTvDealLog;
        public TextView mTvTomorrowLog;

        public OnViewSpanListener listener;

        public WorklogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static OnViewSpanListener setListener(WorklogHolder holder, OnViewSpanListener listener) {
            return holder.listener = listener;
        }

        public void bind(CircleEntity entity) {
            com.bumptech.glide.DrawableTypeRequest requestBuilder = Glide.with(itemView.getContext()).load(entity.getAvatar());
            requestBuilder.placeholder(R.drawable.shape__theme_circle_0060);
            requestBuilder.error(R.drawable.shape__theme_circle_0060);
            requestBuilder.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
            requestBuilder.into(mIvAvatar);
            mTvName.setText(entity.getStaffName());
            mTvTime.setText(DateUtils.formatDate(entity.getCreatedAt() * 1000L, "MM-dd HH:mm"));
            // getDate is also in seconds and is widened to long the same way; only year and month
            // are shown.
            mTvDate.setText(DateUtils.formatDate(entity.getDate() * 1000L, "yyyy-MM"));
            mTvTrace.setText(Integer.toString(entity.getTraceShopCount()));

            String todayLog = entity.getTodayLog();

            // The today and deal sections hide on a null or empty log, while the tomorrow text is
            // always set, even when it is null.
            if (org.apache.commons.lang3.StringUtils.isEmpty(todayLog)) {
                mViewToday.setVisibility(View.GONE);
            } else {
                mViewToday.setVisibility(View.VISIBLE);
                mTvTodayLog.setText(todayLog);
            }

            mTvTomorrowLog.setText(entity.getTomorrowLog());

            String dealLog = entity.getDealLog();

            if (org.apache.commons.lang3.StringUtils.isEmpty(dealLog)) {
                mViewDeal.setVisibility(View.GONE);
            } else {
                mViewDeal.setVisibility(View.VISIBLE);
                mTvDealLog.setText(dealLog);
            }
        }
    }

    /**
     * Holds the empty layout for data types the adapter maps to no real row; nothing is ever bound
     * into it.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Like setTraceListener, this reaches only holders created after the call.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
