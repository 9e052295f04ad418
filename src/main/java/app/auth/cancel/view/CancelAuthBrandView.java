package app.auth.cancel.view;

import com.synovia.mvp.BaseView;

/**
 * Has both list and detail display calls, plus tab and page calls taking unchecked ints.
 */
public interface CancelAuthBrandView extends BaseView {

    void showBrandList();

    void showBrandDetail();

    void showTab(int status);

    void showPage(int updateType);

    void showLoading();

    void showEmpty();


}
