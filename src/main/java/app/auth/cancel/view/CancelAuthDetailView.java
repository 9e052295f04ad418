package app.auth.cancel.view;

import com.synovia.mvp.BaseView;

public interface CancelAuthDetailView extends BaseView {

    /**
     * Takes the card position as a plain int; no range is checked here.
     */
    void toggleCard(int position);

    void refresh();

    void confirmCards();
}
