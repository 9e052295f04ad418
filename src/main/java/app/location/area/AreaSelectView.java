package app.location.area;

import com.synovia.mvp.BaseView;

/**
 * 数据显示层接口
 */
public interface AreaSelectView extends BaseView {

    /**
     * 选择省事件
     *
     * @param index 省索引
     */
    void selectProvince(int index);

    /**
     * 选择城市事件
     *
     * @param index 城市索引
     */
    void selectCity(int index);

    /**
     * 选择区事件
     *
     * @param index 区索引
     */
    void selectCounty(int index);

    /**
     * 选择街道事件
     *
     * @param index 街道索引
     */
    void selectStreet(int index);
}
