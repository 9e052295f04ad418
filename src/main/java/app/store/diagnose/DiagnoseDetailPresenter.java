/*
 * Abstract presenter for answering a diagnose questionnaire in a DiagnoseDetailView. Subclasses
 * redraw the whole Diagnose, refresh one option of one question by position, scroll to a position
 * and show progress as a percentage.
 */
package app.store.diagnose;

import android.app.Activity;

import com.synovia.crm.app.store.diagnose.entity.Diagnose;

import com.synovia.mvp.BasePresenter;

public abstract class DiagnoseDetailPresenter extends BasePresenter<DiagnoseDetailView> {

    public DiagnoseDetailPresenter(Activity activity, DiagnoseDetailView view) {
        super(activity, view);
    }

    public abstract void updateDiagnose(Diagnose diagnose);

    public abstract void notifyOptionChanged(int questionPosition, int optionPosition);

    public abstract void scrollToPosition(int position);

    public abstract void setProgress(int percent);

}
