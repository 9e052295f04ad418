package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines the contract between view and controller.
 */

public interface TalentListContract extends BaseView {

    /*
     * 设置状态。
     *
     * @param status 状态。
     */
    void setStatus(int status);

    /*
     * 设置筛选条件。
     *
     * @param filter 筛选条件。
     */
    void setFilter(int filter);

    /*
     * 打开人才详情界面。
     *
     * @param position 位置。
     */
    void openTalentDetail(int position);

    /*
     * 刷新列表。
     */
    void refresh();

    /*
     * 刷新加载新页。
     */
    void loadMore();

    /*
     * 取消网络请求。
     */
    void cancelRequest();
}
