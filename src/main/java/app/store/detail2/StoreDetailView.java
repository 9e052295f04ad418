package app.store.detail2;

import com.synovia.mvp.BaseView;

/**
 * Detail screen contract. Every method takes no arguments.
 */
public interface StoreDetailView extends BaseView {
    void showDetailLoading();

    void hideDetailLoading();

    void showDetailError();

    void showDetailEmpty();

    void showDetailSuccess();

    void showDetailTitle();

    void showDetailStatus();

    void refreshDetail();

    void showDetailHint();

    void showDetailCount();

    void showDetailInfo();

}
