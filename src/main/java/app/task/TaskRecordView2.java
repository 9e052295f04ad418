package app.task;

import com.synovia.mvp.BaseView;

/**
 * 展示TaskRecord接受事件的View
 */
public interface TaskRecordView2 extends BaseView {

    /**
     * Opens the month picker.
     */
    void showMonthPicker();

    /**
     * Loads the record of the selected type and month.
     */
    void loadRecord();

    /**
     * Shows the item at a child position of a group.
     */
    void showGroupRecordDetail(int groupPosition, int childPosition);

    /**
     * 显示Record信息
     * @param position 选择的Item
     */
    void showRecordDetail(int position);

    /**
     * 设置记录类型
     */
    void setRecordType(int type);

}
