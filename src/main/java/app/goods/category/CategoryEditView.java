package app.goods.category;

import com.synovia.mvp.BaseView;

/**
 * Category edit view with progress, empty and selection state.
 */
public interface CategoryEditView extends BaseView {

    void showProgress();

    void showEmpty();

    void setSelectedIndex(int index);

}
