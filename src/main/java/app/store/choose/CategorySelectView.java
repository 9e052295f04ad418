/*
 * View for category selection that declares no callbacks beyond BaseView.
 */
package app.store.choose;

import com.synovia.mvp.BaseView;

public interface CategorySelectView extends BaseView {
}
