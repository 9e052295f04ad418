package app.store.auth;

import android.view.View;

import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;

import store.category.CategoryItem;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StoreListPresenter extends BasePresenter<StoreListView> {

    public StoreListPresenter(View rootView, StoreListView listView) {
        super(rootView, listView);
    }

    /**
     * Show page info.
     */
    public abstract void showPage(Page page);

    /**
     * The fragment fetches areas once and passes the cached list on later calls.
     */
    public abstract void showAreas(List<StoreArea> areas);

    public abstract void showTypes(List<CategoryItem> items);

    public abstract void showTeamName(String teamName);

    /**
     * False hides the filter button. The fragment does this for object type 2.
     */
    public abstract void setFilterVisible(boolean visible);

    /** Set selected state of filter entry. */
    public abstract void setFilterSelected(boolean selected);

    /** Enable staff switch. */
    public abstract void setStaffSwitchEnabled(boolean enabled);

    /** Set whether the stores is refreshing. */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * Replaces the displayed list with a first page and its paging info.
     */
    public abstract void showStores(List<StoreInfo> storeInfos, Page page);

}
