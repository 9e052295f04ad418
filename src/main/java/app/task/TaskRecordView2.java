package app.task;

import com.synovia.mvp.BaseView;

/**
 * 展示TaskRecord接受事件的View
 */
public interface TaskRecordView2 extends BaseView {

    /**
     * 隐藏空视图
     */
    void hideEmpty();

    /**
     * 展示空视图
     */
    void showRecordEmpty();

    /**
     * 更新Task记录数量
     */
    void updateRecordCount(int totalItemCount, int finishedItemCount);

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
