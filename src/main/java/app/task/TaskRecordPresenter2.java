package app.task;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskRecord;

import com.synovia.mvp.BasePresenter;

/**
 * 管理查看Task领取的核心操作
 */
public abstract class TaskRecordPresenter2 extends BasePresenter<TaskRecordView2> {
    /**
     * Abstract: subclasses handle record search, detail loading, item clicks, the filter
     * permission flag and the record type selection shown on TaskRecordView2.
     */
    public TaskRecordPresenter2(Activity activity, TaskRecordView2 view) {
        super(activity, view);
    }

    /**
     * 搜索Record任务
     */
    public abstract void searchRecords(String time);

    /**
     * 加载Record信息
     */
    public abstract void loadRecordDetail(TaskRecord item);

    /**
     * 点击任务条目
     */
    public abstract void onRecordItemClick(View v, TaskItem data);

    /**
     * 设置筛选权限
     * @param enabled true 权限
     */
    public abstract void setFilterEnabled(boolean enabled);

    /**
     * 选择记录类型
     */
    public abstract void selectRecordType(int type);
}
