package app.task;

import com.synovia.mvp.BaseView;

/**
 * 展示Task的View
 */
public interface TaskItemView2 extends BaseView {
    /**
     * 确认并返回结果
     */
    void confirmRecord();

    /**
     * 展示Task条目
     */
    void showTaskItem(int position);

    /**
     * 展示分组中的Task条目
     */
    void showGroupTaskItem(int groupPosition, int childPosition);
}
