package app.store.visit.map;

import com.synovia.mvp.BaseView;

/**
 * Minimal view contract with only loading and empty states.
 */
public interface VisitView2 extends BaseView {

    void openStoreAdd();

    void openChanceAdd();

}
