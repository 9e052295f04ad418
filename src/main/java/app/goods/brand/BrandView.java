package app.goods.brand;

import com.synovia.mvp.BaseView;

/**
 * Brand list view with progress, empty and selection state.
 */
public interface BrandView extends BaseView {

    void showProgress();

    void hideProgress();

    void showEmpty();

    void setSelectedIndex(int index);

}
