/*
 * Fills a statistics screen with one person's sales and visit figures and an optional team block,
 * and turns user actions into presenter calls. StatisticsView_ViewBinding assigns the view fields,
 * except the four team fields, which the constructor looks up inside mLayoutTeamSign. That lookup
 * happens right after super(...), so the binding must already have run when the superclass
 * constructor returns. Swipe-to-refresh and three clickable rows go to getPresenter(), and data
 * comes back through setDate, setLoading and showStatistics.
 */
package com.synovia.crm.app.message;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.Statistics;
import com.synovia.crm.app.message.entity.Team;
import app.message.list.OrderStatisticsPresenter;
import app.message.list.OrderStatisticsView;
import app.util.DateUtils;
import app.util.MoneyUtils;

import java.util.Date;

public class StatisticsView extends OrderStatisticsPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public TextView mTvTime;

    public TextView mTvOrderCount;

    public TextView mTvAmount;

    public TextView mTvPurchaseStoreNum;

    public TextView mTvSignStoreNum;

    public TextView mTvEffectiveFollowNum;

    public TextView mTvStoreVisitDuration;

    public TextView mTvWorkTime;

    public View mLayoutTeamSign;

    public View mLayoutTeam;

    public TextView mTvTeamAmountCount;

    public TextView mTvTeamOrderCount;

    public TextView mTvTeamPurchaseStoreNum;

    public TextView mTvUnSignNum;

    public TextView mTvUnSignShopNum;

    public TextView mTvUnWorkLogNum;

    public final TextView mTvTeamEffectiveFollowNum;
    public final TextView mTvTeamStoreVisitDuration;
    public final TextView mTvTeamWorkTime;
    public final TextView mTvTeamSignStoreNum;

    /**
     * mLayoutTeamSign and mRefreshLayout must be non-null here, or the lookups throw
     * NullPointerException. The team TextViews are final and unbind does not clear them, so they
     * keep their references after the binding is cleared.
     */
    public StatisticsView(Activity activity, OrderStatisticsView view) {
        super(activity, view);
        // The team block reuses the single-person item ids inside its own layout.
        mTvTeamEffectiveFollowNum = mLayoutTeamSign.findViewById(R.id.tv_effective_follow_num);
        mTvTeamStoreVisitDuration = mLayoutTeamSign.findViewById(R.id.tv_store_duration);
        mTvTeamWorkTime = mLayoutTeamSign.findViewById(R.id.tv_work_time);
        // tv_count is also the id bound to mTvSignStoreNum at the root; searching from
        // mLayoutTeamSign keeps this lookup inside the team block.
        mTvTeamSignStoreNum = mLayoutTeamSign.findViewById(R.id.tv_count);

        // Pulling down asks the presenter to reload; the spinner is turned off through
        // setLoading(false).
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().refresh();
            }
        });
    }

    @Override
    public void setDate(long timestamp) {
        // The timestamp is given in seconds.
        Date date = new Date(timestamp * 1000L);
        // The seconds are scaled to milliseconds above, so 1500 becomes 1,500,000 ms. Only the day
        // part is shown and the time of day is dropped.
        String formatDate = DateUtils.formatDate(date, "yyyy-MM-dd");
        mTvTime.setText(formatDate);
    }

    @Override
    public void setLoading(boolean isLoading) {
        mRefreshLayout.setRefreshing(isLoading);
    }

    /**
     * Maps the three clickable rows to list-type codes 1, 2 and 3, the same codes that pick the
     * title in UnMemberListActivity.showErrorTip; any other id does nothing.
     */
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_order_log:
                getPresenter().openUnMemberList(1);
                break;
            case R.id.tv_store_sign:
                getPresenter().openUnMemberList(2);
                break;
            case R.id.tv_work_sign:
                getPresenter().openUnMemberList(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void showStatistics(Statistics statistics) {
        statistics.getTraceCount();
        String orderCount = statistics.getOrderCount();
        // String.valueOf on a null String gives the text "null", so a missing count would show
        // that word.
        mTvOrderCount.setText(String.valueOf(orderCount));

        double stockAmount = statistics.getStockAmount();
        // The amount is divided by 100 before formatting, so 12345 becomes 123.45; double division
        // keeps the fraction.
        String yuan = MoneyUtils.formatCurrency(stockAmount / 100);
        mTvAmount.setText(String.valueOf(yuan));

        mTvPurchaseStoreNum.setText(String.valueOf(statistics.getStockShop()));

        int clockNumber = statistics.getClockNumber();
        // Concatenating with "" turns the int into text; setText(int) would treat the number as a
        // string resource id.
        mTvSignStoreNum.setText(clockNumber + "");

        int effectiveClocknNumber = statistics.getEffectiveClocknNumber();
        mTvEffectiveFollowNum.setText(effectiveClocknNumber + "");

        String visitingShopTime = statistics.getVisitingShopTime();
        mTvStoreVisitDuration.setText(visitingShopTime);

        // Work time arrives as a string and is parsed only to test its sign. A negative value
        // shows "--"; otherwise the original string is shown unchanged, so "7.50" stays "7.50". A
        // null or non-numeric string makes Double.valueOf throw.
        double workTime = Double.valueOf(statistics.getWorkTime());
        mTvWorkTime.setText(workTime < 0 ? "--" : statistics.getWorkTime());

        Team team = statistics.getTeam();
        // With no team object the whole team block is hidden, and its views keep whatever text
        // they had before.
        if (team == null) {
            mLayoutTeam.setVisibility(View.GONE);
        } else {
            mLayoutTeam.setVisibility(View.VISIBLE);
            mTvTeamSignStoreNum.setText(team.getClockNumber() + "");
            mTvTeamEffectiveFollowNum.setText(team.getEffectiveClocknNumber() + "");
            mTvTeamStoreVisitDuration.setText(team.getVisitingShopTime());

            // The team work time follows the same sign rule as the personal one.
            double teamWorkTime = Double.valueOf(team.getWorkTime());
            mTvTeamWorkTime.setText(teamWorkTime < 0 ? "--" : team.getWorkTime());

            double teamStockAmount = team.getStockAmount();
            mTvTeamAmountCount.setText(MoneyUtils.formatCurrency(teamStockAmount / 100));
            mTvTeamOrderCount.setText(team.getOrderCount() + "");
            mTvTeamPurchaseStoreNum.setText(team.getStockShop() + "");

            // All three counts use the same template, so the three labels differ only in their
            // number.
            mTvUnSignNum.setText(getString(R.string.template_un_work_sign_num, String.valueOf(team.getClockInNum())));
            mTvUnSignShopNum.setText(getString(R.string.template_un_work_sign_num, String.valueOf(team.getClockInShopNum())));
            mTvUnWorkLogNum.setText(getString(R.string.template_un_work_sign_num, String.valueOf(team.getSubmitWorkLogNum())));
        }
    }
}
