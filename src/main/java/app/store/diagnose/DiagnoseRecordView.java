package app.store.diagnose;

import com.synovia.mvp.BaseView;

public interface DiagnoseRecordView extends BaseView {

    void startDiagnose();

    /**
     * Called with the position of the record that was tapped.
     */
    void openRecord(int itemPosition);

    void refresh();

    void loadMore();
}
