package app.goods.brand;

import com.synovia.mvp.BaseView;

/**
 * Brand selection: load the first and the next page, return the selection (showEmpty) and toggle a
 * brand (setSelectedIndex).
 */
public interface BrandView extends BaseView {

    void loadFirstPage();

    void loadNextPage();

    void showEmpty();

    void setSelectedIndex(int index);

}
