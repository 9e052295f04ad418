package app.auth.cancel.view;

import com.synovia.mvp.BaseView;

public interface CancelAuthDetailView extends BaseView {

    /**
     * Takes the item status as a plain int; no range is checked here.
     */
    void showItem(int status);

    void refresh();

    void hideLoading();
}
