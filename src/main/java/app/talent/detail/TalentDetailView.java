package app.talent.detail;

import com.synovia.mvp.BaseView;

/**
 * 达人详情页。
 */
public interface TalentDetailView extends BaseView {

    /**
     * 选择市场城市。
     */
    void pickMarkets();

    /**
     * 选择产品类型。
     */
    void pickProductTypes();

    /**
     * 选择并裁剪头像。
     */
    void pickPhoto();

    /**
     * 选择学历。
     */
    void pickEducation();

    /**
     * 选择籍贯地址。
     */
    void pickNativePlace();

    /**
     * 选择公司。
     */
    void pickCompany();

    /**
     * 提交达人信息。
     *
     * @param mobile       达人电话；
     * @param fullName     达人姓名；
     * @param identityCard 达人身份证；
     * @param sex          达人性别；
     * @param wechat       达人微信；
     * @param hobby        达人喜好；
     * @param talentType   达人类型；
     * @param position     达人职位；
     * @param remarks      备注；
     * @param status       状态；
     */
    void submitTalent(String mobile, String fullName, String identityCard, int sex,
                      String wechat, String hobby, String talentType, String position, String remarks, int status);

    /**
     * 删除名片。
     *
     * @param position 名片位置；
     */
    void removeCard(int position);

    /**
     * 预览名片。
     */
    void previewCards(int position);

    /**
     * 选择生日。
     */
    void pickBirthday();

    /**
     * 添加名片。
     */
    void addCards();

    /**
     * 选择认识渠道。
     */
    void pickKnowWay();
}
