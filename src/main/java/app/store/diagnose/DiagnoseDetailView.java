package app.store.diagnose;

import com.synovia.mvp.BaseView;

public interface DiagnoseDetailView extends BaseView {

    void showLoading();

    /**
     * Reports the achieved score together with the highest reachable score.
     */
    void showScores(int scores, int maxScores);

}
