package app.store.select.all;

import android.app.Activity;

import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import store.category.CategoryItem;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter contract for the area-filtered store list. Callers push state in through the setters:
 * the refresh flag, the filter button and icon, the pages, the areas and the categories.
 */
public abstract class StoreListPresenter extends BasePresenter<StoreListView> {

    public StoreListPresenter(Activity activity, StoreListView view) {
        super(activity, view);
    }

    /**
     * 设置刷新状态
     *
     * @param isRefreshing isRefreshing
     */
    public abstract void setRefreshing(boolean isRefreshing);

    /**
     * 显示门店
     *
     * @param storeList 门店数据
     * @param page      page
     */
    public abstract void showStores(List<StoreInfo> storeList, Page page);

    /**
     * Redraws the list after a further page and updates the load-more state.
     *
     * @param page page
     */
    public abstract void updateLoadMoreState(Page page);

    /**
     * Shows or hides the filter button.
     *
     * @param visible 是否
     */
    public abstract void setFilterButtonVisible(boolean visible);

    /**
     * Shows whether a filter is applied.
     *
     * @param filtered 是否
     */
    public abstract void setFilterIcon(boolean filtered);

    /**
     * 设置地区
     *
     * @param areas 地区
     */
    public abstract void showAreaFilter(List<StoreArea> areas);


    /**
     * 设置全部门店分类
     *
     * @param categories categories
     */
    public abstract void showStoreFilter(List<CategoryItem> categories);
}
