/*
 * Abstract display side of the team search screen. A subclass shows team lists with paging data,
 * updates the page number and toggles the refresh indicator, while the TeamView it is built with
 * handles searching, loading more and selection.
 */
package app.mine.staff.team;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * View Role: 我的团队
 */
public abstract class TeamPresenter extends BasePresenter<TeamView> {
    public TeamPresenter(Activity activity, TeamView view) {
        super(activity, view);
    }

    /**
     * 显示团队列表
     *
     * @param list 团队列表
     * @param page 分页信息
     */
    public abstract void showTeams(List<Team> list, Page page);

    /**
     * 设置刷新状态
     */
    public abstract void setRefreshing(boolean refresh);

    /**
     * 更新页码
     */
    public abstract void updatePage(Page page);
}
