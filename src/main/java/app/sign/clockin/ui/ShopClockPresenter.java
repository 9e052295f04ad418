package app.sign.clockin.ui;

import android.view.View;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.mvp.BasePresenter;

/**
 * Description：门店签到
 */
public abstract class ShopClockPresenter extends BasePresenter<ShopClockView> implements ClockImageView {
    /**
     * 构造方法
     *
     * @param view  页面View
     */
    public ShopClockPresenter(View owner, ShopClockView view) {
        // Presenter for store clock-in, also used as ClockInFragment2's ClockImageView.
        // getPersonnelType is sent as is_follow_personnel: 0 requires a cause, nonzero requires a
        // picked talent.
        super(owner, view);
    }

    /**
     * 展示
     */
    public abstract void reloadPhrases();

    /**
     * 获取签到结果
     *
     * @return 签到结果
     */
    public abstract int getResult();

    /**
     * 获取签到备注
     *
     * @return 签到备注
     */
    public abstract String getContent();

    /**
     * 获取人员类型
     *
     * @return 人员类型
     */
    public abstract int getPersonnelType();

    /**
     * 获取原因
     *
     * @return 签到原因
     */
    public abstract String getCause();

    /**
     * 获取停留时间
     *
     * getFollowTime returns raw text that the fragment parses and accepts only within 1..120.
     *
     * @return 停留时间
     */
    public abstract String getFollowTime();

    /**
     * Shows the text in the store-inventory row.
     */
    public abstract void setInventoryText(String text);

    public abstract void setTalent(TalentInfo talent);

    /**
     * 是否能操作库存
     *
     * @param followPersonnel
     */
    public abstract void setFollowPersonnel(boolean followPersonnel);
}
