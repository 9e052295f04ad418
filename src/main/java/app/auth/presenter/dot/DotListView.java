package app.auth.presenter.dot;

import com.synovia.mvp.BaseView;

/**
 * {@link DotListPresenter} 的视图的基本协议
 */
public interface DotListView extends BaseView {

    /**
     * Same methods as DotMvpView, declared separately for DotListPresenter.
     */
    void finishRefresh();

    void showEmpty();

    void setDotType(int type);

    void setDotCount(int count);

    void setDotState(int state);
}
