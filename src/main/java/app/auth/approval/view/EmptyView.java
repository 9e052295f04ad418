/*
 * Marker view interface declaring nothing beyond BaseView, used by EmptyPresenter.
 */
package app.auth.approval.view;

import com.synovia.mvp.BaseView;

public interface EmptyView extends BaseView {

}
