package app.store.view;

import com.synovia.mvp.BaseView;

/**
 * List screen contract. mode and position are plain ints.
 */
public interface StoreListView extends BaseView {
    void setMode(int mode);

    void setPosition(int position);
    void hideEmptyList();

    void refresh();

    void onBack();

    void showEmptyList();
}
