package app.mine.follow.worklog;

import android.view.View;

import com.synovia.mvp.BaseView;

/**
 * Actions for the work log screen that WorkLogDetailPresenter drives. Trace records and images are
 * identified by their position.
 */
public interface WorkLogEditView extends BaseView {

    /**
     * 打开当天签到详情
     */
    void openTodaySignDetail();

    /**
     * 打开指定位置的轨迹记录
     */
    void openTraceRecord(int position);

    /**
     * 从指定位置打开图集预览
     */
    void openGallery(int position);

    /**
     * 查询员工负责的区域并打开区域页
     */
    void openStaffAreas();

    /**
     * 发表评论
     */
    void postComment(String content);

    /**
     * 拍摄照片
     */
    void takePicture(View view);
}
