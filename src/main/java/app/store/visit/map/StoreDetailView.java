/*
 * Contract for loading and empty states, a title, a count and the selected index.
 */
package app.store.visit.map;

import com.synovia.mvp.BaseView;

public interface StoreDetailView extends BaseView {

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showTitle(String title);

    void showCount(int count);

    void setSelected(int index);

}
