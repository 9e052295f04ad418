package app.task;

import com.synovia.mvp.BaseView;

/**
 * Resubmit callbacks: submit, show an item's details by position or by group and child position,
 * and open the picker of a record to reuse.
 */
public interface TaskItemSelectView extends BaseView {

    void submit();

    void showItemDetail(int position);

    void showGroupItemDetail(int groupPosition, int childPosition);

    void showReusePicker();

}
