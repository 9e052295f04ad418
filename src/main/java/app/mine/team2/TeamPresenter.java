/*
 * Abstract display contract that TeamFragment drives. It can be built from either a root view or
 * an activity. Subclasses show the team list, redraw it after rows are appended, report empty and
 * load-more state, take a header view, toggle the refresh indicator and show a parent name.
 */
package app.mine.team2;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.mine.entity.Team;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TeamPresenter extends BasePresenter<TeamView> {

    public TeamPresenter(View view, TeamView teamView) {
        super(view, teamView);
    }

    public TeamPresenter(Activity activity, TeamView view) {
        super(activity, view);
    }

    public abstract void showTeams(List<Team> teams);

    public abstract void notifyTeamsChanged();

    /**
     * isEmpty is true for a null or empty list; canLoadMore is current page below page count, as
     * computed by the caller.
     */
    public abstract void showEmptyState(boolean isEmpty, boolean canLoadMore);

    /**
     * TeamFragment calls this right after constructing the presenter.
     */
    public abstract void setHeaderView(View headerView);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showParentName(String parentName);

}
