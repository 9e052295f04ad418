/*
 * Base presenter for today's sign statistics, built from a root view and a TodaySignView.
 */
package app.sign.ui;

import android.view.View;

import com.synovia.mvp.BasePresenter;

/**
 * 显示今日打卡统计的表现层
 */
public abstract class TodaySignPresenter extends BasePresenter<TodaySignView> {

    public TodaySignPresenter(View rootView, TodaySignView view) {
        super(rootView, view);
    }
}
