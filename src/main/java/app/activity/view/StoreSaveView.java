package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * View contract for the form post list, with a single next-page callback.
 */
public interface StoreSaveView extends BaseView {

    void loadNextPage();
}
