/*
 * Abstract presenter for a paged cooperation list bound to a CooperationView. Subclasses decide
 * how a page of cooperations is shown and how a page is requested, and they drive the refresh
 * spinner and removal by position.
 */
package app.store.cooperation;

import android.app.Activity;

import com.synovia.crm.app.store.entity.Cooperation;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class CooperationPresenter extends BasePresenter<CooperationView> {

    public CooperationPresenter(Activity activity, CooperationView view) {
        super(activity, view);
    }

    public abstract void showCooperations(List<Cooperation> cooperations, Page page);

    public abstract void loadPage(Page page);

    public abstract void setRefreshing(boolean active);

    public abstract void removeCooperation(int position);
}
