package app.task;

import com.synovia.crm.app.task.entity.TeamSub;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the sub-team task record list: load the teams, set the team and month filters,
 * load records page by page, open a record's detail and return the picked record.
 * TeamSubPresenter is typed on it.
 */
public interface TeamSubView extends BaseView {

    /**
     * 打开任务记录详情
     */
    void openRecord(int position);

    /**
     * 设置筛选的子团队
     */
    void setSelectedTeam(TeamSub team);

    /**
     * 加载团队列表
     */
    void loadTeams();

    /**
     * 返回所选的任务记录
     */
    void returnRecord(int position);

    /**
     * 加载第一页任务记录
     */
    void loadRecords();

    /**
     * 设置筛选的年份月份
     */
    void setYearMonth(int year, int month);

    /**
     * 加载下一页任务记录
     */
    void loadMoreRecords();
}
