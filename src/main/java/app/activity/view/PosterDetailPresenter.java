/*
 * Abstract presenter for PosterDetailView2 built from a container View. Subclasses render a
 * Poster, render PinStat statistics and drive the refresh indicator.
 */
package app.activity.view;

import android.view.View;

import com.synovia.crm.app.activity.entity.PinStat;
import com.synovia.crm.app.activity.entity.Poster;

import com.synovia.mvp.BasePresenter;

/**
 * 数据上报详情
 */
public abstract class PosterDetailPresenter extends BasePresenter<PosterDetailView2> {

    public PosterDetailPresenter(View container, PosterDetailView2 view) {
        super(container, view);
    }

    public abstract void showPoster(Poster poster);

    public abstract void showPinStat(PinStat stat);

    public abstract void setRefreshing(boolean refreshing);
}
