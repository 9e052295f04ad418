package app.grade.stat;

import com.synovia.crm.entity.CheckableArea;

import com.synovia.mvp.BaseView;

/**
 * 地区选择
 */
public interface AreaPresenter extends BaseView {

    /**
     * 选择日期范围
     */
    void pickDateRange();

    /**
     * 选择地区
     *
     * @param area 地区
     */
    void selectArea(CheckableArea area);

    /**
     * 打开地区选择器
     */
    void openAreaPicker();

}
