package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link DotPresenter} 的视图的基本协议
 */
public interface DotMvpView extends BaseView {

    void finishRefresh();

    void showEmpty();

    /**
     * Type, count and state are plain ints. This contract has the same methods as DotListView.
     */
    void setDotType(int type);

    void setDotCount(int count);

    void setDotState(int state);
}
