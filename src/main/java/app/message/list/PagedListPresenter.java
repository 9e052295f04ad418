package app.message.list;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Binds a PagedListView to an Activity. It declares no operations of its own.
 */
public abstract class PagedListPresenter extends BasePresenter<PagedListView> {

    public PagedListPresenter(Activity activity, PagedListView mPageView) {
        super(activity, mPageView);
    }
}
