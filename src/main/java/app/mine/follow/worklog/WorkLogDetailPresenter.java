package app.mine.follow.worklog;

import android.app.Activity;

import com.synovia.crm.app.mine.entity.WorkLog;
import com.synovia.crm.app.mine.entity.WorklogComment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Display side of a work log and its comments. showComments takes the log's comment state (1: it
 * can be commented) with the list it shows.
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
    public abstract void showComments(int commentState, List<WorklogComment> comments);

    /**
     * 显示新加到列表首位的评论
     */
    public abstract void showAddedComment();

    /**
     * 隐藏键盘
     */
    public abstract void hideKeyboard();

    /**
     * 设置打卡统计区域可见状态
     */
    public abstract void setClockVisible(boolean visible);

    /**
     * 释放打卡点地图
     */
    public abstract void releaseClockMap();

}
