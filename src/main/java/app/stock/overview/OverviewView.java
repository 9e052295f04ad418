package app.stock.overview;

import com.synovia.mvp.BaseView;

/**
 * Overview view with progress and empty states only.
 */
public interface OverviewView extends BaseView {

    void showProgress();

    void hideProgress();

    void showEmpty();

}
