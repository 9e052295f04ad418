package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 打卡界面。
 */
public interface SignView extends BaseView {

    /**
     * 显示等级
     *
     * @param clockType 等级
     */
    void showClockType(int clockType);

    /**
     * 设置等级下标
     *
     * @param position 下标
     */
    void setClockTypeIndex(int position);

    /**
     * 显示地图和定位
     */
    void showSignMap();

    /**
     * 显示当前状态
     *
     * @param status 状态
     */
    void showStatus(int status);

    /**
     * 显示计数
     *
     * @param clockDay 计数
     */
    void showCount(int clockDay);

    /**
     * 设置当前结果
     *
     * @param clockType 等级
     * @param status    状态
     * @param clockDay  计数
     * @param submitAt  下班时间
     */
    void showClockResult(int clockType, int status, int clockDay, long submitAt);

    /**
     * 显示打卡成功
     */
    void showSuccess();

    /**
     * 显示打卡失败
     */
    void showFailure();

    /**
     * 显示定位
     */
    void showLocating();

    /**
     * 隐藏定位
     */
    void clockIn();

    /**
     * 提示打开定位权限信息
     */
    void showPermissionHint();
}
