/*
 * Abstract base for clock image views: a presenter over a WorkClockView, built from a root view
 * and delegate, whose subclasses must render status text.
 */
package app.sign.clockin.ui;

import android.view.View;

import com.synovia.mvp.BasePresenter;

public abstract class BaseClockView extends BasePresenter<WorkClockView> implements ClockImageView {

    public BaseClockView(View view, WorkClockView delegate) {
        super(view, delegate);
    }

    /**
     * 显示状态信息
     *
     * @param empty       状态数据是否为空
     * @param defaultText 默认显示的文字
     */
    public abstract void showStatus(boolean empty, String defaultText);
}
