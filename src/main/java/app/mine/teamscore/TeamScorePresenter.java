/*
 * Abstract presenter for the team score screen, built from an activity and a TeamScoreView.
 * Subclasses render the team total and per-member scores, toggle the refresh indicator, and set
 * the title and month texts.
 */
package app.mine.teamscore;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.MemberScore;
import com.synovia.crm.app.mine.entity.TeamScore;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TeamScorePresenter extends BasePresenter<TeamScoreView> {

    public TeamScorePresenter(Activity activity, TeamScoreView view) {
        super(activity, view);
    }

    public abstract void showTeamScore(TeamScore teamScore);

    public abstract void showMemberScores(List<MemberScore> memberScores);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showTitle(String title);

    public abstract void showMonth(String month);
}
