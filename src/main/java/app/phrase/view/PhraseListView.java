package app.phrase.view;

import com.synovia.mvp.BaseView;

/**
 * 话术列表的界面
 */
public interface PhraseListView extends BaseView {

    /**
     * 显示页数
     *
     * @param page 页数
     */
    void showPageCount(int page);

    /**
     * 显示空布局
     */
    void showEmpty();

    /**
     * 显示当前位置
     *
     * @param page 当前页
     * @param size 每页展示条数
     */
    void showRange(int page, int size);

    /**
     * 设置刷新圈
     */
    void showLoading();

    /**
     * 隐藏刷新圈
     */
    void hideRefresh();

    /**
     * 设置当前选中的位置
     *
     * @param position 下标
     */
    void setSelectedPosition(int position);
}
