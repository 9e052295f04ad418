package app.store.auth;

import com.synovia.mvp.BaseView;

public interface StoreTypeView extends BaseView {
    /** Loads the first page. */
    void refresh();

    /** Loads the next page. */
    void loadMore();

    /**
     * Picks the store at this list position.
     */
    void pickStore(int position);

    /**
     * Called with the list position of the store the user tapped.
     */
    void onStatusSelected(int position);

}
