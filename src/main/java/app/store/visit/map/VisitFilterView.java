package app.store.visit.map;

import com.synovia.mvp.BaseView;

/**
 * View contract for the filter bar: status and category labels.
 */
public interface VisitFilterView extends BaseView {

    void showLoading();

    void hideLoading();

    void showStatus(String name);

    void showCategory(String name);

}
