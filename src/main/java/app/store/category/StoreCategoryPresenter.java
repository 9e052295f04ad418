package app.store.category;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreCategory;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows top-level categories and, separately, the children of one of them. notifyCategoryChanged
 * and notifyChildChanged take independent indices.
 */
public abstract class StoreCategoryPresenter extends BasePresenter<StoreCategoryView> {

    public StoreCategoryPresenter(Activity activity, StoreCategoryView view) {
        super(activity, view);
    }

    public abstract void showCategories(List<StoreCategory> entities);

    public abstract void showChildCategories(List<StoreCategory> entities);

    public abstract void setLoading(boolean loading);

    public abstract void notifyCategoryChanged(int position);

    public abstract void notifyChildChanged(int position);

}
