package app.store.view;

import com.synovia.crm.app.mvp.BaseView;

/**
 * Declares nothing beyond what BaseView already provides.
 */
public interface StoreSummaryView extends BaseView {

}
