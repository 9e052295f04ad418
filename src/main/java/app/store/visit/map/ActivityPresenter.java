/*
 * Abstract base for presenters bound to a VisitView2, passing the activity and view to
 * BasePresenter.
 */
package app.store.visit.map;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class ActivityPresenter extends BasePresenter<VisitView2> {

    public ActivityPresenter(Activity context, VisitView2 view) {
        super(context, view);
    }

}
