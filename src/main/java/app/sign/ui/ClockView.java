package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * Actions a clock page exposes to its presenter: dialogs, toasts, selection, closing, the empty
 * state and opening the phrase, employee and inventory-auth screens.
 */
public interface ClockView extends BaseView {

    /**
     * 显示提示对话框
     *
     * @param title 标题
     * @param msg   提示信息
     */
    void showDialog(String title, String msg);

    /**
     * 隐藏加载动画
     */
    void chooseStore();

    /**
     * 显示短暂的提示
     *
     * @param resId 提示资源ID
     */
    void showToast(int resId);

    /**
     * 显示选中项
     *
     * @param which 选中项的位置
     */
    void setSelectedItem(int which);

    /**
     * 关闭当前页面
     */
    void finishPage();

    /**
     * 显示无状态数据
     */
    void showEmpty();

    /**
     * 打开状态管理界面
     */
    void openPhraseManage();

    /**
     * 打开跟进人员选择界面
     */
    void chooseEmployee();

    /**
     * 打开盘点权限申请
     */
    void openInventoryAuth();
}
