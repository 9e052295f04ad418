package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadDot;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Declares the same four operations as DotListPresenter. Selection and removal work by list
 * position.
 */
public abstract class DotPresenter extends BasePresenter<DotMvpView> {

    public DotPresenter(Activity activity, DotMvpView mvpView) {
        super(activity, mvpView);
    }

    public abstract void loadDots(List<UploadDot> dotList);

    public abstract void loadByType(int type);

    public abstract void selectItem(int position);

    public abstract void removeItem(int position);
}
