package app.store.diagnose;

import com.synovia.mvp.BaseView;

public interface DiagnoseDetailView extends BaseView {

    void submitAnswers();

    /**
     * Checks option optionPosition of question questionPosition, in place of the option checked
     * before.
     */
    void checkOption(int questionPosition, int optionPosition);

}
