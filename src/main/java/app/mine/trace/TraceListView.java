package app.mine.trace;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 跟进记录列表
 */

public interface TraceListView extends BaseView {
    /**
     * 刷新
     */
    void refresh();

    /**
     * 加载更多
     */
    void loadMore();

    /**
     * 删除跟进记录
     */
    void deleteTrace(int position);

    /**
     * 评论跟进记录
     */
    void commentTrace(int position);

    /**
     * 打开跟进目标
     */
    void openTraceTarget(int position);

    /**
     * 打开跟进记录
     */
    void openFollowRecords(int position);
}
