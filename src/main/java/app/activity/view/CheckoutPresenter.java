package app.activity.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 核销员工列表
 */
public abstract class CheckoutPresenter extends BasePresenter<CheckoutView> {

    /**
     * Presenter with no own methods, built from an Activity.
     */
    public CheckoutPresenter(Activity container, CheckoutView view) {
        super(container, view);
    }
}
