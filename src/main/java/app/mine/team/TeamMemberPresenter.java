/*
 * Abstract presenter for a team member list, bound to an Activity. Subclasses show members as Team
 * entries, set the footer, and control the refresh indicator through stopRefresh or setRefreshing.
 */
package app.mine.team;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.Team;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TeamMemberPresenter extends BasePresenter<TeamMemberView> {

    public TeamMemberPresenter(Activity activity, TeamMemberView view) {
        super(activity, view);
    }

    public abstract void showMembers(List<Team> teams);

    public abstract void stopRefresh();

    public abstract void updateFooter(boolean visible, boolean isLoadMore);

    public abstract void setRefreshing(boolean refresh);
}
