package app.activity.view;

import com.synovia.mvp.BaseView;

public interface DetailLoadingView extends BaseView {

    /**
     * View contract with only the rank loader.
     */
    void loadRank();
}
