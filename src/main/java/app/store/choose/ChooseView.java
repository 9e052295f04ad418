package app.store.choose;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the choose screen: keyword search, clear and select all.
 */
public interface ChooseView extends BaseView {


    void onSearch();

    void loadChooseData();

    void setKeyword(String keyword);

    void onClear();

    void onSelectAll();

}
