package app.store.auth;

import app.mvp.BaseView;

/**
 * Store marker view.
 */

public interface StoreMarkerView extends BaseView {
}
