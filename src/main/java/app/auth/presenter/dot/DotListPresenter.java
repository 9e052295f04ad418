package app.auth.presenter.dot;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadDot;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Activity-bound presenter over DotListView. Items are selected and removed by their list
 * position.
 */
public abstract class DotListPresenter extends BasePresenter<DotListView> {

    public DotListPresenter(Activity activity, DotListView mvpView) {
        super(activity, mvpView);
    }

    public abstract void loadDots(List<UploadDot> dotList);

    public abstract void loadByType(int type);

    public abstract void selectItem(int position);

    public abstract void removeItem(int position);
}
