/*
 * Abstract presenter typed to DetailView2; its constructor only forwards the activity and view to
 * BasePresenter.
 */
package app.profile.detail;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class DetailPresenter extends BasePresenter<DetailView2> {

    public DetailPresenter(Activity activity, DetailView2 view) {
        super(activity, view);
    }
}
