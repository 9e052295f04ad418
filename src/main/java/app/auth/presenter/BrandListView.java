package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link BrandListPresenter} 管理的视图的基本协议
 */
public interface BrandListView extends BaseView {

    void setTabIndex(int index);

    void showEmpty();

    /**
     * Takes true to start the refresh state and false to end it.
     */
    void setRefreshing(boolean refreshing);
}
