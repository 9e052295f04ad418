package app.person.talent;

import com.synovia.mvp.BaseView;

/**
 * Desc   : Look up a talent by mobile
 */

public interface TalentNameView extends BaseView {

    /**
     * The view's only callback looks up the talent with this mobile number.
     */
    void findTalentByMobile(String mobile);
}
