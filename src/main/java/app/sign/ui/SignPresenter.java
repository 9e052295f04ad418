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
     * Base for the sign screen. Subclasses handle the permission check and request, location
     * tracking across onResume and onPause, and the map, time, distance and address display. They
     * also handle the clock points, today's visit plans, the track ids and the clock result.
     */
    public SignPresenter(Activity activity, SignView view) {
        super(activity, view);
    }

    /**
     * 检查定位权限
     *
     * @param permissions 权限列表
     */
    public abstract void checkPermissions(String[] permissions);

    /**
     * 请求定位权限
     *
     * @param fragmentManager 管理器
     * @param permissions     权限列表
     * @param requestCode     请求码
     */
    public abstract void requestPermissions(FragmentManager fragmentManager,
                                            String[] permissions, int requestCode);

    /**
     * 生命周期
     */
    public abstract void onResume();

    /**
     * 生命周期
     */
    public abstract void onPause();

    /**
     * 开始定位
     */
    public abstract void startTracking();

    /**
     * 停止定位
     */
    public abstract void stopTracking();

    /**
     * 刷新打卡模式
     */
    public abstract void refresh();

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
     * 打卡范围
     *
     * @param distance 范围
     */
    public abstract void setDistance(String distance);

    /**
     * 显示地址
     *
     * @param address 地址
     */
    public abstract void setAddress(String address);

    /**
     * 定位方式
     *
     * @param wifi    true 显示 false 不显示
     * @param outdoor 是否显示户外打卡
     */
    public abstract void setVisibility(boolean wifi, boolean outdoor);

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
     * 显示轨迹id
     *
     * @param workIds ID
     */
    public abstract void showWorkIds(List<Long> workIds);

    /**
     * 打卡结果
     *
     * @param type 方式
     * @param code 情况
     * @param pos  下标
     */
    public abstract void onClockResult(int type, int code, int pos);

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
