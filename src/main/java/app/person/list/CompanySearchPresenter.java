package app.person.list;

import android.app.Activity;

import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Defines the presenter between view and controller.
 */

public abstract class CompanySearchPresenter extends BasePresenter<CompanySearchContract> {

    /*
     * @param activity 所在的 Activity。
     * @param view     基础 View 层接口。
     */
    public CompanySearchPresenter(Activity activity, CompanySearchContract view) {
        // Same display methods as CompanyListPresenter, but takes an Activity rather than a View.
        // Its contract has a keyword setter only, with no scope or type.
        super(activity, view);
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
