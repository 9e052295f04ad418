/*
 * Displays one work log with its trace records, photos, backlog, clock-in statistics, tomorrow's
 * visit plans and comments, and slides a floating comment button while the page scrolls. The
 * presenter side drives it through updateWorkLog, bindWorkLog, showComments and showAddedComment,
 * and clicks and list taps go back through getPresenter(). Call order matters: inflateMenu must
 * run before updateWorkLog handles a weekly or monthly log, and setClockVisible must run before
 * bindWorkLog, because each needs a field the earlier call assigns. The two animator fields are
 * shared by the scroll callbacks so that a show and a hide never run at once.
 */
package com.synovia.crm.app.mine.worklog.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.entity.WorkLog;
import com.synovia.crm.app.mine.entity.WorklogComment;
import com.synovia.crm.app.mine.worklog.add.TraceAdapter;
import com.synovia.crm.app.mine.worklog.list.WorkLogVisitAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.follow.worklog.ClockPointMapHelper;
import app.mine.follow.worklog.WorkLogDetailPresenter;
import app.mine.follow.worklog.WorkLogEditView;
import app.scroll.ScrollIdleDetector;
import app.util.DateUtils;
import app.util.KeyboardUtils;
import app.util.ScreenUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import org.apache.commons.collections4.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * 工作日志详情、工作日志点评view
 */
public class WorkLogDetailView extends WorkLogDetailPresenter {

    public View mLayoutContent;
    public ImageView mIvAvatar;
    public TextView mTvName;
    public TextView mTvWorklogCreateDate;
    public TextView mTvArea;
    public TextView mTvWorklogDate;
    public TextView mTvWorklogDateType;
    public TextView mTvCurrentWorklogTitle;
    public TextView mTvCurrentWorklog;
    public TextView mTvBackLog;
    public TextView mTvBacklogStatus;
    public TextView mTvNextWorklogTitle;
    public TextView mTvNextWorklog;
    public View mLayoutImage;
    public SwipeRecyclerView mRvImages;
    public View mLayoutSummary;
    public View mLineSummary;
    public View mLayoutTrace;
    public View mLineTrace;
    public SwipeRecyclerView mRvTrace;
    public View mLayoutComment;
    public SwipeRecyclerView mRvComment;
    public View mBottomComment;
    public AppCompatEditText mEtComment;
    public TextView mTvNoCommentView;
    public AppCompatImageButton mBtnComment;
    public NestedScrollView mNestedScrollView;

    public View mViewLineWorkLog;
    public RelativeLayout mRlWorkLogBackLog;
    //地图
    public RelativeLayout mRlMapContainer;
    //打卡签到
    public TextView mTvSignStoreNum;
    public TextView mTvEffectiveFollowNum;
    public TextView mTvStoreVisitDuration;
    public TextView mTvWorkTime;
    public LinearLayout mLayoutClock;
    public SwipeRecyclerView mRvVisitPlan;
    public View mLayoutTommorowVisitPlan;
    public View mViewTomorrowWork;

    public ImageAdapter imageAdapter;
    public TraceAdapter traceAdapter;
    public CommentAdapter commentAdapter;
    public final WorkLogVisitAdapter visitPlanAdapter;

    /**
     * Assigned by inflateMenu; updateWorkLog hides it for weekly and monthly logs, so it must be
     * set before those logs arrive.
     */
    public MenuItem takePictureMenuItem;
    //地图工具类
    public ClockPointMapHelper clockMapHelper;

    /**
     * Non-null from the moment a show animation starts until cancelShowAnimator runs; it is not
     * cleared when the animation ends, so a finished show still blocks another show until the next
     * hide cancels it.
     */
    public ObjectAnimator showAnimator;
    /**
     * Non-null only while a hide animation runs; its end listener and cancelHideAnimator both
     * reset it to null.
     */
    public ObjectAnimator hideAnimator;
    /**
     * Target translationX the hide animation returns the comment button to; Java's default for
     * this field is 0, the button's laid-out position.
     */
    public float hiddenTranslationX;

