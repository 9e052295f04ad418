/*
 * Abstract display side of the trace detail screen. A subclass renders one Trace and its comment
 * list, redraws the comments, reports load-more results as empty and has-more flags, and toggles
 * the refresh indicator, while the TraceDetailView passed in handles loading, commenting, deleting
 * and navigation.
 */
package app.mine.trace;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.Comment;
import com.synovia.crm.app.mine.entity.Trace;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * View Role: 跟进记录详情
 */

public abstract class TraceDetailPresenter extends BasePresenter<TraceDetailView> {
    public TraceDetailPresenter(Activity activity, TraceDetailView view) {
        super(activity, view);
    }

    /**
     * 显示跟进记录详情
     *
     * @param trace 跟进记录详情
     */
    public abstract void showTrace(Trace trace);

    /**
     * 显示评论列表
     */
    public abstract void showComments(List<Comment> comments);

    /**
     * 刷新评论列表
     */
    public abstract void refreshComments();

    /**
     * 结束加载更多
     */
    public abstract void setLoadMoreResult(boolean isEmpty, boolean hasMore);

    /**
     * 设置刷新状态
     */
    public abstract void setRefreshing(boolean refreshing);
}
