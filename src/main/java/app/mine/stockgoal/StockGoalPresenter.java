/*
 * Abstract presenter for the stock goal screen, built from an activity and a StockGoalView.
 * Subclasses render an overall goal and a list of per-member goals, toggle the refresh indicator,
 * and set title and date texts supplied as strings.
 */
package app.mine.stockgoal;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.MemberStockGoal;
import com.synovia.crm.app.mine.entity.StockGoal;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StockGoalPresenter extends BasePresenter<StockGoalView> {

    public StockGoalPresenter(Activity activity, StockGoalView view) {
        super(activity, view);
    }

    public abstract void showStockGoal(StockGoal stockGoal);

    public abstract void showMemberStockGoals(List<MemberStockGoal> memberStockGoals);

    /**
     * True shows the refresh indicator and false hides it.
     */
    public abstract void setRefreshing(boolean refreshing);

    public abstract void showTitle(String msg);

    public abstract void showDate(String msg);
}
