/*
 * View callbacks for the empty state, ending loading and per-item status.
 */
package app.store.cooperation;

import com.synovia.mvp.BaseView;

public interface CooperationView extends BaseView {

    void showEmpty();

    void hideLoading();

    void setStatus(int position, boolean close);

}
