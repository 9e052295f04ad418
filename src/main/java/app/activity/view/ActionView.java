package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * View contract with a single callback that opens the activity's store list.
 */
public interface ActionView extends BaseView {

    void openStores();
}
