package app.mine.trace;

import android.view.View;

import com.synovia.crm.app.mine.entity.Trace;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * View Role: 跟进记录列表
 */

public abstract class TraceListPresenter extends BasePresenter<TraceListView> {
    /**
     * Unlike the other presenters, this one is built from the fragment's root View, not an
     * Activity. Its notifyTraceRemoved only updates the display; the caller removes the list entry first.
     */
    public TraceListPresenter(View view, TraceListView traceListView) {
        super(view, traceListView);
    }

    /**
     * 显示跟进记录列表
     *
     * @param traces 跟进记录列表
     */
    public abstract void showTraces(List<Trace> traces);

    /**
     * 设置刷新状态
     *
     * @param refreshing 刷新状态
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 显示加载状态
     *
     * @param isEmpty 列表是否为空
     * @param hasMore 是否还有更多
     */
    public abstract void showLoadState(boolean isEmpty, boolean hasMore);

    /**
     * 移除已删除的跟进记录行
     *
     * @param position 删除跟进记录的位置
     */
    public abstract void notifyTraceRemoved(int position);

    /**
     * 重绘跟进列表
     */
    public abstract void notifyTracesChanged();
}
