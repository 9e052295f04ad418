/*
 * Abstract presenter for PosterListView2 built from a container View. Subclasses set paging info,
 * render Poster items with the Page they came from and toggle the refresh indicator.
 */
package app.activity.view;

import android.view.View;

import com.synovia.crm.app.activity.entity.Poster;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 数据上报列表
 */
public abstract class PosterListPresenter extends BasePresenter<PosterListView2> {

    public PosterListPresenter(View container, PosterListView2 view) {
        super(container, view);
    }

    public abstract void showPage(Page page);

    public abstract void showPosters(List<Poster> posters, Page page);

    public abstract void setRefreshing(boolean refreshing);
}
