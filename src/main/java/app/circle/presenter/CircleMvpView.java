package app.circle.presenter;

import com.synovia.mvp.BaseView;

/**
 * A view contract with one action, loadRank.
 */
public interface CircleMvpView extends BaseView {

    /**
     * 获取最新的圈子列表
     */
    void loadRank();
}
