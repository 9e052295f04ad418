package app.store.auth2;

import com.synovia.mvp.BaseView;

/**
 * View side of the auth status screen; its single callback reports an auth change.
 */
public interface AuthStatusView extends BaseView {

    void onAuthChanged();

}
