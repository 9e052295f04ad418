/*
 * Mutable holder around a single StoreInfo, read and replaced through getStore and setStore.
 */
package store.category;

import com.synovia.crm.app.store.entity.StoreInfo;

public class StoreHolder {

    public StoreInfo store;

    public void setIndex(int index) {
    }

    public StoreInfo getStore() {
        return store;
    }

    public void setStore(StoreInfo store) {
        this.store = store;
    }
}
