package app.stock.header;

import com.synovia.mvp.BaseView;

/**
 * Header view with progress, empty and error states.
 */
public interface HeaderView extends BaseView{

    void showProgress();

    void hideProgress();

    void showEmpty();

    void showError();

}
