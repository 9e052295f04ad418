/*
 * Display side of the circle list, built on a root view and called by CircleListFragment. It shows
 * the filter items, each loaded page of circles, the date range labels, the selected name and the
 * refresh indicator.
 */
package app.circle.presenter;

import android.view.View;

import com.synovia.crm.app.circle.entity.CircleEntity;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * {@link CircleListFragment} 的展示层
 */
public abstract class CirclePresenter extends BasePresenter<CircleListView> {

    public CirclePresenter(View rootView, CircleListView mvpView) {
        super(rootView, mvpView);
    }

    public abstract void showFilterItems(List<CheckableIdName> checkableIdNames);

    public abstract void bindView(View rootView);

    public abstract void showCircles(List<CircleEntity> circleEntities, Page page);

    /**
     * Called after every load-more response; the Page passed is the new one only when that
     * response carried rows.
     */
    public abstract void showPage(Page page);

    public abstract void showDateRange(String startDateStr, String endDateStr);

    /**
     * Called for the default group and again after member selection, where a member or entity name
     * follows the group's name.
     */
    public abstract void showSelectedName(String name);

    public abstract void setRefreshing(boolean refreshing);
}
