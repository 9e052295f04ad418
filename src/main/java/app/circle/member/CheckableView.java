package app.circle.member;

import com.synovia.crm.entity.CheckableIdName;

import com.synovia.mvp.BaseView;

/**
 * View for picking checkable id-name items, with filter dialog and save callbacks.
 */
public interface CheckableView extends BaseView {

    void setCheckedIndex(int index);

    void setTabIndex(int tabIndex);

    void showCheckable(CheckableIdName checkableIdName);

    void showProgress();

    void hideProgress();

    void showEmpty();

    void onSaveSuccess();

    void showFilterDialog();

    void dismissDialog();

}
