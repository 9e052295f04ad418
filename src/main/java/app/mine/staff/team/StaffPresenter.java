/*
 * Declares the display operations a concrete subclass carries out for the subordinate and team
 * picker. These cover listing staff with a page number, listing teams with their paging data,
 * showing the current parent's name, and dropping a breadcrumb by position. They also toggle the
 * close button, the whole-team row, the refresh indicator and checkability, while the StaffView
 * given to the constructor receives the user's actions.
 */
package app.mine.staff.team;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.StaffInfo;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * View Role: 我的下属
 */

public abstract class StaffPresenter extends BasePresenter<StaffView> {
    /**
     * Hands both arguments straight to BasePresenter; this class keeps no state of its own.
     */
    public StaffPresenter(Activity activity, StaffView view) {
        super(activity, view);
    }

    /**
     * 显示下属列表
     *
     * @param staffInfoList 下属列表
     */
    public abstract void showStaffList(List<StaffInfo> staffInfoList, int pageNum);

    /**
     * 显示或隐藏关闭按钮
     */
    public abstract void setCloseVisible(boolean visible);

    /**
     * 显示或隐藏"整个团队"一行
     */
    public abstract void setWholeTeamVisible(boolean visible);

    /**
     * 设置刷新状态
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 移除该位置的路径节点
     */
    public abstract void removeCrumb(int position);

    /**
     * 是否能够被选中
     */
    public abstract void setCheckable(boolean check);

    /**
     * 更新页码
     */
    public abstract void updatePage(Page page);

    /**
     * 显示团队信息
     *
     * @param list   团队列表
     * @param page 分页信息
     */
    public abstract void showTeams(List<Team> list, Page page);

    /**
     * 显示当前上级的名字
     */
    public abstract void showParentName(String name);
}
