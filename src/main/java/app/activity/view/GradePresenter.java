/*
 * Declares what a GradeFragment presenter must draw: a loaded rank and the loading state.
 */
package app.activity.view;

import android.view.View;

import com.synovia.crm.app.activity.entity.RankWrapper;

import com.synovia.mvp.BasePresenter;

public abstract class GradePresenter extends BasePresenter<DetailLoadingView> {

    public GradePresenter(View itemView, DetailLoadingView viewInterface) {
        super(itemView, viewInterface);
    }

    public abstract void showRank(RankWrapper rankWrapper);

    /**
     * GradeFragment passes true before a load and false after its response.
     */
    public abstract void showLoading(boolean refreshing);
}
