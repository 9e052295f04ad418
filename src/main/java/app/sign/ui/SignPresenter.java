package app.sign.ui;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.SignMap;
import com.synovia.crm.app.sign.entity.VisitPlan;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 打卡的表现层
 */
public abstract class SignPresenter extends BasePresenter<SignView> {

    /**
     * Base for the sign screen. Subclasses set up and relabel the tabs, show the map, the month,
     * the signing time and the staff name, the signing view, the clock points and today's visit
     * plans (and end their load-more), the calendar's sign days and the selected date.
     */
    public SignPresenter(Activity activity, SignView view) {
        super(activity, view);
    }

    /**
     * 更新标签标题
     *
     * @param tabTitles 标签标题
     */
    public abstract void updateTabTitles(String[] tabTitles);

    /**
     * 创建标签
     *
     * @param fragmentManager 管理器
     * @param tabTitles       标签标题
     * @param selectedTab     选中的标签下标
     */
    public abstract void setUpTabs(FragmentManager fragmentManager,
                                   String[] tabTitles, int selectedTab);

    /**
     * 刷新拜访计划列表
     */
    public abstract void refreshVisitPlans();

    /**
     * 刷新打卡点列表
     */
    public abstract void refreshClockPoints();

    /**
     * 开始定位
     */
    public abstract void startTracking();

    /**
     * 显示签到视图
     */
    public abstract void showSigningView();

    /**
     * 隐藏签到视图
     */
    public abstract void hideSigningView();

    /**
     * 显示打卡位置
     *
     * @param results 打卡信息
     */
    public abstract void showMap(SignMap results);

    /**
     * 显示时间
     *
     * @param time 时间
     */
    public abstract void setTime(String time);

    /**
     * 显示签到时长
     *
     * @param signingTime 时长
     */
    public abstract void setSigningTime(String signingTime);

    /**
     * 显示地址
     *
     * @param address 地址
     */
    public abstract void setAddress(String address);

    /**
     * 结束打卡点的加载更多
     *
     * @param dataEmpty 本页是否为空
     * @param hasMore   是否还有更多
     */
    public abstract void finishClockPointLoadMore(boolean dataEmpty, boolean hasMore);

    /**
     * 设置加载图的显示
     *
     * @param loading 加载图显示
     */
    public abstract void setLoading(boolean loading);

    /**
     * 打卡方式允许点击
     *
     * @param enabled 是否允许点击
     */
    public abstract void setEnabled(boolean enabled);

    /**
     * 设置选中状态
     *
     * @param selected 是否选中
     */
    public abstract void setSelected(boolean selected);

    /**
     * 结束加载更多
     *
     * @param dataEmpty 本页是否为空
     * @param hasMore   是否还有更多
     */
    public abstract void finishLoadMore(boolean dataEmpty, boolean hasMore);

    /**
     * 显示地点列表
     *
     * @param data 打卡坐标列表
     */
    public abstract void showClockPoints(List<ClockPoint> data);

    /**
     * 显示今日打卡计划
     *
     * @param visitPlans 计划列表
     */
    public abstract void showVisitPlans(List<VisitPlan> visitPlans);

    /**
     * 显示日历中的签到日
     *
     * @param signDays 签到日的时间戳（毫秒）
     */
    public abstract void showSignDays(List<Long> signDays);

    /**
     * 选中日期
     *
     * @param year  年
     * @param month 月（从 1 开始）
     * @param day   日
     */
    public abstract void selectDate(int year, int month, int day);

    /**
     * The record screen's names for the hooks above: the staff name sits where the address does,
     * the parent mode shows the member picker, the flag expands the calendar bar, and a single
     * staff gets the map of the day's points.
     */
    public void setStaffName(String staffName) {
        setAddress(staffName);
    }

    public void setParentMode(boolean parent) {
        setSelected(parent);
    }

    public void setFlag(boolean flag) {
        setLoading(flag);
    }

    public void setSingleStaff(boolean singleStaff) {
        setEnabled(singleStaff);
    }

    public void onStaffSelected() {
        startTracking();
    }
}
