package app.grade.stat;

import com.synovia.mvp.BaseView;

/**
 * 排行榜（List列表，可翻页）
 */
public interface GradePresenter extends BaseView {

    /**
     * 加载数据
     */
    void loadData();

    /**
     * 加载更多数据
     */
    void loadMore();

}
