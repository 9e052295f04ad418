package app.task;

import com.synovia.mvp.BaseView;

/**
 * Edit callbacks: remove and move by position, then submit.
 */
public interface TaskItemEditView extends BaseView {

    void showItemDetail(int position);

    void showGroupItemDetail(int fromPosition, int toPosition);

    void onSubmit();

}
