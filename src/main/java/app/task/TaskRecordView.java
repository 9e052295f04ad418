/*
 * Callbacks for the record list: open, load, load more, set type.
 */
package app.task;

import com.synovia.mvp.BaseView;

public interface TaskRecordView extends BaseView {

    void onItemClick(int position);

    void loadRecords();

    void loadMoreRecords();

    void setTypeId(int typeId);
}
