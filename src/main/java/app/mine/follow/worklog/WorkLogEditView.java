package app.mine.follow.worklog;

import android.view.View;

import com.synovia.mvp.BaseView;

/**
 * Actions for the work log screen that WorkLogDetailPresenter drives. Image operations identify an
 * image by its position.
 */
public interface WorkLogEditView extends BaseView {

    /**
     * 弹出日志类型选择框
     */
    void showPicker();

    /**
     * 显示指定位置的图片
     */
    void showImageAt(int position);

    /**
     * 删除指定位置的图片
     */
    void removeImage(int position);

    /**
     * 提交日志
     */
    void submitWorkLog();

    /**
     * 显示日志内容
     */
    void setContent(String content);

    /**
     * 拍摄照片
     */
    void takePicture(View view);
}
