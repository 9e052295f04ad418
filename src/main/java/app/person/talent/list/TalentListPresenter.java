/*
 * Abstract presenter driven by TalentListFragment and built from an android View. showTalents
 * draws a first page with its paging state, showMoreTalents settles the view after each next-page
 * reply, and setRefreshing toggles the refresh indicator.
 */
package app.person.talent.list;

import android.view.View;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Talent list presenter.
 */

public abstract class TalentListPresenter extends BasePresenter<TalentListView> {

    public TalentListPresenter(View view, TalentListView listView) {
        super(view, listView);
    }

    public abstract void showMoreTalents(Page page);

    public abstract void showTalents(List<TalentInfo> dataList, Page page);

    public abstract void setRefreshing(boolean refreshing);
}
