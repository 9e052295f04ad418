package app.store.address;

import com.synovia.mvp.BaseView;

/**
 * Actions of the store address picker (map plus nearby places).
 */
public interface AddressListener extends BaseView {

    void openCitySelector();

    void openSearch();

    void onCameraChanged(double latitude, double longitude);

    double getLatitude();

    double getLongitude();

    void onPoiSelected(int position);
}
