package app.task;

import com.synovia.crm.app.task.entity.TeamSub;

import com.synovia.mvp.BaseView;

/**
 * View of a team's sub-teams: member counts, per-team detail, selection, empty state and the
 * loading indicator. TeamSubPresenter is typed on it.
 */
public interface TeamSubView extends BaseView {

    /**
     * 显示团队人数信息
     */
    void showTeamCount(int teamCount);

    /**
     * 显示单个子团队的信息
     */
    void showTeamDetail(TeamSub teamDetail);

    /**
     * 刷新列表
     */
    void refreshTeam();

    /**
     * 选择团队列表
     */
    void selectTeam(int position);

    /**
     * 显示空的信息
     */
    void showEmpty();

    /**
     * 刷新团队信息
     */
    void updateMemberCount(int todayCount, int monthCount);

    /**
     * 隐藏等待的加载
     */
    void hideLoading();
}
