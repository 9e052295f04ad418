package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentChildListView extends BaseView {


    void showChildCount(int total);

    void showChildLoading();

    void onChildDeleted(int itemPosition);

    void showEmptyState();

    void hideEmptyState();

    /**
     * Takes a numeric error code rather than a message resource.
     */
    void showChildError(int errorCode);

}
