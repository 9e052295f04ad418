package app.store.name;

import com.synovia.mvp.BaseView;

/**
 * View contract for showing a store name.
 */
public interface StoreNameView extends BaseView {

    void showName(String name);

}
