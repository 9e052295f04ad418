/*
 * Abstract presenter for the paged talent list bound to a TalentListView; subclasses render the
 * page state, each loaded batch of TalentInfo with its Page, and the refresh indicator.
 */
package app.person.talent;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TalentListPresenter extends BasePresenter<TalentListView> {

    public TalentListPresenter(Activity activity, TalentListView view) {
        super(activity, view);
    }

    public abstract void showPage(Page page);

    public abstract void showTalents(List<TalentInfo> talents, Page page);

    public abstract void setRefreshing(boolean refreshing);

}
