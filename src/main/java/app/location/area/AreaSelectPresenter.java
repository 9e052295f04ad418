package app.location.area;

import android.app.Activity;

import com.synovia.data.entity.area.Area;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 逻辑层抽象类，主要用于显示数据到界面上
 */
public abstract class AreaSelectPresenter extends BasePresenter<AreaSelectView> {

    /**
     * Subclasses map each set*Data and notify* call to one level's list. notify positions refer to
     * the list last passed to the matching set*Data, and selectTab uses the same tab order.
     */
    public AreaSelectPresenter(Activity activity, AreaSelectView view) {
        super(activity, view);
    }

    /**
     * 设置 Tab 标题
     *
     * @param index 需要修改的索引
     * @param title 标题
     */
    public abstract void setTabTitle(int index, String title);

    /**
     * 设置城市数据
     *
     * @param cities 城市列表
     */
    public abstract void setCityData(List<Area> cities);

    /**
     * 设置行政区数据
     *
     * @param counties 行政区列表
     */
    public abstract void setCountyData(List<Area> counties);

    /**
     * 设置省数据
     *
     * @param provinces 省列表
     */
    public abstract void setProvinceData(List<Area> provinces);

    /**
     * 设置街道数据
     *
     * @param streets 街道列表
     */
    public abstract void setStreetData(List<Area> streets);

    /**
     * 当省信息改变通知适配器改变
     *
     * @param position 改变位置
     */
    public abstract void notifyProvinceChanged(int position);

    /**
     * 当城市信息改变通知适配器改变
     *
     * @param position 改变位置
     */
    public abstract void notifyCityChanged(int position);

    /**
     * 当行政区信息改变通知适配器改变
     *
     * @param position 改变位置
     */
    public abstract void notifyCountyChanged(int position);

    /**
     * 选择 Tab
     *
     * @param index 当前选择 Tab
     */
    public abstract void selectTab(int index);
}
