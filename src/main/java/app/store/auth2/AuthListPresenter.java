package app.store.auth2;

import android.app.Activity;

import com.synovia.crm.app.store.entity.AuthType;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Display side of the auth store list. showStores receives a Page with each batch, so paging state
 * travels with the entities. showPage updates paging alone. Auth type and position are set
 * separately.
 */
public abstract class AuthListPresenter extends BasePresenter<AuthListView> {

    public AuthListPresenter(Activity activity, AuthListView view) {
        super(activity, view);
    }

    public abstract void loadStores();

    public abstract void loadAuthTypes();

    public abstract void showStores(List<StoreInfo> entities, Page page);

    public abstract void showPage(Page page);

    public abstract void showAuthTypes(List<AuthType> entities);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setFilterVisible(boolean loading);

    public abstract void showMessage(String text);

    public abstract void showError(String text);

    public abstract void showToast(String text);

    public abstract void setAuthType(int type);

    public abstract void setHeader(int position);

    public void showFailure(String text) {
        showError(text);
    }

    public void showChoiceDialog(int titleRes, String item, DialogClickListener listener) {
        showChoiceDialog(titleRes, new CharSequence[]{item}, listener);
    }
}
