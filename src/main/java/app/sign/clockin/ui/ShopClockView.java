package app.sign.clockin.ui;

/**
 * Description：门店签到
 */
public interface ShopClockView extends ClockView {
    /**
     * 展示警示信息
     */
    void showAlertDialog();

    /**
     * 打开短语管理界面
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
