package app.store.choose;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the choose screen: confirm, new brand, keyword search and back to the full list.
 */
public interface ChooseView extends BaseView {


    void onConfirm();

    void showAddBrandDialog();

    void setKeyword(String keyword);

    void search();

    void showAllBrands();

}
