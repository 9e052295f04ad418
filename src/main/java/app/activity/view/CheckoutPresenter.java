/*
 * Abstract presenter bound to CheckoutView, built from an Activity, with no abstract operations of
 * its own.
 */
package app.activity.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 门店地址列表
 */
public abstract class CheckoutPresenter extends BasePresenter<CheckoutView> {

    public CheckoutPresenter(Activity container, CheckoutView view) {
        super(container, view);
    }
}
