package app.store.auth2;

import com.synovia.mvp.BaseView;

/**
 * View side of the store auth status screen; its single callback loads the auth list.
 */
public interface AuthStatusView extends BaseView {

    void loadAuthList();

}
