/*
 * Base presenter bound to an ActionView; the constructor passes the activity and view to
 * BasePresenter unchanged.
 */
package app.profile.detail;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 执行额外行为的Presenter。
 */
public abstract class ActionPresenter extends BasePresenter<ActionView> {

    public ActionPresenter(Activity activity, ActionView view) {
        super(activity, view);
    }
}
