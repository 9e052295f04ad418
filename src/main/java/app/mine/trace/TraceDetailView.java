package app.mine.trace;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 跟进记录详情
 */

public interface TraceDetailView extends BaseView {
    /**
     * 显示跟进状态
     */
    void showFollowStatus();

    /**
     * 显示客户基本信息
     */
    void showCustomerInfo();

    /**
     * 刷新详情
     */
    void refreshDetail();

    /**
     * 显示评论列表
     */
    void showCommentList();

    /**
     * 显示空视图
     */
    void showEmpty();

    /**
     * 显示加载视图
     */
    void showProgress();

    /**
     * 隐藏加载视图
     */
    void hideProgress();
}
