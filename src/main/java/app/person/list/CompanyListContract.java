package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines the contract between view and controller.
 */

public interface CompanyListContract extends BaseView {

    /*
     * 设置作用域。
     *
     * @param scope 作用域。
     */
    void setScope(int scope);

    /*
     * 设置客户类型。
     *
     * @param companyType 客户类型。
     */
    void setCompanyType(int companyType);

    /*
     * 设置客户名称。
     *
     * @param keyword 搜索关键字。
     */
    void setKeyword(String keyword);

    /*
     * 打开客户详情界面。
     *
     * @param position 客户位置。
     */
    void openCompanyDetail(int position);

    /*
     * 刷新客户列表。
     */
    void refresh();

    /*
     * 刷新加载新页客户。
     */
    void loadMore();

    /*
     * 取消网络请求。
     */
    void cancelRequest();
}
