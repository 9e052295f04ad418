/*
 * Base presenter for the sign map screen, built from an activity and a SignMapView.
 */
package app.sign.ui;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * 打卡地图逻辑处理
 */
public abstract class SignMapPresenter extends BasePresenter<SignMapView> {

    public SignMapPresenter(Activity activity, SignMapView view) {
        super(activity, view);
    }
}
