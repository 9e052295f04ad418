/*
 * Feeds the home screen's RecyclerView a fixed row layout. Position 0 is a header, 1 a to-do card,
 * 2 a week-date row and 3 an empty-state row; each position from 4 on shows one ClockPoint.
 * Callers push data through the update and set methods, which store it in public fields and notify
 * only the affected row, or the whole list when the row count can change. Click listeners are
 * stored first and handed to each holder when it is created, so they must be set before the
 * RecyclerView builds its rows.
 */
package com.synovia.crm.app.launcher.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.launcher.home.entity.StaffTarget;
import com.synovia.crm.app.launcher.home.entity.ToDo;
import com.synovia.crm.app.launcher.home.entity.WeekDay;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.signrecord.VisitPlanViewHolder;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class HomeAdapter extends BaseRecyclerAdapter {

    /**
     * Row data lives in public fields that are read at bind time; the update methods below assign
     * them and then notify the matching row.
     */
    public String avatarUrl;

    public StaffTarget staffTarget;

    public ToDo todo;

    public List<WeekDay> weekDays;

    public String memberText;

    public List<Message> messages;

    public List<ClockPoint> clockPoints;

    /**
     * Last header holder made by onCreateViewHolder, null until the header row is first created;
     * updateHeaderMessages writes into it directly.
     */
    public HomeViewHolderHeader headerHolder;

    /**
     * Every listener field is read only in onCreateViewHolder, so assigning one after its row's
     * holder exists does not reach that holder.
     */
    public OnViewIndexListener onTargetClick;

    public OnViewIndexListener onRemarkClick;

    public OnViewIndexListener onSettingClick;

    public OnViewIndexListener onBannerClick;

    public OnViewIndexListener onDateItemClick;

    public OnViewIndexListener onGoodsClick;

    public OnViewIndexListener onReportClick;

    public OnViewIndexListener onCustomerClick;

    public OnViewIndexListener onOrderClick;

    public OnViewIndexListener onStatClick;

    public OnViewIndexListener onShopClick;

    public OnViewIndexListener onWorklogClick;

    public OnViewIndexListener onPlanClick;

    public OnViewIndexListener onSignInClick;

    public OnViewIndexListener onNoticeClick;

    public OnViewIndexListener onMoreClick;

    public OnViewIndexListener onVisitClick;

    public OnViewIndexListener onCheckClick;

    public OnViewIndexListener onDayClick;

    public OnViewIndexListener onAvatarClick;

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 1 header, 2 to-do, 3 date row, 5 empty state and 4 for any ClockPoint
        // row. The type depends on position alone, not on whether that row's data has loaded.
        switch (position) {
            case 0:
                return 1;

            case 1:
                return 2;

            case 2:
                return 3;

            case 3:
                return 5;

            default:
                return 4;
        }
    }

    @Override
    public int getItemCount() {
        // Without a to-do, only the header row exists. Once it is set, the count is the four fixed
        // rows plus one per ClockPoint; for example, 3 points give 7 rows, with the points at
        // positions 4 to 6.
        if (todo == null) {
            return 1;
        }
        return 4 + (clockPoints != null ? clockPoints.size() : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Keeping the header holder in a field lets later message updates reach it without a
            // rebind.
            headerHolder = new HomeViewHolderHeader(
                    getInflater().inflate(R.layout.app_item_home_header, parent, false));
            headerHolder.setAvatarClickListener(onTargetClick);
            headerHolder.setFirstActionListener(onStatClick);
            headerHolder.setSecondActionListener(onShopClick);
            headerHolder.setThirdActionListener(onWorklogClick);
            headerHolder.setFourthActionListener(onPlanClick);
            headerHolder.setFifthActionListener(onSignInClick);
            headerHolder.setSixthActionListener(onNoticeClick);
            headerHolder.setMessageClickListener(onMoreClick);
            return headerHolder;

        } else if (viewType == 2) {
            // The to-do holder's click routes are fixed at creation, like the header's.
            HomeViewHolderTodo todoHolder =
                    new HomeViewHolderTodo(getInflater().inflate(R.layout.app_item_home_todo, parent, false));
            todoHolder.setLogListener(onRemarkClick);
            todoHolder.setActivityListener(onBannerClick);
            todoHolder.setUnauthListener(onGoodsClick);
            todoHolder.setUnstockListener(onReportClick);
            todoHolder.setTaskListener(onDateItemClick);
            todoHolder.setInventoryMoreListener(onCustomerClick);
            todoHolder.setMoreLogListener(onOrderClick);
            todoHolder.setVisitPlanMoreListener(onSettingClick);
            return todoHolder;

        } else if (viewType == 3) {
            HomeViewHolderDate dateHolder =
                    new HomeViewHolderDate(getInflater().inflate(R.layout.app_item_home_date_index, parent, false));
            dateHolder.setOnSecondaryActionClick(onCheckClick);
            dateHolder.setOnPrimaryActionClick(onVisitClick);
            dateHolder.setOnDateSelectListener(onDayClick);
            return dateHolder;
        } else if (viewType == 5) {
            // The empty-state row takes no listeners; its visibility is decided in
            // onBindViewHolder.
            return new HomeEmptyViewHolder(getInflater().inflate(R.layout.app_item_home_empty, parent, false));
        }
        // Any other type, which getItemViewType makes 4, gets a visit-plan row whose clicks go to
        // onAvatarClick.
        VisitPlanViewHolder planViewHolder =
                new VisitPlanViewHolder(getInflater().inflate(R.layout.app_item_visit_plan, parent, false));
        planViewHolder.setListener(onAvatarClick);
        return planViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class and passes the current field values as they are, null
        // included. A ClockPoint row at position p shows clockPoints.get(p - 4), so position 5
        // shows the second point. The empty layout is shown only when clockPoints is null or
        // empty.
        if (holder instanceof HomeViewHolderHeader) {
            ((HomeViewHolderHeader) holder).bindData(staffTarget, messages, avatarUrl);

        } else if (holder instanceof HomeViewHolderTodo) {
            ((HomeViewHolderTodo) holder).bindData(todo);

        } else if (holder instanceof HomeViewHolderDate) {
            ((HomeViewHolderDate) holder).bindDates(weekDays, memberText);
        } else if (holder instanceof VisitPlanViewHolder) {
            ((VisitPlanViewHolder) holder).bind(clockPoints.get(position - 4));
        } else if (holder instanceof HomeEmptyViewHolder) {
            ((HomeEmptyViewHolder) holder).setEmptyLayoutVisible(
                    CollectionUtils.isEmpty(clockPoints)
            );
        }
    }

    public void setOnRemarkClick(OnViewIndexListener onRemarkClick) {
        this.onRemarkClick = onRemarkClick;
    }

    public void setOnStatClick(OnViewIndexListener onStatClick) {
        this.onStatClick = onStatClick;
    }

    public void setOnReportClick(OnViewIndexListener onReportClick) {
        this.onReportClick = onReportClick;
    }

    public void setOnTargetClick(OnViewIndexListener onTargetClick) {
        this.onTargetClick = onTargetClick;
    }

    public void setOnGoodsClick(OnViewIndexListener onGoodsClick) {
        this.onGoodsClick = onGoodsClick;
    }

    public void setOnBannerClick(OnViewIndexListener onBannerClick) {
        this.onBannerClick = onBannerClick;
    }

    public void setOnDateItemClick(OnViewIndexListener onDateItemClick) {
        this.onDateItemClick = onDateItemClick;
    }

    public void setOnCustomerClick(OnViewIndexListener onCustomerClick) {
        this.onCustomerClick = onCustomerClick;
    }

    public void setOnOrderClick(OnViewIndexListener onOrderClick) {
        this.onOrderClick = onOrderClick;
    }

    public void setOnSettingClick(OnViewIndexListener onSettingClick) {
        this.onSettingClick = onSettingClick;
    }

    public void setOnDayClick(OnViewIndexListener onDayClick) {
        this.onDayClick = onDayClick;
    }

    public void setOnVisitClick(OnViewIndexListener onVisitClick) {
        this.onVisitClick = onVisitClick;
    }

    public void setOnCheckClick(OnViewIndexListener onCheckClick) {
        this.onCheckClick = onCheckClick;
    }

    public void setOnMoreClick(OnViewIndexListener onMoreClick) {
        this.onMoreClick = onMoreClick;
    }

    public void setOnNoticeClick(OnViewIndexListener onNoticeClick) {
        this.onNoticeClick = onNoticeClick;
    }

    public void setOnSignInClick(OnViewIndexListener onSignInClick) {
        this.onSignInClick = onSignInClick;
    }

    public void setOnPlanClick(OnViewIndexListener onPlanClick) {
        this.onPlanClick = onPlanClick;
    }

    public void setOnWorklogClick(OnViewIndexListener onWorklogClick) {
        this.onWorklogClick = onWorklogClick;
    }

    public void setOnShopClick(OnViewIndexListener onShopClick) {
        this.onShopClick = onShopClick;
    }

    public void setOnAvatarClick(OnViewIndexListener onAvatarClick) {
        this.onAvatarClick = onAvatarClick;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        // The header is always position 0, so only that row is rebound.
        notifyItemChanged(0);
    }

    public void updateStaffTarget(StaffTarget staffTarget) {
        this.staffTarget = staffTarget;
        notifyItemChanged(0);
    }

    public void updateTodo(ToDo todo) {
        this.todo = todo;
        notifyDataSetChanged();
    }

    public void updateMessages(List<Message> messages) {
        this.messages = messages;
        notifyItemChanged(0);
    }

    /**
     * Pushes messages straight into the live header holder without storing them in messages, so a
     * later rebind of row 0 shows the messages field again. Does nothing before the header row has
     * been created.
     */
    public void updateHeaderMessages(List<Message> messages) {
        if (this.headerHolder != null) {
            this.headerHolder.updateMessages(messages);
        }
    }

    public void updateWeekDays(List<WeekDay> weekDays) {
        this.weekDays = weekDays;
        // The date row sits at position 2, so weekDays, memberText and refreshDateItem all rebind
        // only that row.
        notifyItemChanged(2);
    }

    public void setMemberText(String memberText) {
        this.memberText = memberText;
        notifyItemChanged(2);
    }

    public void refreshDateItem() {
        notifyItemChanged(2);
    }

    public void refreshPlanItem() {
        // Position 3 is the empty-state row; rebinding it re-checks whether clockPoints is empty.
        notifyItemChanged(3);
    }

    public void updateClockPoints(List<ClockPoint> clockPoints) {
        this.clockPoints = clockPoints;
        // A full refresh is needed since the row count follows clockPoints.size().
        notifyDataSetChanged();
    }

}
