package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the task target form: show an item's details by position, or by group and child
 * position; open the time, type, member and reuse pickers; submit the targets.
 */
public interface TaskItemView extends BaseView {

    void showItemDetail(int position);

    void showGroupItemDetail(int groupPosition, int childPosition);

    void showTimePicker();

    void showMemberPicker();

    void showTypePicker();

    void submit();

    void showReusePicker();
}
