package app.store.list;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for the store list: loads given entries and searches by key.
 */
public abstract class StoreListPresenter extends BasePresenter<StoreListView> {

    public StoreListPresenter(Activity activity, StoreListView view) {
        super(activity, view);
    }

    public abstract void loadList(List<String> list);

    public abstract void search(String key);

    public StoreListView getStoreListView() {
        return getView();
    }
}
