package app.sign.clockin.ui;

import com.synovia.mvp.BaseView;

/**
 * Description：签到视图
 */
public interface ClockView extends BaseView {

    /**
     * 刷新位置
     */
    void refreshLocation();

    /**
     * 删除图片
     *
     * @param position 删除图片的位置
     */
    void removeImage(int position);

    /**
     * 预览图片
     *
     * @param position
     */
    void previewImages(int position);

    /**
     * 添加图片
     */
    void addImages();
}
