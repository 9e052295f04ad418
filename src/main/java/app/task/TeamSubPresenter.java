package app.task;

import android.app.Activity;

import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.crm.app.task.entity.TeamSub;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 展示多个子团队的Presenter
 */
public abstract class TeamSubPresenter extends BasePresenter<TeamSubView> {
    /**
     * Abstract: subclasses fill the team list, show record pages with their Page state, show
     * further pages and toggle refreshing.
     */
    public TeamSubPresenter(Activity activity, TeamSubView view) {
        super(activity, view);
    }

    /**
     * 展示团队列表
     */
    public abstract void showTeamList(List<TeamSub> teamList);

    /**
     * 展示第一页任务记录
     */
    public abstract void showRecordPage(List<TaskRecord> records, Page page);

    /**
     * 展示加载的下一页
     */
    public abstract void showNextRecordPage(Page page);

    /**
     * 设置刷新状态的信息
     */
    public abstract void setRefreshing(boolean refreshing);
}
