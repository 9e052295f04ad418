/*
 * Abstract presenter for ActionView, built from a container View rather than an Activity.
 */
package app.activity.view;

import android.view.View;

import com.synovia.mvp.BasePresenter;

public abstract class ActionPresenter extends BasePresenter<ActionView> {

    public ActionPresenter(View container, ActionView view) {
        super(container, view);
    }
}
