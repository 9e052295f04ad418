/*
 * Abstract presenter for PosterView2. Subclasses display the not-sent and rejected counts and lay
 * out filter fragments through a FragmentManager. They also respond when a tab is selected.
 */
package app.activity.view;

import android.support.v4.app.FragmentManager;
import android.view.View;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 数据上报
 */
public abstract class PosterFilterPresenter extends BasePresenter<PosterView2> {

    /**
     * Built from a container View. onTabSelected takes a tab position.
     */
    public PosterFilterPresenter(View container, PosterView2 view) {
        super(container, view);
    }

    /**
     * Counts arrive as String, so any number formatting is done by the caller before this call.
     */
    public abstract void showNotSentCount(String count);

    public abstract void showRejectedCount(String count);

    public abstract void showFilters(FragmentManager fragmentManager, List<? extends BaseFragment> fragments);

    public abstract void onTabSelected(int position);
}
