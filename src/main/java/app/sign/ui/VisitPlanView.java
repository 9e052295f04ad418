package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 行程计划的视图。
 */
public interface VisitPlanView extends BaseView {

    /**
     * 加载打卡详情。
     */
    void loadSignDetail();

    /**
     * 打开库存详情。
     */
    void openInventoryDetail();

    /**
     * 打开图片浏览。
     *
     * @param position 点击的图片位置。
     */
    void openGallery(int position);
}
