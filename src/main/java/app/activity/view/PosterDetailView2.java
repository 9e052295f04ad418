package app.activity.view;

import com.synovia.mvp.BaseView;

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
