package app.task;

import com.synovia.mvp.BaseView;

/**
 * Edit callbacks: show an item's options by position, or by group and child position, then open
 * the repost screen for the record.
 */
public interface TaskItemEditView extends BaseView {

    void showItemDetail(int position);

    void showGroupItemDetail(int groupPosition, int childPosition);

    void openRepost();

}
