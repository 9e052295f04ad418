package app.activity.view;

import app.main.mvp.BaseView;

/**
 * Marker interface with no methods beyond BaseView.
 */
public interface SimpleView extends BaseView {
}
