/*
 * View type for diagnose screens that adds nothing to BaseView.
 */
package app.store.diagnose;

import com.synovia.mvp.BaseView;

public interface DiagnoseBaseView extends BaseView {
}
