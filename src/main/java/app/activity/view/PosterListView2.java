package app.activity.view;

import com.synovia.mvp.BaseView;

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
