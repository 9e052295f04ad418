package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the task item list, which supports removing and reordering by position.
 */
public interface TaskItemView extends BaseView {

    void onItemRemoved(int position);

    void onItemMoved(int fromPosition, int toPosition);

    void onSave();

    void onCancel();

    void onDelete();

    void onRefresh();

    void onSelectAll();
}
