package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines the contract between view and controller.
 */

public interface TalentContract extends BaseView {

    /*
     * 选中Talent并返回。
     *
     * @param position 位置。
     */
    void openTalentDetail(int position);

    /*
     * 刷新Talent列表。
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
