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
 * the refresh, load-more and loading flags, the first page, the areas and the categories.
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
     * 设置第一页page
     *
     * @param page page
     */
    public abstract void updateLoadMoreState(Page page);

    /**
     * 设置LoadingMore
     *
     * @param isLoadMore 是否
     */
    public abstract void setFilterButtonVisible(boolean isLoadMore);

    /**
     * 设置是否正在加载中
     *
     * @param isLoading 是否
     */
    public abstract void setFilterIcon(boolean isLoading);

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
