/*
 * Abstract presenter for the trace detail screen. Subclasses show a location, follow method,
 * talent name and picture paths. The base class's menu-item callback is passed to onSubmitClick,
 * which does nothing unless a subclass overrides it, so each menu item ends up there.
 */
package app.person.company.trace;

import android.app.Activity;
import android.view.MenuItem;

import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Trace detail presenter.
 */

public abstract class TraceDetailPresenter extends BasePresenter<TraceDetailView> {

    public TraceDetailPresenter(Activity activity, TraceDetailView view) {
        super(activity, view);
    }

    public abstract void showLocation(String address);

    public abstract void showFollowMethod(String followMethod);

    public abstract void showTalentName(String name);

    public abstract void showPictures(ArrayList<String> pictures);

    /**
     * Toolbar menu clicks.
     */
    public void onSubmitClick(MenuItem item) {
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        // Every menu item is handed on as is; telling items apart is left to onSubmitClick.
        onSubmitClick(item);
    }
}
