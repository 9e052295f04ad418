/*
 * Abstract view of the city picker. Subclasses show the located city and the letter-labelled city
 * list. The CityListener passed in is kept by the BasePresenter base.
 */
package app.store.address;

import android.app.Activity;

import com.synovia.crm.app.store.entity.City;
import com.synovia.mvp.BasePresenter;

import java.util.List;

import app.util.holder.ValueHolder;

/**
 * Shows the located city and the cities grouped by initial.
 */
public abstract class CityBaseView extends BasePresenter<CityListener> {

    public CityBaseView(Activity activity, CityListener listener) {
        super(activity, listener);
    }

    public abstract void setCurrentCity(String city);

    /**
     * Takes the labelled list in the shape AddressUtils.toCities builds: each city wrapped with
     * its initial letter.
     */
    public abstract void setCities(List<ValueHolder<City>> cities);
}
