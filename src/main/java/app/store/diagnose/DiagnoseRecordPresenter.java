package app.store.diagnose;

import android.app.Activity;

import com.synovia.crm.app.store.diagnose.entity.Record;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class DiagnoseRecordPresenter extends BasePresenter<DiagnoseRecordView> {

    public DiagnoseRecordPresenter(Activity activity, DiagnoseRecordView view) {
        super(activity, view);
    }

    public abstract void showPage(Page page);

    /**
     * Records arrive with the Page they belong to; refresh and load-more states are toggled
     * separately.
     */
    public abstract void showRecords(List<Record> records, Page page);

    public abstract void setStartVisible(boolean visible);

    public abstract void setRefreshing(boolean refreshing);

    /**
     * Shows the failure text; the caller puts up the retry dialog under the same title itself.
     */
    public void showError(String title, String message) {
        showMessage(message);
    }

}
