package app.store.auth;

import com.synovia.mvp.BaseView;

/**
 * Store marker view.
 */

public interface StoreMarkerView extends BaseView {
}
