package app.activity.view;

import app.mvp.BaseView;

/**
 * View interface for the introduction screen; it adds nothing to BaseView.
 */
public interface IntroductionUi extends BaseView {
}
