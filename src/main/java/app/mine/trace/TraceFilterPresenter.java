package app.mine.trace;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.mine.trace.follow.TraceListFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * View Role: 筛选view
 */

public abstract class TraceFilterPresenter extends BasePresenter<TraceFilterView> {
    /**
     * Passes the activity and view to BasePresenter. Subclasses hold the filter state: the time
     * range, the team chosen by subId, and the trace type chosen by tab position across the loaded
     * fragments.
     */
    public TraceFilterPresenter(Activity activity, TraceFilterView view) {
        super(activity, view);
    }

    /**
     * 设置时间范围
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public abstract void setTimeRange(long startTime, long endTime);

    /**
     * 加载跟进记录的fragments
     *
     * @param fragmentManager 管理器实例
     * @param fragments       fragment集合
     */
    public abstract void loadFragments(FragmentManager fragmentManager, List<TraceListFragment> fragments);

    /**
     * 选择团队
     *
     * @param subId 团队id
     */
    public abstract void onTeamSelected(String subId);

    /**
     * 设置跟进记录的类型
     *
     * @param position 类型的索引号
     */
    public abstract void onTypeChanged(int position);
}
