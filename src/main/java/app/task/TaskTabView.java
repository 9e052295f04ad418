package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the tabbed task screen: open the type picker or the month picker.
 */
public interface TaskTabView extends BaseView {
    void showTypePicker();

    void showMonthPicker();
}
