package app.profile.detail.staff;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.StaffInfoDetail;
import com.synovia.mvp.BasePresenter;

/**
 * Binds a StaffInfoView; subclasses decide how staff detail, the avatar, refresh state and
 * the gender are shown.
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
     * 加载头像
     *
     * @param avatarUrl 头像地址
     */
    public abstract void loadAvatar(String avatarUrl);

    /**
     * 设置是否刷新
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 展示性别
     * @param gender 性别
     */
    public abstract void showGender(int gender);
}
