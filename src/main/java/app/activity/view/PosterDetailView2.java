/*
 * View contract of five no-argument callbacks, from store details to opening the activity.
 */
package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * 数据上报详情
 */
public interface PosterDetailView2 extends BaseView {

    void openStoreDetails();

    void confirmPoster();

    void showQualification();

    void refresh();

    void openActivity();
}
