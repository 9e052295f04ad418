/*
 * Abstract presenter for a store map: it animates the centre pin, moves the camera to a location,
 * shows store markers and shows a card for one store. It also offers lifecycle hooks.
 */
package app.store.visit.map;

import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.synovia.crm.app.store.entity.StoreInfo;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StoreMapPresenter extends BasePresenter<StoreMapView> {

    public StoreMapPresenter(View view, StoreMapView visitView) {
        super(view, visitView);
    }

    public abstract void animateCenterPin();

    public abstract void moveToLocation(AMapLocation location);

    public abstract void showMarkers(List<StoreInfo> data);

    public abstract void showStoreCard(StoreInfo store);

    /**
     * The lifecycle hooks do nothing by default, so a subclass overrides only the ones it needs.
     * Overrides run only if the host calls them.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

}
