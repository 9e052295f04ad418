package app.store.diagnose;

import android.app.Activity;

import com.synovia.crm.app.store.diagnose.entity.Diagnose;

import com.synovia.mvp.BasePresenter;

/**
 * Detail presenter whose item operations identify an item by its position, not by an entity.
 */
public abstract class DiagnoseDetailPresenter extends BasePresenter<DiagnoseDetailView> {

    public DiagnoseDetailPresenter(Activity activity, DiagnoseDetailView view) {
        super(activity, view);
    }

    public abstract void updateDiagnose(Diagnose diagnose);

    public abstract void updateScore(int itemPosition, int score);

    public abstract void submitItem(int itemPosition);

    public abstract void toggleItem(int itemPosition);

}
