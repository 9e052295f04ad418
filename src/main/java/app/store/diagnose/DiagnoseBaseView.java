package app.store.diagnose;

import app.crm.mvp.BaseView;

/**
 * Adds nothing beyond BaseView; it only types DiagnoseBasePresenter.
 */
public interface DiagnoseBaseView extends BaseView {
}
