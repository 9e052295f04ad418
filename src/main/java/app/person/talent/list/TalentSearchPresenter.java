package app.person.talent.list;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Talent search Presenter.
 */

public abstract class TalentSearchPresenter extends BasePresenter<TalentSearchView> {

    public TalentSearchPresenter(Activity activity, TalentSearchView view) {
        super(activity, view);
    }

    /**
     * Paged like the other lists: redraws after a load-more. setRefreshing is separate from
     * loading, so the refresh state is set explicitly.
     */
    public abstract void showMoreResults(Page page);

    public abstract void showSearchResults(List<TalentInfo> talentInfos, Page page);

    public abstract void setAddButtonVisible(boolean visible);

    public abstract void setRefreshing(boolean refreshing);
}
