/*
 * Lets a presenter ask its screen to load data again.
 */
package app.store.presenter;

import com.synovia.mvp.BaseView;

public interface StoreMapView extends BaseView {

    void loadData();
}
