/*
 * Actions of the outlet list, addressed by list position: add, edit, choose brand, delete, submit.
 */
package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link DotPresenter} 的视图的基本协议
 */
public interface DotMvpView extends BaseView {

    void onAddDot();

    void onEditDot(int position);

    void onSelectBrand(int position);

    void onDeleteDot(int position);

    void submitAuth();
}
