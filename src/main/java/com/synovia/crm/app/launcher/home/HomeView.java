/*
 * Drives the home screen. It builds HomeAdapter, routes each row and button click to a presenter
 * call, and implements the show and hide callbacks that push loaded data into the adapter or into
 * views outside the list. Pull-to-refresh asks the presenter to reload clock points, target,
 * to-do, messages, message count and sign-in time. A scroll listener fades in a top action bar and
 * toggles a top date bar as the list moves past its first rows. The screen's own date views are
 * filled from the same WeekDay lists that the list's date row uses.
 */
package com.synovia.crm.app.launcher.home;

import com.synovia.crm.R;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.app.launcher.home.entity.StaffTarget;
import com.synovia.crm.app.launcher.home.entity.ToDo;
import com.synovia.crm.app.launcher.home.entity.WeekDay;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.scroll.SlideScrollListener;
import app.launcher.home.HomeContract;
import app.launcher.home.HomePresenter;
import app.util.ScreenUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class HomeView extends HomePresenter {

    /**
     * False until the first onScrolled call; that call only zeroes the top bar's alpha, and later
     * calls compute it.
     */
    public boolean hasScrolled;

    public HomeAdapter adapter;

    public SwipeRecyclerView mRecyclerView;

    public DefaultRefreshLayout mRefreshLayout;

    public View mViewTopDate;

    public View mViewTopAction;

    public View mActionView;

    public ImageView mIvAvatar;

    public TextView mTvSigningTime;

    public View mViewSign;

    public View mViewWorklog;

    public View mViewShop;

    public View mViewGonghai;

    public View mViewSigning;

    public List<TextView> mTvDates;

    public List<TextView> mTvDatesTitle;

    public List<View> mViewDates;


    public HomeView(View rootView, HomeContract presenter) {
        // The views used below must already be assigned when super returns, since the body
        // dereferences them at once.
        super(rootView, presenter);

        // 刷新控件
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadClockPoints(false);
            getPresenter().loadStaffTarget();
            getPresenter().loadToDo();
            getPresenter().loadMessages();
            getPresenter().loadMessageCount();
            getPresenter().loadSignInTime();
        });

        // 列表控件
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Adapter
        adapter = new HomeAdapter(getContext());

        // All adapter listeners are set before setAdapter, because HomeAdapter hands them to
        // holders only when it creates them.
        adapter.setOnTargetClick((v, p) -> {
            getPresenter().openProfile();
        });

        adapter.setOnStatClick((v, p) -> {
            getPresenter().openSignEntry();
        });

        adapter.setOnShopClick((v, p) -> {
            getPresenter().openSignIn();
        });

        adapter.setOnWorklogClick((v, p) -> {
            getPresenter().onAddStore();
        });

        adapter.setOnPlanClick((v, p) -> {
            getPresenter().selectTab();
        });

        adapter.setOnSignInClick(((v, p) -> {
            getPresenter().openPerformanceDetail();
        }));

        adapter.setOnNoticeClick(((v, p) -> {
            getPresenter().openPerformance();
        }));

        adapter.setOnMoreClick((v, p) -> {
            getPresenter().openUnreadMessages();
        });

        adapter.setOnRemarkClick((v, p) -> {
            getPresenter().openBacklog();
        });

        adapter.setOnBannerClick((v, p) -> {
            getPresenter().openActivityList();
        });

        adapter.setOnGoodsClick((v, p) -> {
            getPresenter().openUnholdList();
        });

        adapter.setOnReportClick((v, p) -> {
            getPresenter().openUnstock();
        });

        adapter.setOnDateItemClick((v, p) -> {
            getPresenter().onTaskAdd(p);
        });

        adapter.setOnCustomerClick((v, p) -> {
            getPresenter().openUninventory();
        });

        adapter.setOnOrderClick((v, p) -> {
            getPresenter().openTrace();
        });

        adapter.setOnSettingClick((v, p) -> {
            getPresenter().openSignRecordPending();
        });

        adapter.setOnCheckClick((v, p) -> {
            getPresenter().openSignRecord();
        });

        adapter.setOnVisitClick((v, p) -> {
            getPresenter().openTeamSelect();
        });

        adapter.setOnDayClick((v, p) -> {
            // p is the day index 0 to 6 that HomeViewHolderDate.dispatchDateClick reports for the
            // tapped date cell.
            getPresenter().onWeekDaySelected(p);
        });

        adapter.setOnAvatarClick((v, p) -> {
            getPresenter().onClockPointClick(p);
        });

        mRecyclerView.setAdapter(adapter);

        // 控制-顶部按钮
        final int fadeDistance = ScreenUtils.dpToPx(100);
        // These are pixel thresholds. The top bar stays hidden until the header has moved up 60
        // dp, then reaches full opacity over a further 100 dp.
        final int topBarHeight = ScreenUtils.dpToPx(60);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called on every scroll with the thresholds computed once above.
                onRecyclerScrolled(recyclerView, topBarHeight, fadeDistance);

            }
        });

        // 控制-悬浮按钮
        mRecyclerView.setOnScrollListener(new SlideScrollListener(mActionView));

        // 其他设置
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * Maps a clicked view's id to a presenter action; ids not listed do nothing.
     */
    public void dispatchViewAction(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                getPresenter().showToolsDialog();
            }
            break;

            case R.id.iv_avatar: {
                getPresenter().openProfile();
            }
            break;

            case R.id.view_content_gonghai: {
                getPresenter().selectTab();
            }
            break;

            case R.id.view_content_shop: {
                getPresenter().onAddStore();
            }
            break;

            case R.id.view_content_sign: {
                getPresenter().openSignEntry();
            }
            break;

            case R.id.tv_more: {
                getPresenter().openSignRecord();
            }
            break;

            case R.id.view_signing: {
                getPresenter().loadSignInRecord();
            }
            break;

            case R.id.view_content_worklog: {
                getPresenter().openSignIn();
            }
            break;
        }
    }

    /**
     * Buttons 1 to 7 select week-day indexes 0 to 6, the same indexes the list's date row sends
     * for its own cells.
     */
    public void dispatchDateClick(View view) {
        switch (view.getId()) {
            case R.id.btn_date_1:
                getPresenter().onWeekDaySelected(0);
                break;
            case R.id.btn_date_2:
                getPresenter().onWeekDaySelected(1);
                break;
            case R.id.btn_date_3:
                getPresenter().onWeekDaySelected(2);
                break;
            case R.id.btn_date_4:
                getPresenter().onWeekDaySelected(3);
                break;
            case R.id.btn_date_5:
                getPresenter().onWeekDaySelected(4);
                break;
            case R.id.btn_date_6:
                getPresenter().onWeekDaySelected(5);
                break;
            case R.id.btn_date_7:
                getPresenter().onWeekDaySelected(6);
                break;
        }
    }

    public final void onRecyclerScrolled(RecyclerView recyclerView, int topBarHeight, int fadeDistance) {
        // The first attached child tells which row is on top. If there is no child, nothing
        // changes and hasScrolled stays as it was.
        View topView = recyclerView.getChildAt(0);

        if (topView == null) {
            return;
        }

        int position = recyclerView.getChildAdapterPosition(topView);

        if (!hasScrolled) {
            mViewTopAction.setAlpha(0f);
        } else {
            if (position == RecyclerView.NO_POSITION) {
                // A child that is being removed or animated reports NO_POSITION, so the update is
                // retried later instead of using a position that cannot be read now.
                scheduleScrollUpdate(recyclerView, topBarHeight, fadeDistance);
            } else {
                updateTopActionAlpha(topBarHeight, fadeDistance, topView, position);
            }
        }

        hasScrolled = true;
    }

    public final void scheduleScrollUpdate(final RecyclerView recyclerView, final int topBarHeight, final int fadeDistance) {
        // Posts to the current thread's looper for one second later, then re-reads the first child
        // so the alpha reflects the list at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                View topView = recyclerView.getChildAt(0);
                int position = recyclerView.getChildAdapterPosition(topView);
                updateTopActionAlpha(topBarHeight, fadeDistance, topView, position);
            }
        }, 1000);
    }

    public final void updateTopActionAlpha(int topBarHeight, float fadeDistance, View topView, int position) {
        // Alpha varies only while the header row is on top. With topBarHeight 180 px and
        // fadeDistance 300 px, a header top of -330 gives |330 - 180| / 300 = 0.5, which leaves
        // the buttons unclickable. Any offset under 180 gives 0.
        if (position == 0) {
            int top = Math.abs(topView.getTop());
            float alpha = (float) Math.abs(top - topBarHeight) / fadeDistance;

            if (top < topBarHeight) {
                alpha = 0f;
            }

            // 透明度超过一半时按钮才可点击
            setSignButtonsClickable(alpha > 0.5);

            mViewTopAction.setAlpha(alpha);

        } else {
            // Once past the header, the bar is fully opaque and its buttons are clickable.
            setSignButtonsClickable(true);
            mViewTopAction.setAlpha(1f);
        }

        // The top date bar is hidden while the header or to-do row is on top, and shown from the
        // date row onward.
        if (position < 2) {
            // 隐藏日期
            mViewTopDate.setVisibility(View.GONE);

        } else if (position == 2) {
            // 显示日期
            mViewTopDate.setVisibility(View.VISIBLE);

        } else {
            mViewTopDate.setVisibility(View.VISIBLE);
        }
    }


    /*
     * 控制顶部操作栏中各按钮是否可点击
     */
    public final void setSignButtonsClickable(boolean clickable) {
        mIvAvatar.setClickable(clickable);
        mViewSign.setClickable(clickable);
        mViewWorklog.setClickable(clickable);
        mViewShop.setClickable(clickable);
        mViewGonghai.setClickable(clickable);
    }

    @Override
    public void showWeekDays(List<WeekDay> weekDays) {
        // Null or empty lists leave the views and adapter untouched. Otherwise the list may not be
        // longer than mTvDates, mTvDatesTitle or mViewDates.
        if (CollectionUtils.isEmpty(weekDays)) {
            return;
        }

        for (int i = 0; i < weekDays.size(); i++) {
            WeekDay day = weekDays.get(i);

            mTvDates.get(i).setText(day.getSimpleDay());
            mTvDates.get(i).setSelected(day.isSelect());
            mTvDatesTitle.get(i).setSelected(day.isSelect());
            mViewDates.get(i).setSelected(day.isSelect());
        }

        // Hands the list to the adapter, which rebinds only the date row.
        adapter.updateWeekDays(weekDays);
    }

    @Override
    public void setLoading(boolean loading) {
        mRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showStaffTarget(StaffTarget staffTarget) {
        adapter.updateStaffTarget(staffTarget);
    }

    @Override
    public void showSigningTime(String duration) {
        mTvSigningTime.setText(getString(R.string.signrecord_record_string, duration));
    }

    @Override
    public void hideSigningPanel() {
        mViewSigning.setVisibility(View.GONE);
    }

    @Override
    public void showSigningPanel() {
        mViewSigning.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAvatar(String avatarUrl) {
        // Loads the avatar as a circle with a white border of width 1, using the same default
        // image while loading and on failure. The URL also goes to the adapter so the header row
        // can show it.
        DrawableRequestBuilder<String> builder = Glide.with(getContext()).load(avatarUrl);

        builder.bitmapTransform(
                new CircleBorderTransform(
                        getContext(),
                        1,
                        ContextCompat.getColor(getContext(), R.color.white))
        );

        builder.placeholder(R.drawable.default_failed_avatar);

        builder.error(R.drawable.default_failed_avatar);

        builder.into(mIvAvatar);

        adapter.setAvatarUrl(avatarUrl);
    }

    @Override
    public void showToDo(ToDo todo) {
        // A non-null to-do expands the list from the header alone to the full row layout.
        adapter.updateTodo(todo);
    }

    @Override
    public void showStaffName(String staffName) {
        // The name becomes the date row's member button text; an empty name leaves the button's
        // current text in place.
        adapter.setMemberText(staffName);
    }

    @Override
    public void showWeekTargets(List<WeekDay> weekTargets) {
        // Unlike showWeekDays, this needs a non-null list and does not give it to the adapter.
        // refreshDateItem rebinds the date row from the week days the adapter already holds.
        for (int i = 0; i < weekTargets.size(); i++) {
            WeekDay day = weekTargets.get(i);

            mTvDates.get(i).setText(day.getSimpleDay());
            mTvDates.get(i).setSelected(day.isSelect());
            mTvDatesTitle.get(i).setSelected(day.isSelect());
            mViewDates.get(i).setSelected(day.isSelect());
        }

        adapter.refreshDateItem();
    }

    @Override
    public void showMessages(List<Message> messages) {
        adapter.updateMessages(messages);
    }

    @Override
    public void showClockPoints(List<ClockPoint> clockPoints, boolean keepPosition) {
        // The top row is read before the update so it reflects the rows shown before the data
        // change.
        View topView = mRecyclerView.getChildAt(0);
        int topPosition = mRecyclerView.getChildAdapterPosition(topView);
        adapter.updateClockPoints(clockPoints);
        // Also rebinds row 3 so the empty-state row reflects the new list.
        adapter.refreshPlanItem();
        // With keepPosition, the top position is kept but capped at 3. A list topped at row 7 goes back
        // to row 3.
        if (keepPosition) {
            //保持当前位置，最多到第 3 项
            if (topPosition <= 3) {
                mRecyclerView.scrollToPosition(topPosition);
            } else {
                mRecyclerView.scrollToPosition(3);
            }
        }
    }

    @Override
    public void showUnreadMessages(List<Message> messages) {
        // Updates the header holder in place rather than through a rebind of row 0.
        adapter.updateHeaderMessages(messages);
    }
}
