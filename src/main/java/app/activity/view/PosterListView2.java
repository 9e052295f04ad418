package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 数据上报列表
 */
public interface PosterListView2 extends BaseView {

    /**
     * Callbacks from the poster list screen, including position selection and page loading.
     */
    void onPositionSelected(int position);

    void loadFirstPage();

    void loadNextPage();
}
