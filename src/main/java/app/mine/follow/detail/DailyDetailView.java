package app.mine.follow.detail;

import com.synovia.mvp.BaseView;

/**
 * Screen contract for a daily detail: header, tabs, trace list, image attachments and the submit
 * flow.
 */
public interface DailyDetailView extends BaseView {

    /**
     * 显示空白页面
     */
    void showEmptyView();

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void hideLoading();

    /**
     * 默认选中指定位置的 Tab
     */
    void showTab(int position);

    /**
     * 获取当前标签位置
     */
    int getCurrentTab();

    void refreshDetail();

    void refreshTraces();

    /**
     * 显示日志、签到头部信息
     */
    void showDetailHeader(int type, String todayOrTomorrow,
                          String day, String lineName);

    /**
     * 显示图片附件数量
     */
    void showImageCount(int count);

    /**
     * 显示提交进度
     */
    void previewImage(int progress);

    /**
     * 显示留痕添加成功页面
     */
    void showSaveSuccess();

    /**
     * 清空用户输入
     */
    void clearInput();

    void showNetworkError();

}
