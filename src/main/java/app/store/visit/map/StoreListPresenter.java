/*
 * Abstract presenter, built from a View, that renders the visit store list and reports back to a
 * VisitTabContract. VisitListFragment creates a ListView as this presenter and calls it from its
 * request callbacks.
 */
package app.store.visit.map;

import android.view.View;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StoreListPresenter extends BasePresenter<VisitTabContract> {

    public StoreListPresenter(View view, VisitTabContract visitTabContract) {
        super(view, visitTabContract);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showStores(List<StoreInfo> stores, Page page);

    public abstract void showPage(Page page);

}
