package app.location.picker;

import android.app.Activity;

import com.amap.api.services.core.PoiItem;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * showResults replaces the listed items. showPage only redraws the current items and updates
 * whether another page can load.
 */
public abstract class BasePoiSearchPresenter extends BasePresenter<PoiSearchView> {

    public BasePoiSearchPresenter(Activity activity, PoiSearchView view) {
        super(activity, view);
    }

    /**
     * Shows the search results.
     *
     * @param list List with {@link PoiItem}.
     * @param page The {@link Page} of the results.
     */
    public abstract void showResults(List<PoiItem> list, Page page);

    /**
     * Refreshes the results for the given page.
     *
     * @param page The {@link Page} of the results.
     */
    public abstract void showPage(Page page);

}
