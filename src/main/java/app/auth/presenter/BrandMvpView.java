package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link BrandPresenter} 管理的视图的基本协议
 */
public interface BrandMvpView extends BaseView {

    void finishRefresh();

    void showEmpty();

    void showTitle(String title);

    void showIndex(int index);

    void showState(int state);

    /**
     * Pairs a state code with its display text; showState takes the code alone.
     */
    void showStateText(int state, String stateText);

    void showCount(int count);
}
