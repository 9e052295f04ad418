package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines CompanyTab 's contract.
 */

public interface CompanyTabContract extends BaseView {

    /*
     * 描述：选择菜单。
     *
     * @param position 序号。
     */
    void selectTab(int position);

    /*
     * 描述：刷新客户人员，客户跟进，客户备注。
     */
    void refreshTab();

    /**
     * 清空客户人员和跟进内容。
     */
    void clearTab();

}
