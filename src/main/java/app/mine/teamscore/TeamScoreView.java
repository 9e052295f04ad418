package app.mine.teamscore;

import com.synovia.mvp.BaseView;

/**
 * Callback contract for the team score screen: loading member scores, loading screen data and
 * picking a month.
 */
public interface TeamScoreView extends BaseView {

    void loadMemberScores();

    void loadData();

    void pickMonth();

}
