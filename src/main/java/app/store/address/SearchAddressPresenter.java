package app.store.address;

import android.app.Activity;

import com.amap.api.services.core.PoiItem;
import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * Shows the search field, the places found and the city searched in.
 */
public abstract class SearchAddressPresenter extends BasePresenter<SearchAddressCallback> {

    public SearchAddressPresenter(Activity activity, SearchAddressCallback callback) {
        super(activity, callback);
    }

    public abstract void initView(double latitude, double longitude);

    public abstract void setPoiList(ArrayList<PoiItem> data);

    public abstract void setCityName(String cityName);
}
