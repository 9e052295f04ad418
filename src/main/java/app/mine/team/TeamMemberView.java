/*
 * View contract for a team's member screen: its title, empty text and member count.
 */
package app.mine.team;

import com.synovia.mvp.BaseView;

public interface TeamMemberView extends BaseView {

    void showTeamTitle(String teamName);

    void showEmptyText(String emptyText);

    // 组队人数
    void showMemberCount(int teamCount);
}
