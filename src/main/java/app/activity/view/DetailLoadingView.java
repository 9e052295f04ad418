package app.activity.view;

import app.main.mvp.BaseView;

public interface DetailLoadingView extends BaseView {

    /**
     * View contract with only a loading callback.
     */
    void showLoading();
}
