package app.activity.view;

import app.main.mvp.BaseView;

/**
 * 数据上报详情
 */
public interface PosterDetailView2 extends BaseView {

    /**
     * Pinned and unpinned states have separate callbacks, not a boolean flag.
     */
    void showPinned();

    void showUnpinned();

    void showPosterList();

    void showLoading();

    void onPosterClicked();
}
