package app.activity.view;

import app.main.mvp.BaseView;

/**
 * 数据上报列表
 */
public interface PosterListView2 extends BaseView {

    /**
     * Callbacks from the poster list screen, including position selection and loading state.
     */
    void onPositionSelected(int position);

    void showLoading();

    void hideLoading();
}
