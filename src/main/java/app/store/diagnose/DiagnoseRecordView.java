package app.store.diagnose;

import com.synovia.mvp.BaseView;

public interface DiagnoseRecordView extends BaseView {

    void showRecordsLoading();

    /**
     * Called with the position of the record that was removed.
     */
    void onRecordDeleted(int itemPosition);

    void showEmptyState();

    void hideEmptyState();
}
