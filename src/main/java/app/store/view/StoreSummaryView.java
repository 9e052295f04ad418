/*
 * Summary view contract that adds no methods beyond BaseView.
 */
package app.store.view;

import com.synovia.mvp.BaseView;

public interface StoreSummaryView extends BaseView {

}
