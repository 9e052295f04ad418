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
     * Passes the activity and view to BasePresenter. Subclasses show the filter state: the time
     * range, the name of the chosen staff or team, and the trace type's tab across the loaded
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
     * 显示所选成员或团队的名字
     *
     * @param staffName 名字
     */
    public abstract void showStaffName(String staffName);

    /**
     * 选中跟进记录类型的页
     *
     * @param position 类型的索引号
     */
    public abstract void selectTab(int position);
}
