package app.store.list;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for the contract add screen: shows the pictures and the chosen contract name.
 */
public abstract class StoreListPresenter extends BasePresenter<StoreListView> {

    public StoreListPresenter(Activity activity, StoreListView view) {
        super(activity, view);
    }

    public abstract void showPictures(List<String> pictures);

    public abstract void showContractName(String name);

    public StoreListView getStoreListView() {
        return getView();
    }
}
