package app.mine.follow;

import com.synovia.mvp.BaseView;

/**
 * View contract for the visit plan screen: loading the plans, editing one and creating one.
 */
public interface FollowActivityView extends BaseView {

    void loadPlans();

    void editPlan(int position);

    void createPlan();

}
