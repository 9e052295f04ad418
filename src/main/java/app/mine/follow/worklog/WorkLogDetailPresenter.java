package app.mine.follow.worklog;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.WorkLog;
import com.synovia.crm.app.mine.entity.WorklogComment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Display side of a work log and its comments. showComments takes the total count separately from
 * the list it shows.
 */
public abstract class WorkLogDetailPresenter extends BasePresenter<WorkLogEditView> {

    public WorkLogDetailPresenter(Activity activity, WorkLogEditView view) {
        super(activity, view);
    }

    /**
     * 显示日志数据
     */
    public abstract void bindWorkLog(WorkLog workLog);

    /**
     * 更新日志数据
     */
    public abstract void updateWorkLog(WorkLog workLog);

    /**
     * 显示评论列表
     */
    public abstract void showComments(int totalCount, List<WorklogComment> comments);

    /**
     * 加载评论列表
     */
    public abstract void loadComments();

    /**
     * 隐藏键盘
     */
    public abstract void hideKeyboard();

    /**
     * 设置评论可用状态
     */
    public abstract void setCommentEnabled(boolean enabled);

    /**
     * 释放打卡点地图
     */
    public abstract void releaseClockMap();

}
