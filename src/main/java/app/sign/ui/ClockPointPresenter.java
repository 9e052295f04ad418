/*
 * Base presenter for the clock point list, built from a root view rather than an activity.
 */
package app.sign.ui;

import android.view.View;

import com.synovia.mvp.BasePresenter;

/**
 * 位置列表选择
 */
public abstract class ClockPointPresenter extends BasePresenter<ClockPointView> {

    public ClockPointPresenter(View rootView, ClockPointView view) {
        super(rootView, view);
    }
}
