package app.profile.detail.staff;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.StaffInfoDetail;
import com.synovia.mvp.BasePresenter;

/**
 * Binds a StaffInfoView; subclasses decide how staff detail, messages, refresh state and an int
 * status are shown.
 */
public abstract class StaffInfoPresenter extends BasePresenter<StaffInfoView> {

    public StaffInfoPresenter(Activity activity, StaffInfoView view) {
        super(activity, view);
    }

    /**
     * 展示员工信息
     */
    public abstract void showStaffInfo(StaffInfoDetail data);

    /**
     * 显示消息
     *
     * @param msg 消息
     */
    public abstract void loadAvatar(String msg);

    /**
     * 设置是否刷新
     */
    public abstract void setRefreshing(boolean isCodeType);

    /**
     * 展示状态
     * @param status 状态
     */
    public abstract void showStatus(int status);
}
