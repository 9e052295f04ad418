/*
 * Actions the work log list display can trigger: the first load, paging, and the date and team
 * pickers.
 */
package app.mine.follow;

import com.synovia.mvp.BaseView;

public interface WorkLogListView2 extends BaseView {

    /**
     * 加载日志数据
     */
    void loadWorkLogs();

    /**
     * 弹出日期选择框
     */
    void pickDate();

    /**
     * 弹出团队选择框
     */
    void pickTeam();

    /**
     * 加载更多
     */
    void loadMore();

}
