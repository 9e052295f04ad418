package app.store.auth2;

import android.app.Activity;

import com.synovia.crm.app.store.entity.AuthType;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Display side of the auth store list. showStores receives a Page with each batch, so paging state
 * travels with the entities. showPage updates paging alone. The header, the total count and the
 * member, date and auth type labels are set separately.
 */
public abstract class AuthListPresenter extends BasePresenter<AuthListView> {

    public AuthListPresenter(Activity activity, AuthListView view) {
        super(activity, view);
    }

    public abstract void showAuthTypeLabel();

    public abstract void showDateLabel();

    public abstract void showStores(List<StoreInfo> entities, Page page);

    public abstract void showPage(Page page);

    public abstract void showAuthTypes(List<AuthType> entities);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setFilterVisible(boolean visible);

    public abstract void setAuthTypeText(String text);

    public abstract void setDateText(String text);

    public abstract void setMemberText(String text);

    public abstract void showTotalCount(int total);

    public abstract void setHeader(int resId);

    public void showFailure(String text) {
        setDateText(text);
    }

    public void showChoiceDialog(int titleRes, String item, DialogClickListener listener) {
        showChoiceDialog(titleRes, new CharSequence[]{item}, listener);
    }
}
