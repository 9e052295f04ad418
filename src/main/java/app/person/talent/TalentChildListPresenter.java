/*
 * Abstract presenter for a paged list of a talent's child entries, bound to a TalentChildListView.
 * Subclasses render the page state, each batch of children with its Page and the refresh
 * indicator, and redraw or drop single rows by position after edits or deletions.
 */
package app.person.talent;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TalentChildListPresenter extends BasePresenter<TalentChildListView> {

    public TalentChildListPresenter(Activity activity, TalentChildListView view) {
        super(activity, view);
    }

    public abstract void showPage(Page page);

    public abstract void showChildren(List<TalentInfo> talents, Page page);

    public abstract void setRefreshing(boolean refreshing);

    /**
     * Update and remove address a row by its position in the list passed to showChildren.
     */
    public abstract void updateRow(int itemPosition);

    public abstract void removeRow(int itemPosition);
}
