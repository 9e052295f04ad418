/*
 * Marker view contract for SyncPresenter, adding nothing to BaseView.
 */
package store.profile;

import com.synovia.mvp.BaseView;

public interface SyncView extends BaseView {
}
