package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 打卡界面。
 */
public interface SignView extends BaseView {

    /**
     * 打开拜访计划的打卡地图
     *
     * @param position 计划下标
     */
    void openPlanMap(int position);

    /**
     * 按拜访计划打卡
     *
     * @param position 计划下标
     */
    void clockInWithPlan(int position);

    /**
     * 新建拜访计划
     */
    void createPlan();

    /**
     * 编辑拜访计划
     *
     * @param position 计划下标
     */
    void editPlan(int position);

    /**
     * 打开打卡点
     *
     * @param position 打卡点下标
     */
    void openClockPoint(int position);

    /**
     * 选中日历中的某一天
     *
     * @param year  年
     * @param month 月（从 1 开始）
     * @param day   日
     * @param time  当天的时间戳（毫秒）
     */
    void selectDay(int year, int month, int day, long time);

    /**
     * 选择团队或人员
     */
    void selectTeam();

    /**
     * 加载下一页拜访计划
     */
    void loadMoreVisitPlans();

    /**
     * 选择月份
     */
    void pickMonth();

    /**
     * 打卡
     */
    void clockIn();

    /**
     * 加载下一页打卡点
     */
    void loadMoreClockPoints();
}
