package app.store.visit.map;

import com.synovia.mvp.BaseView;

/**
 * View contract for the add-type screen: open the store add or the chance add screen.
 */
public interface VisitView2 extends BaseView {

    void openStoreAdd();

    void openChanceAdd();

}
