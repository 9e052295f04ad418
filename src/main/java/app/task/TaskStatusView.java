package app.task;

import com.synovia.mvp.BaseView;

/**
 * Shows a status given as an int, or hides it.
 */
public interface TaskStatusView extends BaseView {

    /**
     * 展示状态
     */
    void showStatus(int status);

    /**
     * 隐藏当前状态
     */
    void hideStatus();
}
