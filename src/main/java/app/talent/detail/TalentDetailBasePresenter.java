package app.talent.detail;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.Market;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 达人详情页提供的信息结构。
 */
public abstract class TalentDetailBasePresenter extends BasePresenter<TalentDetailView> {

    /**
     * Only forwards to BasePresenter. Every bind and set method below is abstract, so each
     * subclass decides how the pushed values reach the TalentDetailView.
     */
    public TalentDetailBasePresenter(Activity activity, TalentDetailView view) {
        super(activity, view);
    }

    /**
     * 绑定数据，供子界面使用。
     */
    public abstract void bindTalentInfo(TalentInfo talentInfo);

    /**
     * 设置标签。
     */
    public abstract void bindTags(List<String> tags);

    /**
     * 绑定市场标签。
     */
    public abstract void bindMarkets(List<Market> markets);

    /**
     * 设置达人ID。
     */
    public abstract void setId(String id);

    /**
     * 设置达人昵称。
     */
    public abstract void setName(String name);

    /**
     * 设置达人职位。
     */
    public abstract void setPosition(String position);

    /**
     * 设置达人公司。
     */
    public abstract void setCompany(String company);

    /**
     * 设置达人邮箱账号。
     */
    public abstract void setEmail(String email);

    /**
     * 设置达人电话号码。
     */
    public abstract void setPhone(String phone);

    /**
     * 设置达人微信。
     */
    public abstract void setWechat(String wechat);

    /**
     * 设置达人住址。
     */
    public abstract void setAddress(String address);

    /**
     * 设置刷新状态。
     */
    public abstract void setRefreshing(boolean refreshing);
}
