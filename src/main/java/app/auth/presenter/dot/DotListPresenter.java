package app.auth.presenter.dot;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadDot;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Activity-bound list of the outlets (dots) being added; changes are reported by list
 * position.
 */
public abstract class DotListPresenter extends BasePresenter<DotListView> {

    public DotListPresenter(Activity activity, DotListView mvpView) {
        super(activity, mvpView);
    }

    public abstract void setDots(List<UploadDot> dots);

    public abstract void notifyDotInserted(int position);

    public abstract void notifyDotChanged(int position);

    public abstract void notifyDotRemoved(int position);
}
