/*
 * Abstract presenter for CircleMvpView that fetches a rank and displays a RankWrapper, with
 * showMore controlling whether more can follow.
 */
package app.circle.presenter;

import android.app.Activity;

import com.synovia.crm.app.circle.entity.RankWrapper;

import com.synovia.mvp.BasePresenter;

public abstract class RankPresenter extends BasePresenter<CircleMvpView> {

    public RankPresenter(Activity activity, CircleMvpView mView) {
        super(activity, mView);
    }

    /**
     * isRefresh tells a fresh load from a follow-on request.
     */
    public abstract void requestRank(boolean isRefresh);

    public abstract void showRank(RankWrapper wrapper, boolean showMore);

}
