/*
 * Abstract presenter for a ProfileView2, built on a header View; subclasses display a loaded
 * StoreInfo and toggle the refreshing indicator.
 */
package store.profile;

import android.view.View;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.mvp.BasePresenter;

public abstract class ProfilePresenter extends BasePresenter<ProfileView2> {
    public ProfilePresenter(View headerView, ProfileView2 profileView) {
        super(headerView, profileView);
    }
    public abstract void showStore(StoreInfo store);
    public abstract void setRefreshing(boolean refreshing);
}
