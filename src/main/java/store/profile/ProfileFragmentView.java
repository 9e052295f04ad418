/*
 * Marker view contract for FragmentPresenter; it adds no operations to BaseView.
 */
package store.profile;

import com.synovia.mvp.BaseView;

public interface ProfileFragmentView extends BaseView {
}
