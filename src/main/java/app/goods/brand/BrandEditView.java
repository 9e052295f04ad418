package app.goods.brand;

import com.synovia.mvp.BaseView;

/**
 * Single brand choice: return the brand at a position, set the searched name and load the first and
 * the next page.
 */
public interface BrandEditView extends BaseView {

    void chooseBrand(int position);

    void setName(String name);

    void loadFirstPage();

    void loadNextPage();

}
