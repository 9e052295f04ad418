package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentChildView extends BaseView {

    /**
     * Shows only the child's status, passed as an int code.
     */
    void showChildStatus(int status);

}
