package app.store.select.all;

import android.view.View;

import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class SearchStorePresenter extends BasePresenter<SearchStoreView> {

    /**
     * Takes the fragment's root view rather than an Activity, so it can only be built once that
     * view exists.
     */
    public SearchStorePresenter(View rootView, SearchStoreView view) {
        super(rootView, view);
    }

    /**
     * 设置index
     *
     * @param typeIndex
     */
    public abstract void setTypeIndex(int typeIndex);

    /**
     * 设置刷新
     *
     * @param isRefreshing isRefreshing
     */
    public abstract void setRefreshing(boolean isRefreshing);

    /**
     * 显示门店
     *
     * @param storeList storeList
     * @param page      page
     */
    public abstract void showStores(List<StoreInfo> storeList, Page page);

    /**
     * 更新分页
     *
     * @param page
     */
    public abstract void showPage(Page page);
}
