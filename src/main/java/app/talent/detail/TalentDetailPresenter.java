/*
 * Abstract presenter that only hands its activity and TalentDetailCallback to BasePresenter;
 * subclasses supply all behaviour.
 */
package app.talent.detail;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 达人详情页控制。
 */
public abstract class TalentDetailPresenter extends BasePresenter<TalentDetailCallback> {

    public TalentDetailPresenter(Activity activity, TalentDetailCallback callback) {
        super(activity, callback);
    }
}
