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
     * Shows the business card images and their count.
     */
    public abstract void bindCards(List<String> cards);

    /**
     * 绑定市场标签。
     */
    public abstract void bindMarkets(List<Market> markets);

    /**
     * Shows the birthday text.
     */
    public abstract void setBirthday(String birthday);

    /**
     * Shows the company name.
     */
    public abstract void setCompanyName(String companyName);

    /**
     * Shows the education text.
     */
    public abstract void setEducation(String education);

    /**
     * Shows how we met.
     */
    public abstract void setKnowWay(String knowWay);

    /**
     * Puts the mobile number into the phone field.
     */
    public abstract void setMobile(String mobile);

    /**
     * Shows the home town (native place).
     */
    public abstract void setNativePlace(String nativePlace);

    /**
     * Loads the photo from a network URL.
     */
    public abstract void setPhoto(String photoUrl);

    /**
     * Shows the product types.
     */
    public abstract void setProductTypes(String productTypes);

    /**
     * 设置刷新状态。
     */
    public abstract void setRefreshing(boolean refreshing);
}
