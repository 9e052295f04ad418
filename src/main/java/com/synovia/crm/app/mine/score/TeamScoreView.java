/*
 * Renders team score totals and a list of member rows inflated by hand into a LinearLayout, and
 * passes pull-to-refresh and calendar taps to the presenter. Stock amounts are divided by 100.0
 * before they are formatted with pick_up_indent_money_unit. Member rows with getIsParent() equal
 * to 1 show an arrow and, when tapped, route to "/app/mine/team/score" with that member's id and
 * name under the same extra keys TeamScoreActivity reads, so the user can drill down a level.
 */
package com.synovia.crm.app.mine.score;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.MemberScore;
import com.synovia.crm.app.mine.entity.TeamScore;
import com.synovia.widget.DefaultRefreshLayout;

import app.mine.teamscore.TeamScorePresenter;

import java.util.List;

/**
 * 团队积分
 */

public class TeamScoreView extends TeamScorePresenter {

    public TextView mTvScoreValidTeam;

    public TextView mTvScoreStockNum;

    public TextView mTvScoreOrderNum;

    public LinearLayout mViewContainerMemberScore;//队员积分

    public TextView mTvCalendar;

    public DefaultRefreshLayout mRefreshLayout;

    public TeamScoreView(Activity activity, app.mine.teamscore.TeamScoreView view) {
        super(activity, view);
        // A pull reloads both totals and member rows; the refresh layout itself already shows the
        // indicator, so it is not switched on here.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().loadData();
            getPresenter().loadMemberScores();
        });
    }

    @Override
    public void showTeamScore(TeamScore teamScore) {
        mTvScoreValidTeam.setText(String.valueOf(teamScore.getEffectiveFollowShop()));
        // Example: a stock amount of 12345 becomes 123.45 before it is formatted into the string
        // resource.
        mTvScoreStockNum.setText(getString(R.string.pick_up_indent_money_unit, teamScore.getStockAmount() / 100.0));
        mTvScoreOrderNum.setText(String.valueOf(teamScore.getStockOrder()));
    }

    /**
     * Calendar taps are passed to the presenter's pickMonth.
     */
    public void selectCalendar() {
        getPresenter().pickMonth();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showMemberScores(List<MemberScore> memberScores) {
        // Old rows are removed first so each call replaces the list instead of appending; a null
        // list leaves the container empty.
        mViewContainerMemberScore.removeAllViews();
        if (memberScores == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MemberScore memberScore : memberScores) {
            // Inflating with the container as parent but without attaching gives the row that
            // container's layout params; the row is attached once, at addView below.
            View view = inflater.inflate(R.layout.item_team_score, mViewContainerMemberScore, false);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvScoreValidTeam = view.findViewById(R.id.tv_score_valid_team_2);
            TextView tvScoreStockNum = view.findViewById(R.id.tv_score_stock_num_2);
            TextView tvScoreOrderNum = view.findViewById(R.id.tv_score_order_num_2);
            View indicatorArrow = view.findViewById(R.id.img_indicator_arrow);
            tvName.setText(memberScore.getName());
            tvScoreValidTeam.setText(String.valueOf(memberScore.getEffectiveFollowShop()));
            tvScoreStockNum.setText(getString(R.string.pick_up_indent_money_unit, memberScore.getStockAmount() / 100.0));
            tvScoreOrderNum.setText(String.valueOf(memberScore.getStockOrder()));
            // Only the value 1 shows the arrow; any other value hides it, and a tap on that row
            // then does nothing.
            indicatorArrow.setVisibility(memberScore.getIsParent() == 1 ? View.VISIBLE : View.GONE);
            view.setOnClickListener(v -> {
                if (memberScore.getIsParent() == 1) {
                    // The route gets the member's id and name, so the screen it opens loads that
                    // member's team.
                    Postcard postcard = ARouter.getInstance().build("/app/mine/team/score");
                    postcard.withString("KEY_PARENT_ID", memberScore.getId());
                    postcard.withString("KEY_PARENT_NAME", memberScore.getName());
                    postcard.navigation();
                }
            });
            mViewContainerMemberScore.addView(view);
        }
    }

    @Override
    public void showTitle(String title) {
        // A null or empty title leaves the current title unchanged.
        if (!TextUtils.isEmpty(title)) setTitle(title);
    }

    @Override
    public void showMonth(String month) {
        // The text arrives already formatted by the caller, for example as "yyyy-MM".
        mTvCalendar.setText(month);
    }
}
