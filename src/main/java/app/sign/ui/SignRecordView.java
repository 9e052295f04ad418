package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 打卡记录界面。
 */
public interface SignRecordView extends BaseView {

    /**
     * 刷新全部列表
     */
    void refreshRecords();

    /**
     * 显示分页位置
     *
     * @param position 当前页下标
     * @param total    总数
     */
    void showPage(int position, int total);
}
