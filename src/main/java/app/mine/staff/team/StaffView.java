package app.mine.staff.team;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 我的下属
 */

public interface StaffView extends BaseView {
    /**
     * 进入该位置的团队, 列出它的下级
     *
     * @param position 团队在列表中的位置
     */
    void openTeam(int position);

    /**
     * 选择整个团队并关闭
     */
    void selectWholeTeam();

    /**
     * 选择该位置的团队并关闭
     *
     * @param position 团队在列表中的位置
     */
    void selectTeam(int position);

    /**
     * 回到该位置的层级
     */
    void openCrumb(int position);

    /**
     * open the team search
     */
    void openSearch();

    /**
     * load the first page of teams
     */
    void loadTeams();

    /**
     * load the next page of teams
     */
    void loadMoreTeams();

    /**
     * 不选择, 关闭
     */
    void cancel();

    /**
     * 选择当前进入的团队并关闭
     */
    void selectCurrentTeam();

    /**
     * 选择自己并关闭
     */
    void selectMe();
}
