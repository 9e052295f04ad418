package app.sign.clockin.ui;

/**
 * Description：商机签到
 */
public interface TalentClockView extends ClockView {

    /**
     * 展示警示信息
     */
    void showAlertDialog();

    /**
     * 打开短语管理
     */
    void openPhraseManager();

    /**
     * 打开员工列表
     */
    void openEmployeeList();

    /**
     * 打开库存权限
     */
    void openInventoryAuth();
}
