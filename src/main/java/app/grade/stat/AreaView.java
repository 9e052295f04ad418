/*
 * Abstract base bound to an AreaPresenter and built from the hosting Activity; subclasses supply
 * the behaviour.
 */
package app.grade.stat;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 地区选择
 */
public abstract class AreaView extends BasePresenter<AreaPresenter> {

    public AreaView(Activity activity, AreaPresenter presenter) {
        super(activity, presenter);
    }

}
