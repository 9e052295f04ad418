package app.mine.staff.team;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 我的团队
 */

public interface TeamView extends BaseView {
    /**
     * cancel the search that is still running
     */
    void cancelSearch();

    /**
     * load the first page for the search name
     */
    void search();

    /**
     * load the next page for the search name
     */
    void loadMore();

    /**
     * 选择该位置的团队并关闭
     *
     * @param position 团队在列表中的位置
     */
    void selectTeam(int position);

    /**
     * 设置搜索的名字
     *
     * @param name 名字
     */
    void setSearchName(String name);
}
