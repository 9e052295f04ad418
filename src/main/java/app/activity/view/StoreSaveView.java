package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * View contract for a save screen, with a single success callback.
 */
public interface StoreSaveView extends BaseView {

    void showSuccess();
}
