/*
 * View contract for the team list: empty and loading states, the team count, reloading, and
 * opening a member by position.
 */
package app.mine.team;

import com.synovia.mvp.BaseView;

public interface TeamView extends BaseView {

    // 团队为空
    void showTeamEmpty();

    // 打开成员
    void openMember(int position);

    // 加载
    void loadTeams();

    // 显示进度
    void showLoading();

    // 显示数量
    void showTeamCount(int teamCount);
}
