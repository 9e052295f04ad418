/*
 * Declares what a store's poster list screen must draw: the refresh indicator, a loaded page of
 * posters with its paging data, and the result of loading more. Its actions go to
 * ActivityPresenter.
 */
package app.store.activity;

import android.app.Activity;

import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.http.entity.Page;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows a store's activities (posters) page by page.
 */
public abstract class ActivityView extends BasePresenter<ActivityPresenter> {

    public ActivityView(Activity activity, ActivityPresenter presenter) {
        super(activity, presenter);
    }

    public abstract void showRefreshing(boolean refreshing);

    public abstract void showPosters(List<Poster> posters, Page page);

    public abstract void showLoadMoreResult(Page page);
}
