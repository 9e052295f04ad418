package app.search;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class SearchPresenter extends BasePresenter<SearchPageView> {

    public SearchPresenter(Activity activity, SearchPageView pageView) {
        super(activity, pageView);
    }

    /**
     * Subclasses define how the search runs for the given category.
     */
    public abstract void search(String category);

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
