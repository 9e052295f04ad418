/*
 * Actions of the outlet list by index: add, edit, choose brand, delete, confirm the whole list.
 */
package app.auth.presenter.dot;

import com.synovia.mvp.BaseView;

/**
 * {@link DotListPresenter} 的视图的基本协议
 */
public interface DotListView extends BaseView {

    void addDot();

    void editDot(int index);

    void selectBrand(int index);

    void deleteDot(int index);

    void confirmDots();
}
