/*
 * What clock fragments and upload callbacks call to show location status, images, image count,
 * loading and upload errors.
 */
package app.sign.clockin.ui;

import java.util.ArrayList;

public interface ClockImageView {

    /**
     * 展示错误提示
     */
    void showErrorRes(int resId);

    /**
     * Receives the fetching hint while locating, then the resolved place name.
     */
    void showStatus(String location);

    /**
     * 刷新图片控件
     */
    void showImages(ArrayList<String> images);

    /**
     * 开启读取状态
     */
    void setLoading(boolean loading);

    /**
     * 图片计数
     *
     * @param count
     */
    void showImageCount(int count);
}
