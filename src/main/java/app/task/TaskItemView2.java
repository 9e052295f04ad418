package app.task;

import com.synovia.mvp.BaseView;

/**
 * 展示Task的View
 */
public interface TaskItemView2 extends BaseView {
    /**
     * 刷新Task列表
     */
    void refreshTaskList();

    /**
     * 展示Task条目
     */
    void showTaskItem(int type);

    /**
     * 更新Task计数
     */
    void updateTaskCount(int todoCount, int prodCount);
}
