package app.store.name;

import com.synovia.mvp.BaseView;

/**
 * Action of the store close screen: close the store for the given reason.
 */
public interface StoreNameView extends BaseView {

    void closeStore(String reason);

}
