package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 行程计划的视图。
 */
public interface VisitPlanView extends BaseView {

    /**
     * 显示进度。
     */
    void showPlanLoading();

    /**
     * 显示空布局。
     */
    void showPlanEmpty();

    /**
     * 设置当前选中位置。
     *
     * @param position 当前选中的位置。
     */
    void setPlanIndex(int position);
}
