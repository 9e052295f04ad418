package app.location.picker;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * showAddress also makes the address text visible. startPinAnimation reports the picked point when
 * it ends.
 */
public abstract class BaseLocationPresenter extends BasePresenter<LocationView> {

    public BaseLocationPresenter(Activity activity, LocationView locationView) {
        super(activity, locationView);
    }

    /**
     * Shows the geographic address.
     *
     * @param address Address result.
     */
    public abstract void showAddress(String address);

    /**
     * Starts the pin drop animation.
     */
    public abstract void startPinAnimation();

}
