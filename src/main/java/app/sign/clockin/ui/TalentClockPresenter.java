package app.sign.clockin.ui;

import android.view.View;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.mvp.BasePresenter;

/**
 * Description：商机签到
 */
public abstract class TalentClockPresenter extends BasePresenter<TalentClockView> implements ClockImageView {
    /**
     * 构造方法
     *
     * @param view  页面View
     */
    public TalentClockPresenter(View owner, TalentClockView view) {
        // Presenter for talent clock-in. It also acts as the ClockImageView for images and
        // location status.
        super(owner, view);
    }

    /**
     * 获取签到结果
     *
     * @return 签到结果
     */
    public abstract int getResultCount();

    /**
     * 展示
     */
    public abstract void reloadPhrases();

    /**
     * 获取签到备注
     *
     * @return 签到备注
     */
    public abstract String getRemark();

    /**
     * 获取原因
     *
     * @return 签到原因
     */
    public abstract String getCause();

    /**
     * 获取人员类型
     *
     * @return 人员类型
     */
    public abstract int getPersonnelType();

    /**
     * 是否能操作库存
     *
     * @param followPersonnel 是否能操作
     */
    public abstract void setFollowPersonnel(boolean followPersonnel);

    /**
     * Shows the text in the store-inventory row. setFollowPersonnel receives the server follow
     * status; setTalent receives the talent picked from the employee list.
     */
    public abstract void setInventoryText(String text);

    public abstract void setTalent(TalentInfo talent);
}
