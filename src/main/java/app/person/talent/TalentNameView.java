package app.person.talent;

import com.synovia.mvp.BaseView;

/**
 * Desc   : Show Talent's name
 */

public interface TalentNameView extends BaseView {

    /**
     * The view's only callback displays the talent's name.
     */
    void showName(String name);
}
