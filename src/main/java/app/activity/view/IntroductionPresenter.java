/*
 * Base for presenters that render the introduction text that IntroductionFragment passes to
 * showIntroduction.
 */
package app.activity.view;

import android.view.View;

import com.synovia.mvp.BasePresenter;

public abstract class IntroductionPresenter extends BasePresenter<IntroductionUi> {

    public IntroductionPresenter(View itemView, IntroductionUi viewInterface) {
        super(itemView, viewInterface);
    }

    public abstract void showIntroduction(String content);

}
