package app.store.address;

import android.app.Activity;

import com.amap.api.services.core.PoiItem;
import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Shows the map, the places around its centre and the current city of the address picker.
 */
public abstract class AddressBaseView extends BasePresenter<AddressListener> {

    public AddressBaseView(Activity activity, AddressListener listener) {
        super(activity, listener);
    }

    public abstract void initMap(double latitude, double longitude);

    public abstract void moveMapTo(double latitude, double longitude);

    public abstract void setPoiItems(ArrayList<PoiItem> poiItems);

    public abstract void setCurrentCity(String city);
}
