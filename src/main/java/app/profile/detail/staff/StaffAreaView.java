/*
 * View type with no methods beyond BaseView, used by StaffAreaPresenter.
 */
package app.profile.detail.staff;

import com.synovia.mvp.BaseView;

public interface StaffAreaView extends BaseView {
}
