package app.stock.header;

import com.synovia.mvp.BaseView;

/**
 * Summary view with progress, content and error states.
 */
public interface SummaryView extends BaseView {

    void showProgress();

    void hideProgress();

    void showContent();

    void showError();

}
