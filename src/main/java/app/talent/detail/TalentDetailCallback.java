package app.talent.detail;

import com.synovia.mvp.BaseView;

/**
 * 达人详情页回调界面。
 */
public interface TalentDetailCallback extends BaseView {

    /**
     * 显示当前页面标题。
     *
     * @param title 页面标题。
     */
    void showTitle(String title);
}
