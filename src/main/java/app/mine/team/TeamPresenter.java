/*
 * Abstract presenter for the team list, bound to an Activity and a TeamView. Subclasses render
 * teams, the footer and refresh state, and set the screen title.
 */
package app.mine.team;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.Team;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TeamPresenter extends BasePresenter<TeamView> {

    public TeamPresenter(Activity activity, TeamView view) {
        super(activity, view);
    }

    public abstract void showTeams(List<Team> teams);

    public abstract void stopRefresh();

    public abstract void updateFooter(boolean visible, boolean isLoadMore);

    public abstract void setRefreshing(boolean refresh);

    public abstract void showTitle(String title);
}
