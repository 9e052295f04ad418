package app.store.address;

import com.synovia.mvp.BaseView;

/**
 * Actions of the place search inside a city.
 */
public interface SearchAddressCallback extends BaseView {

    void openCitySelector();

    void selectPoi(int position);

    void searchPoi(String keyword);
}
