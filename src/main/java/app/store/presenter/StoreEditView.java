package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * Inventory statistics screen callbacks: open a store, load pages, filter, pick the series, the
 * area and the team.
 */
public interface StoreEditView extends BaseView {

    void openStore(int position);

    void loadNextPage();

    void showFilterDialog();

    void showSeriesPicker();

    void setCity(String province, String city);

    void reload();

    void setSeriesId(String seriesId);

    void showAreaPicker();

    void selectTeam();
}
