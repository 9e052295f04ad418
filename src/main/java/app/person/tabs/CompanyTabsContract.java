package app.person.tabs;

import com.synovia.mvp.BaseView;

/**
 * 客户页面回调接口
 */

public interface CompanyTabsContract extends BaseView {

}
