package app.stock.overview;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Declares no operations; behaviour comes from subclasses and BasePresenter.
 */
public abstract class OverviewPresenter extends BasePresenter<OverviewView> {

    public OverviewPresenter(Activity activity, OverviewView mView) {
        super(activity, mView);
    }

}
