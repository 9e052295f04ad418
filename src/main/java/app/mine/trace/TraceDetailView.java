package app.mine.trace;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 跟进记录详情
 */

public interface TraceDetailView extends BaseView {
    /**
     * 加载下一页评论
     */
    void loadMoreComments();

    /**
     * 加载第一页评论
     */
    void loadComments();

    /**
     * 刷新详情
     */
    void refreshDetail();

    /**
     * 打开评论输入框
     */
    void addComment();

    /**
     * 删除跟进记录
     */
    void deleteTrace();

    /**
     * 打开授权库存
     */
    void openAuthInventory();

    /**
     * 打开跟进对象
     */
    void openFollowTarget();
}
