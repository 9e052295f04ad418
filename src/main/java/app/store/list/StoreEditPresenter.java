package app.store.list;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreContract;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for the store edit list. It adds contract loading to load and search.
 */
public abstract class StoreEditPresenter extends BasePresenter<StoreEditView> {

    public StoreEditPresenter(Activity activity, StoreEditView view) {
        super(activity, view);
    }

    public abstract void loadList(List<String> list);

    public abstract void search(String key);

    public abstract void loadContract(StoreContract storeContract);

}