    /**
     * The view fields used below must already be assigned when super(...) returns; the body then
     * sets up the trace, visit-plan, image and comment lists and hooks the scroll detector to the
     * comment button.
     */
    public WorkLogDetailView(Activity activity, WorkLogEditView workLogEditView) {
        super(activity, workLogEditView);

        // The trace list sits inside the NestedScrollView, so its own nested scrolling is off and
        // the outer view scrolls the whole page.
        mRvTrace.setNestedScrollingEnabled(false);
        mRvTrace.setLayoutManager(new LinearLayoutManager(getContext()));
        int spaceLeftRight = getResources().getDimensionPixelSize(R.dimen.dp_20);
        int spaceBottom = getResources().getDimensionPixelSize(R.dimen.dp_8);
        mRvTrace.addItemDecoration(new Api21ItemDivider(getColor(R.color.appWindowBackground), spaceLeftRight, spaceLeftRight));
        // A tap on a trace row passes only its adapter position; the presenter resolves which
        // record to open.
        mRvTrace.setOnItemClickListener((view, position) -> {
            getPresenter().openTraceRecord(position);
        });
        traceAdapter = new TraceAdapter(getContext());
        traceAdapter.setExpanded(true);
        mRvTrace.setAdapter(traceAdapter);

        /**
         * 明天拜访计划
         */
        mRvVisitPlan.setNestedScrollingEnabled(false);
        mRvVisitPlan.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvVisitPlan.addItemDecoration(new Api21ItemDivider(getColor(R.color.appWindowBackground), spaceLeftRight, spaceBottom));
        visitPlanAdapter = new WorkLogVisitAdapter(getContext());
        mRvVisitPlan.setAdapter(visitPlanAdapter);

        // Photos scroll horizontally, separated by a transparent divider (colour 0) of
        // spaceLeftRight.
        mRvImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvImages.addItemDecoration(new Api21ItemDivider(0, spaceLeftRight, spaceLeftRight));
        imageAdapter = new ImageAdapter(getContext());
        // Three thumbnails share the screen width minus four gaps. Example: a 1080 px screen with
        // a 60 px gap gives (1080 - 240) / 3 = 280, and each image is then sized 270 px.
        int width = (ScreenUtils.screenWidth - spaceLeftRight * 4) / 3;
        imageAdapter.setImageSize(width - 10);
        // The gallery opens at the tapped photo's position.
        imageAdapter.setClickListener((v, position) -> {
            getPresenter().openGallery(position);
        });
        mRvImages.setAdapter(imageAdapter);

        mRvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommentAdapter(getContext());
        mRvComment.setAdapter(commentAdapter);

        // Every scroll change calls start() on the detector, which reports onIdle or onStop to the
        // listener below; both callbacks only move mBtnComment.
        ScrollIdleDetector scrollIdleDetector = new ScrollIdleDetector(mNestedScrollView);
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollIdleDetector.start();
            }
        });
        scrollIdleDetector.setListener(new ScrollIdleDetector.IdleListener() {
            @Override
            public void onIdle() {
                // Cancelling the hide first keeps the two animators from driving translationX
                // together; an existing showAnimator means the button is already out or moving, so
                // nothing restarts.
                cancelHideAnimator();
                if (showAnimator != null) {
                    return;
                }

                float startX = mBtnComment.getTranslationX();
                // The end offset is two thirds of the current offset plus the button width.
                // Example: at translationX 0 with a 120 px wide button, endX is (0 + 120) * 2 / 3
                // = 80, so the button slides 80 px along x.
                float endX = (startX + mBtnComment.getMeasuredWidth()) * 2 / 3;
                showAnimator = ObjectAnimator.ofFloat(mBtnComment, "translationX", startX, endX);
                showAnimator.start();
            }

            @Override
            public void onStop() {
                // Mirrors onIdle: stops any show animation, then animates from the current offset
                // back to hiddenTranslationX unless a hide is already running.
                cancelShowAnimator();
                if (hideAnimator != null) {
                    return;
                }

                float startX = mBtnComment.getTranslationX();
                hideAnimator = ObjectAnimator.ofFloat(mBtnComment, "translationX", startX, hiddenTranslationX);
                // Clearing the field on end lets the next onStop build a fresh hide animator.
                hideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideAnimator = null;
                    }
                });
                hideAnimator.start();
            }
        });
    }

    /**
     * A null helper means setClockVisible never ran, so there is no map to release.
     */
    @Override
    public void releaseClockMap() {
        if (clockMapHelper != null) {
            clockMapHelper.onDestroy();
        }
    }

    /**
     * Handles the submit and comment buttons wired by the binding class; the comment button trades
     * itself for the bottom input bar and opens the keyboard on the text field. Any other id is
     * ignored.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.app_btn_submit:
                getPresenter().openStaffAreas();
                break;
            case R.id.app_btn_comment:
                mBtnComment.setVisibility(View.GONE);
                mBottomComment.setVisibility(View.VISIBLE);
                KeyboardUtils.showKeyboard(mEtComment);
                break;
        }
    }

    /**
     * 点击事件
     */
    public void onViewClickListener(View view) {
        // Bound to the clock layout; the clicked view is ignored and the presenter opens today's
        // sign-in detail.
        getPresenter().openTodaySignDetail();
    }

    /**
     * The text is trimmed, so blank or whitespace-only input such as "  " never reaches
     * postComment; the field keeps its text until hideKeyboard clears it.
     */
    public void sendComment(View view) {
        String content = mEtComment.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            return;
        }

        getPresenter().postComment(content);
    }

    /**
     * Undoes the comment branch of onClickView: restores the floating button, hides the input bar,
     * clears the draft and closes the soft keyboard for the field's window; the null check covers
     * a missing input service.
     */
    @Override
    public void hideKeyboard() {
        mBtnComment.setVisibility(View.VISIBLE);
        mBottomComment.setVisibility(View.GONE);
        mEtComment.setText(null);
        InputMethodManager imm = (InputMethodManager) mEtComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtComment.getWindowToken(), 0);
        }
    }

    /**
     * notifyItemInserted(0) only announces one row at the top, so the adapter's list must already
     * hold the new comment at index 0; the empty-state text hides because at least one comment now
     * exists.
     */
    @Override
    public void showAddedComment() {
        mLayoutComment.setVisibility(View.VISIBLE);
        mRvComment.setVisibility(View.VISIBLE);
        commentAdapter.notifyItemInserted(0);
        mTvNoCommentView.setVisibility(View.GONE);
    }

    /**
     * Called from onStop; nulling the field lets the next onIdle start a new show.
     */
    public final void cancelShowAnimator() {
        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
    }

    /**
     * Called from onIdle so a running hide stops before the button slides out again.
     */
    public final void cancelHideAnimator() {
        if (hideAnimator != null) {
            hideAnimator.cancel();
            hideAnimator = null;
        }
    }

    /**
     * Each call builds a new ClockPointMapHelper on mRlMapContainer whatever visible is, so
     * bindWorkLog has a helper even when the clock section is hidden.
     */
    @Override
    public void setClockVisible(boolean visible) {
        mLayoutClock.setVisibility(visible ? View.VISIBLE : View.GONE);
        clockMapHelper = new ClockPointMapHelper(getContext(), mRlMapContainer);
    }

    /**
     * Keeps the take-picture item so updateWorkLog can hide it for weekly and monthly logs.
     */
    @Override
    public void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_take_picture, menu);
        takePictureMenuItem = menu.findItem(R.id.menu_take_picture);
    }

    /**
     * Fills avatar and dates first, then shows or hides sections by content, then switches on type
     * (1 daily, 2 weekly, 3 monthly) to set titles and the date line; a type outside 1 to 3 leaves
     * those views as they were.
     */
    @Override
    public void updateWorkLog(WorkLog workLog) {
        DrawableTypeRequest imageRequest = Glide.with(getContext()).load(workLog.getAvatar());
        // Circle crop with a 1 dp border; the default avatar shows while loading and after a
        // failed load.
        imageRequest.bitmapTransform(new Transformation[]{new CircleBorderTransform(getContext(), ScreenUtils.dpToPx(1), ContextCompat.getColor(getContext(), R.color.appColorCircleBorder))});
        imageRequest.placeholder(R.drawable.app_ic_avatar_default);
        imageRequest.error(R.drawable.app_ic_avatar_default);
        imageRequest.into(mIvAvatar);
        mTvName.setText(workLog.getStaffName());
        // Timestamps are in seconds; multiplying by 1000L gives milliseconds in long arithmetic,
        // so 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
        String createTime = DateUtils.formatDate(new Date(workLog.getCreatedAt() * 1000L), "yyyy-MM-dd");
        mTvWorklogCreateDate.setText(createTime);

        String workProvinceStr = null;
        List<String> workProvinces = workLog.getWorkProvinces();
        // Provinces are joined with commas, so ["A", "B"] shows "A,B"; a null or empty list clears
        // the text.
        if (CollectionUtils.isNotEmpty(workProvinces)) {
            workProvinceStr = TextUtils.join(",", workProvinces);
            mTvArea.setText(workProvinceStr);
        } else {
            mTvArea.setText(null);
        }

        String currentPlanStr = workLog.getCurrentPlan();
        if (TextUtils.isEmpty(currentPlanStr)) {
            mLayoutSummary.setVisibility(View.GONE);
            mLineSummary.setVisibility(View.GONE);
        } else {
            mLayoutSummary.setVisibility(View.VISIBLE);
            mLineSummary.setVisibility(View.VISIBLE);
            mTvCurrentWorklog.setText(currentPlanStr);
        }

        // The next-plan block hides when the text is null or empty, but the text is set either
        // way.
        mViewTomorrowWork.setVisibility(TextUtils.isEmpty(workLog.getNextPlan()) ? View.GONE : View.VISIBLE);
        mTvNextWorklog.setText(workLog.getNextPlan());

        switch (workLog.getType()) {
            case 1:
                mLayoutClock.setVisibility(View.VISIBLE);
                mTvWorklogDateType.setText(R.string.mine_work_log_detail_daily);
                mTvCurrentWorklogTitle.setText(R.string.mine_work_log_detail_today_plan);
                mTvNextWorklogTitle.setText(R.string.work_log_tommorow_work_plan);
                mTvWorklogDate.setText(DateUtils.formatDate(new Date(workLog.getDate() * 1000L), "yyyy-MM-dd"));
                List<Trace> traces = workLog.getShopTraceList();

                // A null trace list counts as 0. With traces the trace section and its divider
                // show and the summary divider hides, overriding what currentPlan set above;
                // without traces the summary divider shows even when the summary itself is hidden.
                int traceSize = traces == null ? 0 : traces.size();
                mLayoutTrace.setVisibility(traceSize > 0 ? View.VISIBLE : View.GONE);
                mLineTrace.setVisibility(traceSize > 0 ? View.VISIBLE : View.GONE);
                mLineSummary.setVisibility(traceSize > 0 ? View.GONE : View.VISIBLE);
                traceAdapter.setTraces(traces);
                traceAdapter.notifyDataSetChanged();
                break;

            case 2:
                mTvWorklogDateType.setText(R.string.mine_work_log_detail_week);
                mTvCurrentWorklogTitle.setText(R.string.mine_work_log_detail_week_plan);
                mTvNextWorklogTitle.setText(R.string.mine_work_log_detail_next_week_plan);
                String beginTime = DateUtils.formatDate(new Date(workLog.getStartTime() * 1000L), "yyyy-MM-dd");
                String endTime = DateUtils.formatDate(new Date(workLog.getEndTime() * 1000L), "yyyy-MM-dd");
                // Weekly logs show a start-to-end range, both formatted yyyy-MM-dd, filled into a
                // string template.
                mTvWorklogDate.setText(getString(R.string.mine_work_log_detail_week_value, beginTime, endTime));
                mLayoutTrace.setVisibility(View.GONE);
                mLineTrace.setVisibility(View.GONE);
                mLayoutClock.setVisibility(View.GONE);

                // Needs inflateMenu to have run first; a null item here throws.
                takePictureMenuItem.setVisible(false);
                break;

            case 3:
                mLayoutClock.setVisibility(View.GONE);
                mTvWorklogDateType.setText(R.string.mine_work_log_detail_month);
                mTvCurrentWorklogTitle.setText(R.string.mine_work_log_detail_month_plan);
                mTvNextWorklogTitle.setText(R.string.mine_work_log_detail_next_month_plan);
                // Monthly logs format their date as year and month only.
                mTvWorklogDate.setText(DateUtils.formatDate(new Date(workLog.getDate() * 1000L), "yyyy-MM"));
                mLayoutTrace.setVisibility(View.GONE);
                mLineTrace.setVisibility(View.GONE);

                takePictureMenuItem.setVisible(false);
                break;
        }

        // An empty backlog hides the backlog row, its divider and the status label; otherwise
        // status 0 and 1 pick text and colour, and any other value hides only the label while the
        // backlog text stays.
        if (TextUtils.isEmpty(workLog.getBacklog())) {
            mTvBacklogStatus.setVisibility(View.GONE);
            mRlWorkLogBackLog.setVisibility(View.GONE);
            mViewLineWorkLog.setVisibility(View.GONE);
        } else {
            mRlWorkLogBackLog.setVisibility(View.VISIBLE);
            mViewLineWorkLog.setVisibility(View.VISIBLE);
            mTvBackLog.setVisibility(View.VISIBLE);
            mTvBackLog.setText(workLog.getBacklog());

            switch (workLog.getBacklogStatus()) {
                case 0:
                    //未完成
                    mTvBacklogStatus.setVisibility(View.VISIBLE);
                    mTvBacklogStatus.setText(getString(R.string.work_log_backlog_unfinished));
                    mTvBacklogStatus.setTextColor(getColor(R.color.app_work_log_backlog_unfinished));
                    break;

                case 1:
                    //完成
                    mTvBacklogStatus.setVisibility(View.VISIBLE);
                    mTvBacklogStatus.setText(getString(R.string.work_log_backlog_completed));
                    mTvBacklogStatus.setTextColor(getColor(R.color.app_work_log_backlog_completed));
                    break;
                default:
                    mTvBacklogStatus.setVisibility(View.GONE);
                    break;
            }
        }

        List<String> images = workLog.getPicUrls();
        // Null and empty photo lists both hide the photo section, leaving the adapter with
        // whatever images it held before.
        if (images == null || images.isEmpty()) {
            mLayoutImage.setVisibility(View.GONE);
        } else {
            mLayoutImage.setVisibility(View.VISIBLE);
            imageAdapter.setImages(images);
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the take-picture item is handled; it hands mLayoutContent to the presenter.
            case R.id.menu_take_picture:
                getPresenter().takePicture(mLayoutContent);
                break;
        }
    }

    /**
     * The list shows only when comments is non-empty. With commentState 1 the comment button shows
     * and an empty list shows the no-comment text; any other state hides both. In both branches
     * mLayoutComment follows whether comments exist.
     */
    @Override
    public void showComments(int commentState, List<WorklogComment> comments) {
        commentAdapter.setComments(comments);
        mRvComment.setVisibility(CollectionUtils.isEmpty(comments) ? View.GONE : View.VISIBLE);
        if (commentState == 1) {
            mTvNoCommentView.setVisibility(CollectionUtils.isEmpty(comments) ? View.VISIBLE : View.GONE);
            mLayoutComment.setVisibility(CollectionUtils.isEmpty(comments) ? View.GONE : View.VISIBLE);
            mBtnComment.setVisibility(View.VISIBLE);
        } else {
            mTvNoCommentView.setVisibility(View.GONE);
            mLayoutComment.setVisibility(CollectionUtils.isEmpty(comments) ? View.GONE : View.VISIBLE);
            mBtnComment.setVisibility(View.GONE);
        }
    }

    /**
     * getStatisticClock must be non-null and setClockVisible must already have created
     * clockMapHelper; the counts become text by concatenation with "".
     */
    @Override
    public void bindWorkLog(WorkLog workLog) {
        WorkLog.StatisticClock statisticClock = workLog.getStatisticClock();
        mTvSignStoreNum.setText(statisticClock.getClockNumber() + "");
        mTvEffectiveFollowNum.setText(statisticClock.getEffectiveClockNumber() + "");
        mTvStoreVisitDuration.setText(statisticClock.getVisitingShopTime());
        // Work time is a numeric string: "-1" shows "--", "7.5" shows as is, and a null or
        // non-numeric string makes Double.valueOf throw.
        mTvWorkTime.setText(Double.valueOf(statisticClock.getWorkTime()) < 0 ? "--" : statisticClock.getWorkTime());
        clockMapHelper.showClockPoints(workLog.getClockMap());

        // A null or empty plan list hides the tomorrow-visit section, and the adapter is refilled
        // only when plans exist.
        if (CollectionUtils.isEmpty(workLog.getVisitPlan())) {
            mLayoutTommorowVisitPlan.setVisibility(View.GONE);
        } else {
            // The tomorrow-visit section is shown again when plans exist.
            mLayoutTommorowVisitPlan.setVisibility(View.VISIBLE);
            visitPlanAdapter.setVisitPlans(workLog.getVisitPlan());
        }
    }
}
