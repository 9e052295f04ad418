package app.store.madian;

import com.synovia.mvp.BaseView;

/**
 * Actions of a store's code statistics page.
 */
public interface IStatisticsPresenter extends BaseView {

    void loadStatisticsData();

    void loadQrCode();

    void saveQrCode();

    void openActivities();

    void shareStore();
}
