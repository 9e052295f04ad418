package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines the contract between view and controller.
 */

public interface CompanySearchContract extends BaseView {

    /*
     * 设置客户名称。
     *
     * @param keyword 搜索关键字。
     */
    void setKeyword(String keyword);

    /*
     * 选中客户并返回。
     */
    void selectCompany(int position);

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
