package app.store.auth;

import com.synovia.mvp.BaseView;

public interface StoreTypeView extends BaseView {
    /** Show loading. */
    void showLoading();

    /** Hide loading. */
    void hideLoading();

    /**
     * Called with the type the user switched to.
     */
    void onTypeChanged(int type);

    /**
     * Called with the status the user picked.
     */
    void onStatusSelected(int status);

}
