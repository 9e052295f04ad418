package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines the contract between view and controller.
 */

public interface TalentListContract extends BaseView {

    /*
     * 打开人才编辑界面。
     *
     * @param position 位置。
     */
    void editTalent(int position);

    /*
     * 清空人才所属的公司。
     *
     * @param position 位置。
     */
    void setFilter(int position);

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
     * 添加人才。
     */
    void addTalent();
}
