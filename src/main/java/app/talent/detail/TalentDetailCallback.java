package app.talent.detail;

import com.synovia.mvp.BaseView;

/**
 * 达人详情页回调界面。
 */
public interface TalentDetailCallback extends BaseView {

    /**
     * 按手机号查找达人。
     *
     * @param mobile 手机号。
     */
    void findTalent(String mobile);
}
