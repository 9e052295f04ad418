package app.grade.stat;

import com.synovia.mvp.BaseView;

/**
 * 排行榜（可下钻的列表）
 */
public interface RankPresenter extends BaseView {

    /**
     * 导航至
     *
     * @param depth 导航深度
     */
    void navigateTo(int depth);

    /**
     * 进入下级排行
     *
     * @param position 位置
     */
    void enterRank(int position);

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 加载更多数据
     */
    void loadMore();

}
