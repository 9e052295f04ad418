/*
 * A presenter-side view for the stock goal screen. It shows the parent's goal summary, the month
 * label and one row per member, and it passes pull-to-refresh and calendar taps to its controller.
 * StockGoalView_ViewBinding assigns the widgets. Member rows are rebuilt from scratch on each
 * call, and a tap on a parent row opens the goal route with that member's id and name.
 */
package com.synovia.crm.app.mine.stock;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.mine.stockgoal.StockGoalPresenter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.MemberStockGoal;
import com.synovia.crm.app.mine.entity.StockGoal;
import com.synovia.widget.DefaultRefreshLayout;

import java.util.List;

public class StockGoalView extends StockGoalPresenter {

    public TextView mTvStockAmount;

    public TextView mTvTargetStockAmount;

    public TextView mTvCompleteRate;

    public LinearLayout mViewContainerMemberStock;

    public DefaultRefreshLayout mRefreshLayout;

    public TextView mTvCalendar;

    public StockGoalView(Activity activity, app.mine.stockgoal.StockGoalView controller) {
        super(activity, controller);
        // mRefreshLayout must already be bound when the superclass constructor returns, or this
        // line throws. A pull calls loadData, which reloads both the goal and the members.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadData());
    }

    @Override
    public void setRefreshing(boolean enabled) {
        mRefreshLayout.setRefreshing(enabled);
    }

    /**
     * Runs when the calendar label is tapped. Opening the month dialog is left to the controller's
     * chooseMonth.
     */
    public void selectCalendar() {
        getPresenter().chooseMonth();
    }

    @Override
    public void showStockGoal(StockGoal stockGoal) {
        // Amounts are divided by 100.0 before they go to app_amount_format_2f, so 12345 is passed
        // as 123.45. The yield rate is shown raw through String.valueOf.
        mTvStockAmount.setText(formatString(R.string.app_amount_format_2f, stockGoal.getStockAmount() / 100.0));
        mTvTargetStockAmount.setText(formatString(R.string.app_amount_format_2f, stockGoal.getTargetAmount() / 100.0));
        mTvCompleteRate.setText(String.valueOf(stockGoal.getYieldRate()));
    }

    @Override
    public void showTitle(String title) {
        // A null or empty name leaves the current title in place.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    public void showDate(String calendar) {
        mTvCalendar.setText(calendar);
    }

    @Override
    public void showMemberStockGoals(List<MemberStockGoal> stockGoals) {
        // Old rows are removed first so that a reload replaces the rows instead of adding to them.
        // A null list therefore leaves the container empty.
        mViewContainerMemberStock.removeAllViews();
        if (stockGoals == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (final MemberStockGoal stockGoal : stockGoals) {
            // Inflating against the container with attachToRoot false gives the row the
            // container's layout params. The row is then added explicitly at the end of the loop.
            View itemView = inflater.inflate(R.layout.view_container_member_stock, mViewContainerMemberStock, false);
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvRate = itemView.findViewById(R.id.tv_rate);
            TextView tvStockAmount = itemView.findViewById(R.id.tv_member_stock_amount);
            TextView tvTargetAmount = itemView.findViewById(R.id.tv_target_amount);
            View ivParent = itemView.findViewById(R.id.iv_parent);

            tvName.setText(stockGoal.getName());
            tvRate.setText(String.valueOf(stockGoal.getYieldRate()));
            tvStockAmount.setText(formatString(R.string.app_amount_format_2f, stockGoal.getStockAmount() / 100.0));
            tvTargetAmount.setText(formatString(R.string.app_amount_format_2f, stockGoal.getTargetAmount() / 100.0));
            // The iv_parent indicator shows only when getIsParent() equals 1, the same test the
            // click handler uses.
            ivParent.setVisibility(stockGoal.getIsParent() == 1 ? View.VISIBLE : View.GONE);

            // Every row gets a listener, but on a row whose isParent is not 1 it does nothing. A
            // parent row opens /app/mine/stock/goal with KEY_PARENT_ID and KEY_PARENT_NAME, the
            // two extras StockGoalActivity reads.
            itemView.setOnClickListener(view -> {
                if (stockGoal.getIsParent() == 1) { //是父节点，则跳转到下级目标页面
                    ARouter.getInstance().build("/app/mine/stock/goal")
                            .withString("KEY_PARENT_ID", stockGoal.getId())
                            .withString("KEY_PARENT_NAME", stockGoal.getName())
                            .navigation();
                }
            });

            mViewContainerMemberStock.addView(itemView);
        }
    }
}
