package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines client 's contract.
 */

public interface CompanyDetailContract extends BaseView {

    /*
     * 显示Loading状态。
     */
    void showLoading();

    /*
     * 隐藏Loading状态。
     */
    void hideLoading();

    /*
     * 显示空视图。
     */
    void showEmpty();

    /*
     * 显示错误视图。
     */
    void showError();

    /*
     * 显示内容。
     */
    void showContent();

    /*
     * 关闭对话框。
     */
    void dismiss();

    /*
     * 保存成功
     */
    void onSaveSuccess();

    /*
     * 删除成功。
     */
    void onDeleteSuccess();

}
