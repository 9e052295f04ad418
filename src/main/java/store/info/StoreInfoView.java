package store.info;

import com.synovia.mvp.BaseView;

/**
 * View contract for the store list: loading, count and empty states.
 */
public interface StoreInfoView extends BaseView {

    void showLoading();

    void hideLoading();

    void showCount(int count);

    void showEmpty();

}
