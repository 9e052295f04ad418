package app.launcher.home;

import com.synovia.mvp.BaseView;

/**
 * Contract between {@link HomePresenter2} and {@link HomeView}
 */
public interface HomeContract extends BaseView {

    /**
     * 添加待办
     *
     * @param type task type
     */
    void onTaskAdd(int type);

    /**
     * on add store
     */
    void onAddStore();

    /**
     * Open unhold list
     */
    void openUnholdList();

    /**
     * Get message count
     */
    void loadMessageCount();

    /**
     * 待办点击
     *
     * @param position 位置
     */
    void onClockPointClick(int position);

    /**
     * 我的业绩
     */
    void openPerformance();

    /**
     * 员工打卡记录
     */
    void loadSignInRecord();

    /**
     * 去打卡
     */
    void openSignIn();

    /**
     * 商家查看
     */
    void openUninventory();

    /**
     * Switch tab
     */
    void selectTab();

    /**
     * Get clock points
     *
     * @param keepPosition keep the list position (at most row 3)
     */
    void loadClockPoints(boolean keepPosition);

    /**
     * Open profile
     */
    void openProfile();

    /**
     * Open trace
     */
    void openTrace();

    /**
     * Open unread
     */
    void openUnreadMessages();

    /**
     * Open sign record
     */
    void openSignRecord();

    /**
     * Open backlog
     */
    void openBacklog();

    /**
     * Open sign entry
     */
    void openSignEntry();

    /**
     * Load to-do
     */
    void loadToDo();

    /**
     * Load messages
     */
    void loadMessages();

    /**
     * Show tools dialog
     */
    void showToolsDialog();

    /**
     * Load staff target
     */
    void loadStaffTarget();

    /**
     * 打开业绩详情
     */
    void openPerformanceDetail();

    /**
     * Open store unstock
     */
    void openUnstock();

    /**
     * Open pending sign record
     */
    void openSignRecordPending();

    /**
     * On week day selected
     *
     * @param position 选择位置
     */
    void onWeekDaySelected(int position);

    /**
     * 打卡超时
     */
    void loadSignInTime();

    /**
     * Open team select
     */
    void openTeamSelect();

    /**
     * Open activity list
     */
    void openActivityList();

}
