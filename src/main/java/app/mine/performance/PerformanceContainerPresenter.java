/*
 * Abstract presenter for the performance container screen, bound to an Activity and a
 * PerformanceDataView. Subclasses lay out the tab fragments, switch to a tab by index and set the
 * title.
 */
package app.mine.performance;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class PerformanceContainerPresenter extends BasePresenter<PerformanceDataView> {

    public PerformanceContainerPresenter(Activity activity, PerformanceDataView view) {
        super(activity, view);
    }

    public abstract void showTabs(FragmentManager fragmentManager, List<PerformanceBasePresenter> presenters);

    public abstract void selectTab(int index);

    public abstract void showTitle(String title);
}
