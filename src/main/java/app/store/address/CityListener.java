package app.store.address;

import com.synovia.mvp.BaseView;

/**
 * Actions of the city picker.
 */
public interface CityListener extends BaseView {

    void onCurrentCityClick();

    void onCitySelected(int position);

    void onReload();
}
