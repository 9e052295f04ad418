package app.auth.approval.view;

import app.mvp.BaseView;

/**
 * Declares nothing beyond BaseView, so it offers only what BaseView does.
 */
public interface EmptyView extends BaseView {

}
