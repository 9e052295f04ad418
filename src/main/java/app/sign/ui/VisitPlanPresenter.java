/*
 * Base presenter for today's visit plan list, built from an activity and a VisitPlanView.
 */
package app.sign.ui;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 今日行程列表的表现层
 */
public abstract class VisitPlanPresenter extends BasePresenter<VisitPlanView> {

    public VisitPlanPresenter(Activity activity, VisitPlanView view) {
        super(activity, view);
    }
}
