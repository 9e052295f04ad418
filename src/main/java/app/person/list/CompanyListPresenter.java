package app.person.list;

import android.view.View;

import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Defines the presenter between view and controller.
 */

public abstract class CompanyListPresenter extends BasePresenter<CompanyListContract> {

    /*
     * @param rootView 所在的根 View。
     * @param view     基础 View 层接口。
     */
    public CompanyListPresenter(View rootView, CompanyListContract view) {
        // CompanyListFragment creates this in onViewCreated, then calls setRefreshing(true) before
        // the first refresh. showCompanies receives the fragment's own list.
        super(rootView, view);
    }

    /*
     * 展示下拉刷新状态。
     */
    public abstract void setRefreshing(boolean refreshing);

    /*
     * 更新分页信息。
     */
    public abstract void setPage(Page page);

    /*
     * 显示客户列表。
     *
     * @param list     客户列表。
     * @param pagerBar 分页信息。
     */
    public abstract void showCompanies(List<CompanyInfo> list, Page pagerBar);

}
